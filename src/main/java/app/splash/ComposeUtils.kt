package app.splash

/**
 * App helpers that compiled code calls as static members of one holder.
 */
object ComposeUtils {
    /** Milliseconds from now until [startTime] (epoch ms); negative once it has passed, 0 when unknown. */
    @JvmStatic
    fun millisUntil(startTime: Long?): Long = if (startTime == null) 0L else startTime - System.currentTimeMillis()
}
