package app.ui.compose

import androidx.compose.ui.Modifier

/** The size of a card's picture (a post thumbnail, or the "see more" tile in its place). */
class CardModifierHolder(val modifier: Modifier)
