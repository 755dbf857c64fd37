package config

import splash.SplashCallback

/** Adapts a [SplashCallback] (kind 1) or any other target that is a Runnable to a Runnable. */
class RunnableAdapter(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as SplashCallback?)?.run()
            else -> (target as Runnable?)?.run()
        }
    }
}
