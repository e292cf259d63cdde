package pg

import androidx.compose.ui.Modifier
import app.ui.compose.CardContent
import app.ui.compose.CardModifierHolder

/** The section posts list's composable singletons, kept on this holder. */
object e_2 {
    /** The load-more card's content: the "see more" tile (CardContent kind 0) filling the card. */
    @JvmField
    val d = CardContent(CardModifierHolder(Modifier), 0)
}
