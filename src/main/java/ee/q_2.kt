/*
 * Holds a single Unit value as a static field for callers that read it by name.
 */
package ee

object q_2 {
    @JvmField val a = Unit
}
