package checks

// Kotlin's parameter checks (kotlin.jvm.internal.Intrinsics) under the name app/ui2/FocusPropertiesLambda gives them.
typealias Checks = kotlin.jvm.internal.Intrinsics
