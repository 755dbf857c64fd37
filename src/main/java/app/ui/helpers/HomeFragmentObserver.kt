/*
 * Observer callback for HomeFragmentV2 with three roles, picked by type. Type 0 takes a Triple
 * whose first item is a feature id and routes it to the matching screen, logs the click and clears
 * the state. Type 1 posts the persistent notification from a pair of strings. Any other type, on
 * true, requests the notification permission where one is needed and otherwise loads details
 * directly.
 */
package app.ui.helpers

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.data.model.Feature
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.HomeFragmentV2
import notifications.NotificationBuilder
import pairs.HeaderPair

class HomeFragmentObserver(val fragment: HomeFragmentV2, val type: Int) : (Any?) -> Unit {
    override final fun invoke(value: Any?) {
        when (this.type) {
            0 -> {
                val bundle: Bundle
                val notificationClick = value as Triple<*, *, *>?

                if (notificationClick != null) {
                    // The cast throws if first is not a CharSequence. An empty id skips both the
                    // routing and the reset below, so that value stays set.
                    if ((notificationClick.first as CharSequence).length > 0) {
                        // An id that matches none of the branches is still logged and cleared, but
                        // nothing is opened.
                        if (notificationClick.first == Feature.HAIR_CLIPPER.id) {

                            bundle = SoundDetailArgs(Feature.HAIR_CLIPPER).toBundle()
                            AnalyticsUtils.navigate(
                                fragment,
                                2131362909,
                                bundle
                            );
                        } else if (notificationClick.first == Feature.FUNNY_SOUNDS.id) {
                            // Only FUNNY_SOUNDS forwards second, which must be a Number: a Long 3,
                            // for example, becomes Int 3. The other sound features use the
                            // one-argument SoundDetailArgs.
                            bundle = SoundDetailArgs(
                                Feature.FUNNY_SOUNDS,
                                (notificationClick.second as Number).toInt()
                            ).toBundle();
                            AnalyticsUtils.navigate(
                                fragment,
                                2131362909,
                                bundle
                            )
                        } else if (notificationClick.first == Feature.TASER_GUN.id) {
                            bundle = SoundDetailArgs(
                                Feature.TASER_GUN
                            ).toBundle();
                            AnalyticsUtils.navigate(
                                fragment,
                                2131362909,
                                bundle
                            )
                        } else if (notificationClick.first == Feature.BUG_SCREEN.id) {
                            AnalyticsUtils.navigate(
                                fragment,
                                2131362029,
                                null
                            )
                        } else if (notificationClick.first == Feature.BALD_FACE.id) {
                            AnalyticsUtils.navigate(
                                fragment,
                                2131361967,
                                null
                            )
                        }
                        AnalyticsUtils.logEvent(fragment, "click_fixed_noti", mapOf(
                            "icon_id" to notificationClick.third
                        ))
                        // A click is routed once: Home's view made again on coming back sees null.
                        fragment.viewModel.titleState.j(null)
                    }
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val notificationData = value as Pair<String, String>

                // Prefers the application context so the notification does not hold this
                // fragment's activity. With no context at all, requireContext throws
                // IllegalStateException.
                val context = fragment.getContext()
                var context2: Context;
                if (context != null) {
                    val applicationContext = context.applicationContext;
                    if (applicationContext != null) {
                        context2 = applicationContext;
                    } else {

                        context2 = fragment.requireContext();
                    }
                } else {

                    context2 = fragment.requireContext();
                }
                NotificationBuilder.showPersistentNotification(context2, HeaderPair(notificationData.first, notificationData.second));
            }

            else -> {
                // Any value other than Boolean true does nothing, and a null context drops the
                // event as well.
                if (value == true) {
                    val context = fragment.getContext()
                    if (context != null) {
                        // 0 is PackageManager.PERMISSION_GRANTED; when the permission is already
                        // granted, details load at once.
                        if (i0.h_2.checkSelfPermission(
                                context,
                                "android.permission.POST_NOTIFICATIONS"
                            ) !=
                            0
                        ) {
                            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below
                            // that level the check reports it as denied, yet no request is
                            // possible, so details load directly.
                            if (Build.VERSION.SDK_INT >= 33) {
                                fragment.activityResultLauncher
                                    .launch("android.permission.POST_NOTIFICATIONS")
                            } else {
                                fragment.viewModel.loadDetails()
                            }
                        } else {
                            fragment.viewModel.loadDetails()
                        }
                    }
                }
            }
        }
    }
}
