package app.home.ui

// Mode 0 tests the input for equality with the captured value; other modes return the captured value
class ConstantOrEqualsLambda(
    @JvmField val captured: Any?,
    @JvmField val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        when (mode) {
            // Uses ==, so comparison is structural and null matches only null.
            0 -> input == captured
            else -> captured
        }
}
