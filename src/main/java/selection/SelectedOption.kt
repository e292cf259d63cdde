package selection

/** An option picked in a list; DispatchLambda kind 23 hands its [value] to the list's callback. */
class SelectedOption(val value: Any?)
