package focus

// Compose's focus types under the names the first commit's focus lambdas (app/ui/compose/FocusChangeListener,
// app/ui2/FocusPropertiesLambda) give them.
typealias FocusState = androidx.compose.ui.focus.FocusState
typealias FocusStateHolder = androidx.compose.ui.focus.FocusState
typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
typealias FocusProperties = androidx.compose.ui.focus.FocusProperties
