package app.completion

/** Runs [next] once, however many times the ads that end a sequence report done. */
class CompletionAction(private val next: Runnable, private val kind: Int) : Runnable {
    private var done = false

    override fun run() {
        if (done) return
        done = true
        next.run()
    }
}
