/*
 * Formats elapsed milliseconds as zero-padded HH:MM:SS from one hour on, and as MM:SS below that.
 */
package app.player2

class TimeFormatter(
    private val elapsedMillis: Long,
    private val kind: Int
) : () -> String {

    override fun invoke(): String {
        return formatTime()
    }

    /**
     * Hours are not wrapped. 3,725,000 ms gives 01:02:05, and 65,000 ms gives 01:05.
     */
    private fun formatTime(): String = if (elapsedMillis / 3600000 > 0) {
        buildString {
            append(String.format("%02d", elapsedMillis / 3600000))
            append(":")
            append(String.format("%02d", (elapsedMillis / 60000) % 60))
            append(":")
            append(String.format("%02d", (elapsedMillis / 1000) % 60))
        }
    } else {
        buildString {
            append(String.format("%02d", (elapsedMillis / 60000) % 60))
            append(":")
            append(String.format("%02d", (elapsedMillis / 1000) % 60))
        }
    }
}
