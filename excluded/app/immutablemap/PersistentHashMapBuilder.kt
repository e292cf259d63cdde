/*
 * Presents a hash trie as a mutable map. It starts from the root and size of a d_2, and every
 * lookup, insert and removal goes through a TrieNode method keyed by the key's hash at shift 0. A
 * null key hashes to 0. The mutating node calls receive the builder itself. put and remove reset
 * oldValue to null first and return whatever it holds after the call. Every assignment to size
 * also bumps modCount.
 */
package app.immutablemap

import app.immutablemap.d_2

internal abstract class PersistentHashMapBuilder(map: d_2) :
    AbstractMutableMap<Any?, Any?>() {
    var oldValue: Any? = null
    var modCount: Int = 0
    val mutations: m4.v0_2 = m4.v0_2()
    var root: TrieNode = map.a
    /**
     * The setter increments modCount on each write, including the write to 0 in clear.
     */
    override var size: Int = map.b
        set(value) {
            field = value
            modCount++
        }

    final override fun clear() {
        root = TrieNode.e
        size = 0
    }

    override fun containsKey(key: Any?): Boolean =
        root.d(key?.hashCode() ?: 0, 0, key)

    override fun get(key: Any?): Any? {
        val hashcode =
            key?.hashCode() ?: 0
        return root.g(hashcode, 0, key)
    }

    final override fun put(key: Any?, value: Any?): Any? {
        oldValue = null
        val hashcode =
            key?.hashCode() ?: 0
        root = root.l(hashcode, key, value, 0, this)
        return oldValue
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        // The fast path takes a d_2 directly, or another builder converted through c(). Any other
        // map falls back to super.putAll.
        val otherBuilder =
            from as? d_2 ?: (from as? PersistentHashMapBuilder)?.let { (it as v0.e_2).c() }
        if (otherBuilder != null) {
            val owner = u0.a_2()
            val oldSize = size
            root = root.m(otherBuilder.a, 0, owner, this)
            // owner.a is subtracted from the plain sum. For example, 3 existing plus 4 incoming
            // with owner.a equal to 2 gives 5.
            val newSize =
                oldSize + otherBuilder.b - owner.a
            // Size is only assigned when it changed, so an unchanged result leaves modCount
            // untouched.
            if (oldSize != newSize) {
                size = newSize
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: Any?): Any? {
        oldValue = null
        val hashcode =
            key?.hashCode() ?: 0
        // A null result from n means the trie became empty, so the shared empty node TrieNode.e
        // takes its place.
        root = root.n(hashcode, key, 0, this)
            ?: TrieNode.e
        return oldValue
    }

    final override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = size
        val hashcode =
            key?.hashCode() ?: 0
        root = root.o(hashcode, key, value, 0, this)
            ?: TrieNode.e
        // Success is detected purely by whether o changed size.
        return oldSize != size
    }
}
