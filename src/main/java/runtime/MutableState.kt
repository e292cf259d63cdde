package runtime

// Compose's MutableState under the name app/ui/compose/FocusChangeListener gives it.
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
