/*
 * Walks a trie depth first, keeping one v_2 cursor per level in path. Each cursor has a buffer a,
 * a limit b and a position c, and b(limit, position, buffer) resets all three. Slots below the
 * limit are read directly. Slots from the limit up to the buffer's size are cast to child nodes
 * and descended into. advance finds the next level with unread slots, and next reads from that
 * level before advancing.
 */
package app.immutablemap

import java.util.NoSuchElementException
import app.immutablemap.v_2

internal abstract class TrieNodeBaseIterator(
    builder: TrieNode,
    val path: Array<v_2>,
) : kotlin.collections.Iterator<Any?> {
    var currentIndex: Int
    var hasMore: Boolean = true

    init {
        val path0 = path[0]
        // The limit is twice the bit count. For example, three set bits in a gives 6 directly read
        // slots before the child slots.
        path0.b(Integer.bitCount(builder.a) * 2, 0, builder.d)
        currentIndex = 0
        advance()
    }

    fun advance() {
        val i = currentIndex
        // Searching only starts once the current level's direct slots are used up.
        if (path[i].c >= path[i].b) {
            var currentIndex =
                i
            while (currentIndex > -1) {
                var currentIndex2 =
                    seekLeaf(currentIndex)
                if (currentIndex2 == -1) {
                    val node = this.path[currentIndex]
                    // A deeper level came back empty, so the cursor steps past that child slot and
                    // retries from here.
                    if (node.c < node.a.size) {
                        node.c++
                        currentIndex2 = seekLeaf(currentIndex)
                    }
                }
                if (currentIndex2 == -1) {
                    if (currentIndex > 0) {
                        // When a level is finished, the parent steps past the child that was just
                        // drained and this level is reset to an empty buffer.
                        this.path[currentIndex - 1].c++
                    }
                    this.path[currentIndex].b(0, 0, TrieNode.e.d)
                    currentIndex--
                } else {
                    this.currentIndex =
                        currentIndex2
                    return
                }
            }
            // No level is left with readable slots.
            hasMore = false
        }
    }

    fun seekLeaf(index: Int): Int {
        val path0 = path[index]
        val index1 = path0.c
        // This level can still be read directly, so it becomes the current level.
        if (index1 < path0.b) {
            return index
        }
        val array = path0.a
        // The slot at the cursor is a child, so the next level is loaded from it and searched.
        if (index1 < array.size) {
            val data = array[index1]

            val node = data as TrieNode
            // at the last level the whole buffer holds entries
            if (index == 6) {
                path[index + 1].b(node.d.size, 0, node.d)
            } else {
                path[index + 1].b(Integer.bitCount(node.a) * 2, 0, node.d)
            }
            return seekLeaf(index + 1)
        }
        return -1
    }

    override fun hasNext(): Boolean = hasMore

    override fun next(): Any? {
        if (!hasMore) {
            throw NoSuchElementException()
        }
        // The value is read first, then advance prepares hasMore for the following call.
        val data = path[currentIndex].next()
        advance()
        return data
    }
}
