package ag

// Pending (issue 4): the initial states of the categories and ads view models.
object InitialStates {
    val ads: Any = Unit
    val categories: Any = Unit
}
