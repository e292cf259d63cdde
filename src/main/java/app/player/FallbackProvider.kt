package app.player

/**
 * Default values: mode 0 fails because no player was supplied, any other mode yields false.
 */
class FallbackProvider(private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // error() throws IllegalStateException, so calling noPlayer never returns a value.
            0 -> error("No ExoPlayer provided")
            else -> false
        }
    }

    companion object {
        @JvmField
        val noPlayer = FallbackProvider(0)

        @JvmField
        val disabled = FallbackProvider(1)
    }
}
