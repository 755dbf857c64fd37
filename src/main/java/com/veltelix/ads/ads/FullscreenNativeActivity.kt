package com.veltelix.ads.ads

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads2.FullscreenNativeFragment

/** Hosts [FullscreenNativeFragment] with the extras it was started with. */
class FullscreenNativeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = FullscreenNativeFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    override fun finish() {
        super.finish()
        // No close transition, as there was no open one.
        overridePendingTransition(0, 0)
    }
}
