/*
 * Routes a CompoundButton check change to one of three behaviours chosen by mode. It either
 * forwards the change to a Chip's internal listener, saves the vibrate setting in the background
 * and logs the click, or switches a sound player's looping and logs the click. Each branch casts
 * owner to the type its mode expects.
 */
package app.listener

import android.widget.CompoundButton
import app.calls.VibrateSettingTask
import bundles.bundleOf
import com.facebook.appevents.logEvent
import com.facebook.appevents.reportError
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipInternals
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SettingFragment
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.SoundDetailFragment
import completable.ObserveOnObserver
import completable.ObserveOnTask
import completable.VibrateRunnable
import disposal.DisposableHelper
import disposal.SequentialDisposable
import disposables.Disposable
import errors.ConfigJsonWriter
import java.util.Objects
import mainthread.UiSchedulers
import observers.BlockingObserver
import pairs.HeaderPair
import reactive.Observer
import reactive.Scheduler
import scheduling.IoScheduler
import schedulers.SchedulerHolder

/**
 * mode 0 expects a Chip as owner, 1 a SettingFragment, and any other value a SoundDetailFragment.
 * A mismatched pair throws ClassCastException only when a check change arrives, not at
 * construction.
 */
class CheckedChangeHandler(val owner: Any, val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // owner, not buttonView, is passed on as the button. If internalListener returns
                // null, the change is dropped.
                ChipInternals.internalListener(owner as Chip)?.onCheckedChanged(owner, isChecked)
            }

            1 -> {
                val fragment = owner as SettingFragment
                val service = fragment.viewModel.service
                val store = service.settingsStore

                // The new checked state travels with the task into the settings store taken from
                // the fragment's view model service.
                val vibrateTask = VibrateSettingTask(store, isChecked)
                val vibrateRunnable = VibrateRunnable(vibrateTask, 0)

                // Runs the task on the IO scheduler and delivers completion on the UI scheduler
                val scheduler: Scheduler = SchedulerHolder.io as IoScheduler
                Objects.requireNonNull(scheduler, "scheduler is null")
                val mainScheduler: Scheduler = UiSchedulers.main()
                val completionObserver = BlockingObserver()
                Objects.requireNonNull(completionObserver, "observer is null")
                val state: String
                try {
                    val observeOnObserver: Observer = ObserveOnObserver(completionObserver, mainScheduler)
                    Objects.requireNonNull(observeOnObserver, "observer is null")
                    try {
                        val task = ObserveOnTask(observeOnObserver, vibrateRunnable)
                        // The observer receives the task through onSubscribe before any work is
                        // scheduled. The scheduler's own disposable is then put into
                        // task.sequential so the task can reach the scheduled work.
                        observeOnObserver.onSubscribe(task)
                        val disposable: Disposable = scheduler.scheduleDirect(task)
                        val sequential: SequentialDisposable = task.sequential
                        DisposableHelper.replace(sequential, disposable)
                        // state is assigned only on this success path. Every failure path throws,
                        // so state is always set by the time logEvent runs.
                        state = if (isChecked) "on" else "off"
                    } catch (e: NullPointerException) {
                        // NullPointerExceptions pass through untouched. Any other throwable is
                        // reported and rethrown as a NullPointerException whose cause is the
                        // original, so only NullPointerException escapes this block.
                        throw e
                    } catch (e: Throwable) {
                        ConfigJsonWriter.throwIfFatal(e)
                        reportError(e)
                        val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                        wrapped.initCause(e)
                        throw wrapped
                    }
                } catch (e: NullPointerException) {
                    // The outer handler sees the inner block's wrapped exception as a
                    // NullPointerException and rethrows it unchanged, so an inner failure is
                    // reported once, not twice.
                    throw e
                } catch (e: Throwable) {
                    ConfigJsonWriter.throwIfFatal(e)
                    reportError(e)
                    val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    wrapped.initCause(e)
                    throw wrapped
                }

                // The event is logged as soon as scheduling returns, without waiting for the
                // vibrate task to complete.
                fragment.logEvent("click_vibrate", bundleOf(HeaderPair("mode", state)))
            }

            else -> {
                val soundDetailFragment = owner as SoundDetailFragment
                // Looping is set directly on the player on the listener's thread, with no
                // scheduler involved.
                soundDetailFragment.getPlayer().looping = isChecked
                // currentSound may hold no value, in which case sound_id falls back to an empty
                // string rather than failing.
                val selectedSound = soundDetailFragment.getSoundViewModel().currentSound.value
                soundDetailFragment.logEvent(
                    "click_loop", bundleOf(
                        HeaderPair("sound_id", selectedSound?.name ?: ""),
                        HeaderPair("mode", if (isChecked) "on" else "off")
                    )
                )
            }
        }
    }

}
