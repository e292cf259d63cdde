package app.home.sections

// Pending (issue 4): the home error states that SessionErrorHandler kind 3 sets.
object HomeSectionError

object HomeSectionState
