/*
 * Computes values from a ValueState by kind: 0 the progress between the current offset's fraction
 * and the closest value's fraction, 1 the data source, 2 a pair of data source and target, and
 * other kinds a value to settle at, preferring fallback when set.
 */
package app.state

class ValueComputation(val state: ValueState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val e = state

                val from = e.dataSource().fraction(e.currentOffset())
                val to = e.dataSource().fraction(e.closest.value)
                val rawDiff = to - from
                val diff = kotlin.math.abs(rawDiff)

                // NaN or fractions within 1e-6 of each other report complete progress, avoiding
                // division by about zero.
                if (java.lang.Float.isNaN(diff) || diff <= 1.0e-6f) return 1.0f

                // E.g. from 0.2, to 0.6 and progress 0.5 give (0.5 - 0.2) / 0.4 = 0.75.
                val computed = (e.progress() - from) / rawDiff
                return when {
                    computed < 1.0e-6f -> 0.0f
                    computed > 0.999999f -> 1.0f
                    else -> computed
                }
            }
            1 -> return state.dataSource()
            2 -> {
                val s = state
                return s.dataSource() to s.target.value
            }
            3 -> {
                val e = state
                return e.fallback.value ?: kotlin.run {
                    val f1 = e.fallbackFraction()
                    if (java.lang.Float.isNaN(f1)) return e.currentOffset()
                    val f2 = e.currentOffset()
                    val dataSource = e.dataSource()
                    val cur = dataSource.fraction(f2)
                    // valueAt gets true when current lies below f1 and false when above; a null
                    // answer, equal fractions or NaN current all yield the current offset.
                    if (cur != f1 && !java.lang.Float.isNaN(cur)) {
                        if (cur < f1) {
                            val result = dataSource.valueAt(f1, true)
                            return result ?: f2
                        }
                        val result = dataSource.valueAt(f1, false)
                        return result ?: f2
                    }
                    f2
                }
            }
            else -> {
                val e = state
                return e.fallback.value ?: kotlin.run {
                    val f1 = e.fallbackFraction()
                    if (java.lang.Float.isNaN(f1)) return e.currentOffset()
                    val f2 = e.currentOffset()
                    // Other kinds pass the fallback fraction, 0.0f and the current offset to
                    // snapTo.
                    e.snapTo(f1, 0.0f, f2)
                }
            }
        }
    }
}
