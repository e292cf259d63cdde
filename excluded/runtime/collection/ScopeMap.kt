/*
 * Maps each scope key to either a single target object or, once a second distinct target arrives,
 * an f0_2 collection of targets, all kept in the b0_2 table created by j0_2.b(). Adding grows the
 * value for a key in place. Each removal path shrinks that value and drops the whole key entry
 * when nothing is left to keep, judged by identity, equals or the collection's b() check depending
 * on the path.
 */
package runtime.collection

import app.util.v0_2
import app.collections.b0_2
import app.collections.f0_2
import app.collections.j0_2

class ScopeMap {
    val scopes: b0_2<Any, Any> = j0_2.b()

    fun addScope(scope: Any, target: Any): Unit {
        val scopes2 = this.scopes
        // A negative e result means the key is absent, and that negative index is later turned
        // into the slot for the new key.
        var index = scopes2.e(scope)
        var isNegative = index < 0
        val obj3: Any? = if (isNegative) {
            null
        } else {
            scopes2.c.get(index)
        }

        val obj4 = if (obj3 != null) {
            if (obj3 is f0_2<*>) {
                (obj3 as f0_2<Any>).d(target)
                obj3
            } else {
                // Identity, not equality, decides whether a target is new: addScope(s, a) twice
                // keeps the plain a, while a then b becomes an f0_2 of capacity 6 holding both.
                if (obj3 !== target) {
                    val fscatterset = f0_2<Any>(6)
                    fscatterset.d(obj3)
                    fscatterset.d(target)
                    fscatterset
                } else {
                    obj3
                }
            }
        } else {
            target
        }

        if (isNegative) {
            // Inverting the negative index, e.g. -4 becomes 3, gives the slot where both the key
            // and its value are written.
            index = index.inv()
            val keys = scopes2.b
            keys[index] = scope
            val values = scopes2.c
            values[index] = obj4
        } else {
            val values2 = scopes2.c
            values2[index] = obj4
        }
    }

    fun containsScope(scope: Any): Boolean {
        return scopes.b(scope)
    }

    fun removeEntry(key: Any, value: Any): Boolean {
        val scopes2 = scopes
        val scopeValues = scopes2.f(key)
        // A null lookup for the key reports false without changing the table.
        if (scopeValues == null) {
            return false
        }
        val success: Boolean
        if (scopeValues is f0_2<*>) {
            success = (scopeValues as f0_2<Any>).j(value)
            // The key is dropped only when j removed the value and b() then holds, so a failed
            // removal never touches the entry.
            if (success && scopeValues.b()) {
                scopes2.i(key)
            }
            return success
        }

        // A single stored value is matched with equals here, while addScope compares targets by
        // identity.
        if (!(scopeValues == value)) {
            return false
        }
        scopes2.i(key)
        return true
    }

    /**
     * Scans every full slot and strips scope from the value side of each entry; keys are never
     * compared.
     */
    fun removeScope(scope: Any): Unit {
        val scopes2 = scopes
        val metadata = scopes2.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skips groups of eight slots that hold no full entry
                if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Each metadata long covers eight slots; when i equals lastIndex, inv(0) = -1
                    // has its top bit set, giving 7, while earlier groups give 8.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if (slot and 0xffL < 0x80L) {
                            // The slot index is group times eight plus byte position, e.g. i = 2
                            // and j = 3 give 19.
                            val index = (i shl 3) + j
                            val value = scopes2.c[index]
                            var remove = true
                            if (value is f0_2<*>) {
                                (value as f0_2<Any>).j(scope)
                                // A collection value drops its entry only if b() holds afterward;
                                // a plain value drops it only if it is scope itself.
                                remove = value.b()
                            } else if (value !== scope) {
                                remove = false
                            }
                            if (remove) {
                                scopes2.j(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // A group shorter than eight is the final one, so the scan ends there.
                    if (bitCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    fun removeAllFor(other: Any): Unit {
        scopes.k(other, v0_2.c)
    }
}
