package runtime.collection

import runtime.collection.g_2
import ye.i_2

fun ScatterMapForEach(owner: g_2): suspend i_2<Any?>.() -> Unit = forEach@{
    val set = owner.a
    val elements = set.b
    val metadata = set.a
    // With fewer than two metadata words nothing is visited.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return@forEach
    }
    var i = 0
    while (true) {
        var slot = metadata[i]
        // Skips groups of eight slots that hold no full entry
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Every word scans 8 slots except the one at lastIndex, which scans 7, and then the
            // loop ends.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A low byte below 0x80 marks a full slot
                if (slot and 0xffL < 0x80L) {
                    c(elements[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (bitCount != 8) {
                return@forEach
            }
        }
        if (i == lastIndex) {
            return@forEach
        }
        i++
    }
}
