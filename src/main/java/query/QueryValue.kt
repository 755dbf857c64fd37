/*
 * Holds a query text tagged with a kind; construct never returns an object and always throws o_2
 * carrying the text.
 */
package query

import com.google.gson.o_2
import v2.Query
import v2.QueryVisitor

private const val LITERAL = 1
private const val STRING = 2
class QueryValue(override val text: String, val kind: Int) : ObjectFactory, Query {
    constructor(query: String) : this(query, STRING)

    override fun attach(visitor: QueryVisitor?) {  }

    override fun construct(): Any = throw o_2(text)

    /**
     * Kind 1 with text abc gives <abc>; other kinds use super.toString().
     */
    override fun toString(): String =
        if (kind==LITERAL) buildString { append('<'); append(text); append('>') }
        else super.toString()
}
