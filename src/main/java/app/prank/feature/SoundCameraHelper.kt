/*
 * One class serves several unrelated roles, each set up by its own constructor, which puts
 * different objects into owner and payload. Every method casts those two fields to the types its
 * role needs, so a method works only on an instance built by the matching constructor and
 * otherwise fails with ClassCastException. The SoundsViewModel role marks the selected sound in
 * each list it receives. The camera-session role forwards capture requests with a handler, the map
 * role caches an id per type name, and the emitter role sends a signal on flush.
 */
package app.prank.feature

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import cameracallbacks.CameraCallback
import cameracompat.CameraManagerCompat
import cameracompat.HandlerWrapper
import cameracore.InitializationException
import camerainternal.CameraInfoEntry
import camerainternal.ExecutorCaptureCallback
import collections.ListWrapper
import com.lanvetra.pranksounds.funnyjoke.data.model.Sound
import functions.Consumer
import handlers.MainThreadHandlers
import mapping.Mapper
import observables.Emitter
import reflection.TypeDescriptor
import sessions.SessionHost
import signals.Signal
import app.ads4.TypeIdLambda
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

open class SoundCameraHelper : Consumer {
    var owner: Any? = null

    /** The last payload a view-hierarchy tracking task sent; read and set by TrackingTask. */
    @JvmField
    var keyIndexes: Any? = null

    val payload: Any?

    constructor(sessionHost: SessionHost) {
        payload = sessionHost
    }

    constructor(viewModel: SoundsViewModel, currentSound: Sound?) {
        owner = viewModel
        payload = currentSound
    }

    constructor(session: CameraCaptureSession, handlerWrapper: HandlerWrapper) {
        owner = session
        payload = handlerWrapper
    }

    constructor() {
        owner = ConcurrentHashMap<String, Int>()
        payload = AtomicInteger(0)
    }

    @Throws(InitializationException::class)
    constructor(context: Context, cameraManager: Any?, cameraIds: LinkedHashSet<String>) {
        val callback = CameraCallback(13)
        owner = HashMap<String, CameraInfoEntry>()
        payload = callback
        val managerCompat = if (cameraManager is CameraManagerCompat) cameraManager else CameraManagerCompat.from(context, MainThreadHandlers.mainHandler())
        for (cameraId in cameraIds) {
            val entry = CameraInfoEntry(context, cameraId, managerCompat, callback)
            (owner as HashMap<String, CameraInfoEntry>)[cameraId] = entry
        }
    }

    constructor(tables: Array<String>, emitter: Emitter) {
        payload = emitter
        owner = tables
    }

    @Throws(CameraAccessException::class)
    fun captureBurst(requests: ArrayList<CaptureRequest>, executor: Executor, callback: ExecutorCaptureCallback): Int {
        // The caller's callback is wrapped together with the executor, and the session gets the
        // handler held in payload; the returned int is the session's capture sequence id.
        val wrapped = ExecutorCaptureCallback(executor, callback)
        val handlerWrapper = payload as HandlerWrapper
        return (owner as CameraCaptureSession).captureBurst(requests, wrapped, handlerWrapper.handler)
    }

    override fun accept(o: Any) {
        val items = o as List<Sound>
        val sounds = (owner as SoundsViewModel).sounds
        // Example: items with ids 3 and 5 and a current sound with id 5 leave 3 unselected and 5
        // selected. With no current sound, only items[0] is set and the others keep their flag. An
        // empty list is passed on unchanged.
        if (items.isNotEmpty()) {
            val currentSound = payload as Sound?
            if (currentSound != null) {
                items.forEach { it.selected = it.id == currentSound.id }
            } else {
                items[0].selected = true
            }
        }
        sounds.j(items)
    }

    // returns the id stored for the type's qualified name, computing and storing it once
    fun indexOf(klass: TypeDescriptor): Int {
        val ids = owner as ConcurrentHashMap<String, Int>
        // A type with no qualified name makes !! throw NullPointerException.
        val key = klass.qualifiedName()!!
        val compute: Mapper = TypeIdLambda(this, 3)
        // The map is read first without a lock; on a miss the lookup is repeated under the map's
        // lock, so among calls to indexOf the id for a name is computed at most once.
        return ids[key] ?: synchronized(ids) {
            ids[key] ?: (compute.invoke(key) as Int).also { ids.putIfAbsent(key, it) }
        }
    }

    fun flush(set: Set<*>) {
        val emitter = payload as Emitter
        val signal = Signal.INSTANCE
        // One Signal.INSTANCE goes out per call, and none once the emitter is disposed.
        if (!emitter.isDisposed()) {
            emitter.observer.onNext(signal)
        }
    }

    fun setRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        val wrapped = ExecutorCaptureCallback(executor, callback)
        val handlerWrapper = payload as HandlerWrapper
        return (owner as CameraCaptureSession).setRepeatingRequest(request, wrapped, handlerWrapper.handler)
    }

    companion object {
        /**
         * All empty lists map to the shared ListWrapper.EMPTY instead of a new wrapper.
         */
        @JvmStatic
        fun fromList(list: List<*>): ListWrapper = if (list.isEmpty()) ListWrapper.EMPTY else ListWrapper(list)
    }
}
