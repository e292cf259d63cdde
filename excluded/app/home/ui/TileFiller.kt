/*
 * Fills either placements or key tables for a range of indexes, depending on which constructor
 * built it. Mode 0 places each non-null span through the placer given to invoke. Mode 1 clips an
 * interval to [start, end] and records a key for each index in both the key map and the slot
 * array.
 */
package app.home.ui

class TileFiller private constructor(
    @JvmField val mode: Int,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val items: Any?,
    @JvmField val state: Any?,
) : (Any?) -> Any? {

    constructor(start: Int, end: Int, keyMap: r.y_2, slots: b0.q0_2) : this(
        mode = 1,
        start = start,
        end = end,
        items = keyMap,
        state = slots,
    )

    constructor(spans: Array<v1.p0_2?>, frame: p_2, x: Int, y: Int) : this(
        mode = 0,
        start = x,
        end = y,
        items = spans,
        state = frame,
    )

    override fun invoke(p1: Any?): Any? {
        val a = Unit
        when (mode) {
            0 -> {
                val placer = p1 as v1.o0_2
                val spans = items as Array<v1.p0_2?>
                val frame = state as p_2
                for (span in spans) {
                    val source = span
                    if (source != null) {
                        val scroll0 = frame.a.b
                        val viewport = jb.a_2.i(source.a, source.b)
                        val grid = jb.a_2.i(start, end)
                        val packed = (scroll0 as z0.f_2).a(viewport, grid, q2.j_2.Ltr)
                        // The high 32 bits of packed become the second argument to placer.d, and
                        // q2.g_2.b(packed) becomes the third.
                        placer.d(source, (packed shr 32).toInt(), q2.g_2.b(packed), 0f)
                    }
                }
                return a
            }

            else -> {
                val interval = p1 as b0.g_2
                val customKeys = (interval.c as b0.n_2).key
                val intervalStart = interval.a
                // This is the overlap of [start, end] with the interval: start 5, end 20, interval
                // a 10 and b 4 give 10..13, and an empty overlap writes nothing.
                val localStart = maxOf(start, intervalStart)
                val localEnd = minOf(end, (intervalStart + interval.b) - 1)
                if (localStart <= localEnd) {
                    var index = localStart
                    do {
                        // customKeys takes the index relative to the interval; when it is null or
                        // returns null, b0.e_2(index) is used.
                        val locationKey =
                            customKeys?.invoke(index - intervalStart)
                                ?: b0.e_2(index)
                        val keyMap = items as r.y_2
                        // A negative result encodes the insertion slot as its bitwise complement.
                        var writeIndex = keyMap.c(locationKey)
                        if (writeIndex < 0) {
                            writeIndex = writeIndex.inv()
                        }
                        keyMap.b[writeIndex] = locationKey
                        keyMap.c[writeIndex] = index

                        val slots = state as b0.q0_2
                        // slots.b is offset by slots.c, so every index in the range must lie
                        // between slots.c and slots.c plus the array size minus one.
                        slots.b[index - slots.c] = locationKey
                        if (index == localEnd) break
                        index += 1
                    } while (true)
                }
                return a
            }
        }
    }
}
