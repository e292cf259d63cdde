package base

// Kotlin's Unit under the name app/ui2/FocusPropertiesLambda gives it, with the INSTANCE that
// compiled code reads.
object Unit {
    val INSTANCE = kotlin.Unit
}
