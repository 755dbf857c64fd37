package app.calls

class ConsentManager(val store: ConsentStore) : ConsentProvider {
    override fun isAnswered(): Boolean = store.answered
}
