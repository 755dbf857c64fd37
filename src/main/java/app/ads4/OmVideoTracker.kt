/*
 * Drives an Open Measurement ad session for video playback. startSession or startAndLoadSession
 * builds the session with its ad events and media events and wraps them in omSession. When the
 * wrapper is enabled, it then starts the session and signals that the ad loaded. The notify
 * methods turn player callbacks (quartiles, buffering, pause, resume, volume, state, completion)
 * into media events on that shared wrapper, and each one only logs when no session exists.
 * Quartile flags on the wrapper block repeat quartile signals, and notifyVideoStarted resets them,
 * so a start must come before progress for quartiles to fire again.
 */
package app.ads4

import org.json.JSONObject
import p4.ErrorLogger
import w.StateHasher

class OmVideoTracker(
    val omManager: OmSdkManager,
    val sessionBuilder: OmSessionBuilder
) {
    /**
     * Current session wrapper. It is null until a build succeeds, and every notify method only
     * logs while it is null.
     */
    var omSession: OmSessionWrapper? = null
    /**
     * Viewability observer being tracked; clearViewObserver tears it down and sets this back to
     * null.
     */
    var viewObserver: ViewabilityObserver? = null

    /**
     * Replaces any previous session with a new one. initialize and close run outside any try, so
     * their exceptions reach the caller, and startSession is the wrapper that catches them.
     */
    fun startAndLoadSession(
        mtype: Int,
        webView: MediaType,
        verifications: List<Any?>
    ) {
        val omManager = omManager
        omManager.initialize()

        // The old session is closed and dropped first, so a failed build below leaves omSession
        // null rather than pointing at the stale session.
        omSession?.close()
        omSession = null
        val partner = OmSdkManager.partner()
        val script = omManager.script()
        // Verification settings are read from the current config; a missing config counts as
        // disabled with an empty list.
        val verificationEnabled = omManager.configRef.get()?.omConfig?.verificationEnabled == true
        val verificationList = omManager.configRef.get()?.omConfig?.verificationList ?: emptyList()
        // Creates the ad session together with its ad events and media events
        val adSessionBundle = try {
            val configuration = sessionBuilder.createConfiguration(mtype)
            val context = sessionBuilder.createContext(
                partner,
                script,
                verifications,
                verificationEnabled,
                verificationList,
                mtype,
                webView
            )
            // Activation is checked only after the configuration and context are built, so those
            // builders still run when the SDK is inactive; the throw is caught below and yields a
            // null bundle.
            if (!Logger2.activation.activated) {
                throw IllegalStateException("Method called before OM SDK activation")
            }
            Logger2.ensureNotNull(configuration, "AdSessionConfiguration is null")
            Logger2.ensureNotNull(context, "AdSessionContext is null")
            val session = OmAdSession(configuration, context)
            session.registerAdView(webView)
            // Enforces one ad-events object per session. Any throw in this block is logged and
            // turns the bundle into null.
            if (session.statePublisher.adEvents != null) {
                throw IllegalStateException("AdEvents already exists for AdSession")
            }
            Logger2.checkSessionState(session)
            val adEvents = OmEvents(session)
            session.statePublisher.adEvents = adEvents
            val mediaEvents = sessionBuilder.createMediaEvents(mtype, session)
            OmSessionBundle().apply {
                this.adSession = session
                this.adEvents = adEvents
                this.mediaEvents = mediaEvents
            }
        } catch (e: Exception) {
            ErrorLogger.logError("OMSDK create session exception: ", OmSessionTag.TAG, e)
            null
        }
        // The enabled flag is sampled once, at build time. The start and load steps below read it
        // from the wrapper, while the notify methods never check it.
        if (adSessionBundle != null) {
            omSession = OmSessionWrapper(
                adSessionBundle,
                omManager.isEnabled()
            )
        }

        omSession?.let { wrapper ->

            val bundle = wrapper.session
            val enabled = wrapper.enabled
            // Start comes before the loaded signal. With the wrapper disabled, both are skipped
            // with a warning, but the wrapper stays in omSession, so later notify calls still
            // reach it.
            if (enabled) {
                try {
                    bundle.adSession?.let {
                        it.start()
                        Logger2.debug(
                            OmLogTag.TAG,
                            "${"Omid session started successfully!"} Version: ${"1.4.9"}-Chartboost"
                        )
                    } ?: Logger2.debug(OmLogTag.TAG, "Omid start session is null!")
                } catch (e2: Exception) {
                    ErrorLogger.logError("Error: ", OmLogTag.TAG, e2)
                }
            } else Logger2.warn(OmLogTag.TAG, "OMSDK start session OM is disabled by the cb config!")

            // Loaded is still attempted if start threw, because each step has its own try.
            if (enabled) {
                try {
                    bundle.adEvents?.let {
                        it.loaded()
                        Logger2.debug(OmLogTag.TAG, "Signal om ad event loaded!")
                    } ?: Logger2.debug(OmLogTag.TAG, "Omid load event is null!")
                } catch (e2: Exception) {
                    ErrorLogger.logError("Error: ", OmLogTag.TAG, e2)
                }
            } else Logger2.warn(OmLogTag.TAG, "OMSDK signal load OM is disabled by the cb config!")

        } ?: Logger2.debug(OmTrackerTag.TAG, "startAndLoadSession missing tracker")
    }

    /**
     * Cancels the observer's job and removes its pre-draw listener only while the view tree
     * observer is alive, since removing from a dead one throws IllegalStateException. It then
     * drops the references. With no observer set, it just leaves the field null.
     */
    fun clearViewObserver() {
        val viewObserver = viewObserver
        if (viewObserver != null) {
            viewObserver.job?.cancel(null)
            viewObserver.job = null
            val observer = viewObserver.observerRef.get()
            if (observer != null && observer.isAlive) {
                observer.removeOnPreDrawListener(viewObserver.preDrawListener)
            }
            viewObserver.observerRef.clear()
            viewObserver.trackedView = null
        }
        this.viewObserver = null
    }

    /**
     * The quartile is mapped through StateHasher.ordinalOf and the quartileCases table, and cases
     * other than 1 to 3 do nothing. For example, a value mapping to case 2 publishes midpoint
     * once; a repeat call finds midpointSent true and is ignored until notifyVideoStarted resets
     * it.
     */
    fun notifyVideoProgress(quartile: Int) {
        val omSession = omSession
        if (omSession != null) {
            // Branch index for the quartile: 1 first quartile, 2 midpoint, 3 third quartile
            val quartileCase = TrackerWhenMappings.quartileCases[StateHasher.ordinalOf(quartile)]
            try {
                when (quartileCase) {
                    // The sent flag is set even when mediaEvents returns null, so a missing
                    // media-events object still counts the quartile as sent.
                    1 -> if (!omSession.firstQuartileSent) {
                        Logger2.debug(OmLogTag.TAG, "Signal media first quartile")
                        val events = omSession.mediaEvents("signalMediaFirstQuartile")
                        if (events != null) {
                            val adSession = events.adSession
                            // checkSession runs before publishing. If it throws, the catch logs it
                            // and the flag stays false, so a later call tries again.
                            Logger2.checkSession(adSession)
                            adSession.statePublisher.publishEvent("firstQuartile", null)
                        }
                        omSession.firstQuartileSent = true
                    }
                    2 -> if (!omSession.midpointSent) {
                        Logger2.debug(OmLogTag.TAG, "Signal media midpoint")
                        val events = omSession.mediaEvents("signalMediaMidpoint")
                        if (events != null) {
                            val adSession = events.adSession
                            Logger2.checkSession(adSession)
                            adSession.statePublisher.publishEvent("midpoint", null)
                        }
                        omSession.midpointSent = true
                    }
                    3 -> if (!omSession.thirdQuartileSent) {
                        Logger2.debug(OmLogTag.TAG, "Signal media third quartile")
                        val events = omSession.mediaEvents("signalMediaThirdQuartile")
                        if (events != null) {
                            val adSession = events.adSession
                            Logger2.checkSession(adSession)
                            adSession.statePublisher.publishEvent("thirdQuartile", null)
                        }
                        omSession.thirdQuartileSent = true
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
            }
            return
        }
        Logger2.debug(OmTrackerTag.TAG, "onImpressionNotifyVideoProgress missing om tracker")
    }

    /**
     * Runs startAndLoadSession but logs any exception instead of throwing it, including ones from
     * initialize or from closing the old session.
     */
    fun startSession(
        mtype: Int,
        webView: MediaType,
        verifications: List<Any?>
    ) {
        try {
            startAndLoadSession(mtype, webView,verifications)
        } catch (e: Exception) {
            ErrorLogger.logException("OMSDK Session error: ", OmTrackerTag.TAG, e)
        }
    }

    /**
     * true publishes bufferStart and false publishes bufferFinish. Nothing pairs them, so repeated
     * starts each publish.
     */
    fun notifyBufferChanged(buffering: Boolean) {
        val omSession = omSession
        if (omSession != null) {
            if (buffering) {
                try {
                    val events = omSession.mediaEvents("signalMediaBufferStart")
                    if (events != null) {
                        val adSession = events.adSession
                        Logger2.checkSession(adSession)
                        adSession.statePublisher.publishEvent("bufferStart", null)
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
                }
                return
            } else {
                try {
                    val events = omSession.mediaEvents("signalMediaBufferFinish")
                    if (events != null) {
                        val adSession = events.adSession
                        Logger2.checkSession(adSession)
                        adSession.statePublisher.publishEvent("bufferFinish", null)
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
                }
                return
            }
        }
        Logger2.debug(OmTrackerTag.TAG, "onImpressionNotifyVideoBuffer missing om tracker")
    }

    /**
     * completed is set only if fetching and publishing did not throw.
     */
    fun notifyVideoComplete() {
        val omSession = omSession
        if (omSession != null) {
            try {
                val events = omSession.mediaEvents("signalMediaComplete")
                if (events != null) {
                    val adSession = events.adSession
                    Logger2.checkSession(adSession)
                    adSession.statePublisher.publishEvent("complete", null)
                }
                omSession.completed = true
            } catch (e: Exception) {
                ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
            }
            return
        }
        Logger2.debug(OmTrackerTag.TAG, "onImpressionNotifyVideoComplete missing om tracker")
    }

    fun notifyVideoResumed() {
        val omSession = omSession
        if (omSession != null) {
            try {
                val events = omSession.mediaEvents("signalMediaResume")
                if (events != null) {
                    val adSession = events.adSession
                    Logger2.checkSession(adSession)
                    adSession.statePublisher.publishEvent("resume", null)
                }
            } catch (e: Exception) {
                ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
            }
            return
        }
        Logger2.debug(OmTrackerTag.TAG, "onImpressionNotifyVideoResumed missing om tracker")
    }

    fun notifyVideoPaused() {
        val omSession = omSession
        if (omSession != null) {
            try {
                val events = omSession.mediaEvents("signalMediaPause")
                if (events != null) {
                    val adSession = events.adSession
                    Logger2.checkSession(adSession)
                    adSession.statePublisher.publishEvent("pause", null)
                }
            } catch (e: Exception) {
                ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
            }
            return
        }
        Logger2.debug(OmTrackerTag.TAG, "onImpressionNotifyVideoPaused missing om tracker")
    }

    /**
     * The three quartile flags are reset before start is signalled, so each new playback can
     * report its quartiles again. The reset holds even if the start call then throws.
     */
    fun notifyVideoStarted(
        duration: Float,
        volume: Float
    ) {
        val omSession = omSession
        if (omSession != null) {
            omSession.firstQuartileSent = false
            omSession.midpointSent = false
            omSession.thirdQuartileSent = false
            try {
                // Unlike the named events published through statePublisher, start and volume
                // change call methods on the media-events object itself.
                omSession.mediaEvents("signalMediaStart duration: $duration and volume $volume")
                    ?.start(duration, volume)
            } catch (e: Exception) {
                ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
            }
            return
        }
        Logger2.debug(OmTrackerTag.TAG, "onImpressionNotifyVideoStarted missing om tracker")
    }

    fun notifyVolumeChanged(volume: Float) {
        val omSession = omSession
        if (omSession != null) {
            try {
                omSession.mediaEvents("signalMediaVolumeChange volume: $volume")?.volumeChange(volume)
            } catch (e: Exception) {
                ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
            }
            return
        }
        Logger2.debug(OmTrackerTag.TAG, "onImpressionNotifyVolumeChanged missing om tracker")
    }

    /**
     * Publishes playerStateChange with a JSON payload whose state key holds the PlayerState,
     * written through JsonHelper.
     */
    fun notifyStateChanged(state: PlayerState) {
        val omSession = omSession
        if (omSession != null) {
            try {
                val events = omSession.mediaEvents("signalMediaStateChange state: ${state.name}")
                if (events != null) {
                    val adSession = events.adSession
                    Logger2.checkSession(adSession)
                    val json = JSONObject()
                    JsonHelper.put(json, "state", state)
                    adSession.statePublisher.publishEvent("playerStateChange", json)
                }
            } catch (e: Exception) {
                ErrorLogger.logError("Error: ", OmLogTag.TAG, e)
            }
            return
        }
        Logger2.debug(OmTrackerTag.TAG, "onImpressionNotifyStateChanged missing om tracker")
    }
}
