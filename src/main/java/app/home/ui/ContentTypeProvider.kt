/*
 * Returns null for every index, so all items share one content type.
 */
package app.home.ui

/** Lazy-list content type of the item at an index: none, as for itemsIndexed without one ([kind] 7). */
class ContentTypeProvider(val kind: Int, val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
