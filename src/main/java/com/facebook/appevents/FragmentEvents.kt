package com.facebook.appevents

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Logs an analytics event of this screen, with the bundle's entries as its parameters. */
fun Fragment.logEvent(name: String, params: Bundle?) {
    AnalyticsUtils.logEvent(this, name, params?.let { bundle -> bundle.keySet().associateWith { bundle.get(it) } })
}
