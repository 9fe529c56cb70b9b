/*
 * Wraps a query's outcome as a list of rows or one value; each accessor errors on the other
 * variant.
 */
package query

sealed class QueryResult {
    fun asMultiple() = if (this is Multiple) data else error("Expected Multiple but found $this")
    fun asSingle() = if (this is Single) data else error("Expected Single but found $this")
    data class Multiple(val data: ArrayList<Any>) : QueryResult()
    data class Single(val data: Any?) : QueryResult()
}
