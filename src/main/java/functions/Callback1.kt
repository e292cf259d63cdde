package functions

// The one-argument function type under the name app/ui2/FocusPropertiesLambda gives it.
typealias Callback1 = (Any) -> Any
