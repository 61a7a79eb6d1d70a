/*
 * Returns a suspend lambda on q42 that casts T to jg7 and calls b.J with index.
 */
package unnamed

internal fun mx4.fetchAt(index: Int): suspend q42.() -> Any? = {
    (T as jg7).b.J(index)
}
