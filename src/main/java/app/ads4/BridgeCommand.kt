/*
 * Maps an integer command code to one action on the bridge's ad controller or its impression
 * renderer: marking the impression shown, resetting or completing video, playing, pausing,
 * closing, muting or unmuting the player, dispatching numbered events, or changing the
 * controller's state field. Each branch reads bridge.adController when invoke runs, so the result
 * depends on whichever controller the bridge holds at that moment. Most branches log a warning
 * when there is no controller. Several branches wrap their calls in try/catch and log failures
 * instead of throwing. Every branch returns Unit, the value handed back through Function0.
 */
package app.ads4

import p4.ErrorLogger

/**
 * Runs one native bridge command, selected by [commandType], against the bridge's current ad controller.
 */
class BridgeCommand(
    @JvmField val bridge: NativeBridge,
    @JvmField val commandType: Int,
) : Function0<Any> {
    /**
     * Any code outside 0..14 falls to the else branch, so an unknown code is handled like a
     * video-resumed command: state becomes 4 and event 3 is dispatched.
     */
    override fun invoke(): Any {
        when (commandType) {
            0 -> {
                bridge.adController?.let { controller ->
                    controller.impressionRenderer?.let { renderer ->
                        if (renderer.state == 3) {
                            val delegate = renderer.presenter
                            if (!delegate.isReady) {
                                renderer.notifyVisible()
                                renderer.notifyStarted()
                            }
                        }
                    }
                    // Returning Unit here keeps the elvis below from firing when the controller
                    // exists but has no renderer, so the warning is logged only for a null
                    // controller.
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in template show")
                return Unit
            }

            // Unlike most branches, a missing controller or renderer is ignored here without a
            // warning.
            1 -> {
                bridge.adController?.let { controller ->
                    controller.impressionRenderer?.let { renderer ->
                        renderer.resetVideoState()
                        Unit
                    }
                }
                return Unit
            }

            2 -> {
                bridge.adController?.let { controller ->
                    controller.impressionRenderer?.let { renderer ->
                        val state = renderer.dependency
                        // The guard admits counts 0 and 1, so the callback can run twice: at 0 it
                        // runs and the count becomes 1, at 1 it runs again and the count becomes
                        // 2, and after that it is skipped.
                        if (state.videoPlayer.rewardedCompletedCount <= 1) {
                            renderer.onRewardedVideoCompleted()
                            state.videoPlayer.rewardedCompletedCount++
                        }
                    }
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in template rewarded video completed")
                return Unit
            }

            3 -> {
                bridge.adController?.let { controller ->
                    controller.impressionRenderer?.let { renderer ->
                        try {
                            val sessionContext = renderer.dependency.videoPlayer
                            // The when has only an else branch, so it does nothing but cast; if
                            // videoPlayer is not a SessionContext, the ClassCastException is
                            // caught and logged below.
                            when (sessionContext) {
                                else -> (sessionContext as SessionContext).play()
                            }
                        } catch (e: Exception) {
                            ErrorLogger.logError("Invalid play video command: ", LogTag.TAG, e)
                        }

                        Unit
                    }
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in template play video")
                return Unit
            }

            4 -> {
                bridge.adController?.let { controller ->
                    controller.impressionRenderer?.let { renderer ->
                        try {
                            // The cast happens at assignment, so a player of any other type skips
                            // the pause entirely and ends in the catch block.
                            val obj = renderer.dependency.videoPlayer as SessionContext
                            when (obj) {
                                else -> {
                                    Logger2.warn("VideoProtocol", "pauseVideo()")
                                    obj.volumeController.pauseAudio()
                                    // When mediaPlayer is null, only the audio is paused.
                                    obj.mediaPlayer?.pause()
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.logError("Invalid pause video command: ", LogTag.TAG, e)
                        }

                        Unit
                    }
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in template pause video")
                return Unit
            }

            5 -> {
                bridge.adController?.let { controller ->
                    controller.impressionRenderer?.let { renderer ->
                        try {
                            val sessionContext = renderer.dependency.videoPlayer
                            when (sessionContext) {
                                else -> (sessionContext as SessionContext).close()
                            }
                        } catch (e: Exception) {
                            ErrorLogger.logError("Invalid close video command: ", LogTag.TAG, e)
                        }

                        Unit
                    }
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in template close video")
                return Unit
            }

            6 -> {
                bridge.adController?.let { controller ->
                    controller.impressionRenderer?.let { renderer ->
                        try {
                            val sessionContext = renderer.dependency.videoPlayer
                            // Mute handles both kinds of player: a SessionContext is muted through
                            // its media player and volume controller, and any other player gets
                            // volume 0 plus event 11.
                            if (sessionContext is SessionContext) {
                                sessionContext.mediaPlayer?.mute()
                                sessionContext.volumeController.setVolume(0f)
                            } else {
                                sessionContext.volume = 0f
                                sessionContext.sendEvent(11)
                            }
                        } catch (_: Exception) {
                            // Failures here are logged only at debug level, while the play, pause
                            // and close branches report them through ErrorLogger.
                            Logger2.debug(LogTag.TAG, "Invalid mute video command")
                        }

                        Unit
                    }
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in template mute video")
                return Unit
            }

            7 -> {
                bridge.adController?.let { controller ->
                    controller.impressionRenderer?.let { renderer ->
                        try {
                            val sessionContext = renderer.dependency.videoPlayer
                            if (sessionContext is SessionContext) {
                                sessionContext.mediaPlayer?.unmute()
                                sessionContext.volumeController.setVolume(1f)
                            } else {
                                // This mirrors the mute fallback, with volume 1 and the same event
                                // code 11.
                                sessionContext.volume = 1f
                                sessionContext.sendEvent(11)
                            }
                        } catch (_: Exception) {
                            Logger2.debug(LogTag.TAG, "Invalid unmute video command")
                        }

                        Unit
                    }
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in template unmute video")
                return Unit
            }

            8 -> {
                try {
                    // Here the try also covers the null check, so an exception from dispatchEvent
                    // is logged instead of propagating; codes 8, 9 and 10 dispatch events 4, 5 and
                    // 9.
                    bridge.adController?.let { controller ->
                        controller.dispatchEvent(4)
                        Unit
                    }
                        ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in runBufferStart")
                } catch (e: Exception) {
                    ErrorLogger.logError("Invalid bufer start command: ", "NativeBridgeCommand", e)
                }
                return Unit
            }

            9 -> {
                try {
                    bridge.adController?.let { controller ->
                        controller.dispatchEvent(5)
                        Unit
                    }
                        ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in runBufferEnd")
                } catch (e: Exception) {
                    ErrorLogger.logError("Invalid buffer end command: ", "NativeBridgeCommand", e)
                }
                return Unit
            }

            10 -> {
                try {
                    bridge.adController?.let { controller ->
                        controller.dispatchEvent(9)
                        Unit
                    }
                        ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in runVideoFinished")
                } catch (e: Exception) {
                    ErrorLogger.logError("Invalid buffer end command: ", "NativeBridgeCommand", e)
                }
                return Unit
            }

            11 -> {
                bridge.adController?.let { controller ->
                    controller.viewManager.closeView()
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in template close")
                return Unit
            }

            12 -> {
                // A null controller is ignored here without a warning.
                bridge.adController?.dispatchEvent(10)
                return Unit
            }

            13 -> {
                // Hiding the custom view does not depend on the controller, so it happens even
                // when adController is null.
                bridge.customViewCallback?.let { (it as TemplateChromeClient).onHideCustomView() }
                bridge.adController?.let { controller ->
                    controller.state = 2
                    controller.impressionRenderer?.let { renderer ->
                        val state = renderer.dependency
                        // This uses the same two-pass guard as the rewarded branch but on
                        // completedCount: the reset and completion callbacks run while the count
                        // is 0 or 1.
                        if (state.videoPlayer.completedCount <= 1) {
                            renderer.resetVideoState()
                            renderer.onRewardedVideoCompleted()
                            state.videoPlayer.completedCount++
                        }
                    }
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in videoCompleted")
                return Unit
            }

            14 -> {
                bridge.adController?.let { controller ->
                    controller.dispatchEvent(2)
                    controller.state = 3
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in runVideoResumedCommand")
                return Unit
            }

            else -> {
                bridge.adController?.let { controller ->
                    controller.state = 4
                    controller.dispatchEvent(3)
                    Unit
                }
                    ?: Logger2.warn("NativeBridgeCommand", "Impression interface is missing in runVideoResumedCommand")
                return Unit
            }
        }
    }
}
