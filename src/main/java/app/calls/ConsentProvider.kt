package app.calls

interface ConsentProvider {
    fun isAnswered(): Boolean
}
