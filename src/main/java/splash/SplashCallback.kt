package splash

/** What the splash screen does once its ad step is over, shown or not. */
fun interface SplashCallback {
    fun run()
}
