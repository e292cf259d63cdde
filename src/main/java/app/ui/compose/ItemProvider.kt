/*
 * Turns an index into a lazy-list key by passing the index and that list element to selector.
 */
package app.ui.compose

/** Lazy-list key of the item at an index: [selector] applied to that index and item. */
class ItemProvider<T>(
    val selector: (Int, T) -> String,
    val list: List<T>,
    val kind: Int,
) : (Int) -> Any {
    /**
     * An index outside the list throws from the list access.
     */
    override fun invoke(index: Int): Any = selector(index, list[index])
}
