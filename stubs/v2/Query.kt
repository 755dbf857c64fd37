// Stand-in for a library's query type: text and a visitor hook (Kotlin, as implementers override
// the text property).
package v2

interface Query {
    val text: String

    fun attach(visitor: QueryVisitor?)
}
