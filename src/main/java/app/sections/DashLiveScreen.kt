/*
 * Shows a section's live events as a horizontal row of cards, a spinner while loading, or a server
 * error. DashLiveScreen runs the screen on the caller's composer. LiveEvents loads the events for
 * sectionId through LiveEvensViewModel and watches eventsFlow, and LiveEventsRow gives the first
 * card the focus once. When an upcoming event's countdown ends, the events are fetched again for
 * the same section, so its card can change from a countdown to live.
 */
package app.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Text
import coil.imageLoader
import app.ui.compose.CountdownTimer
import app.ui.compose.PostItemCardContent
import app.ui.compose.StartCountdownEffect
import app.ui2.PostCardContent
import kotlinx.coroutines.CoroutineScope
import ng.LiveEventsError
import ng.LiveEventsLoaded
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.presentation.screens.live_event.LiveEvensViewModel

/**
 * The live events route: the live posts in a row, each a card with its live badge or its start date
 * and time, and a countdown under an upcoming one. CENTER on a card opens its stream.
 */
@Suppress("UNCHECKED_CAST")
fun DashLiveScreen(
    sectionId: String?,
    onStreamSelected: (PostItem, Boolean) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // A null modifier falls back to Modifier; the body runs with changed 0, so LiveEvents compares
    // its arguments itself.
    val content: @Composable () -> Unit = { LiveEvents(sectionId, onStreamSelected, modifier ?: Modifier) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun LiveEvents(sectionId: String?, onStreamSelected: (PostItem, Boolean) -> Unit, modifier: Modifier) {
    val viewModel: LiveEvensViewModel = hiltViewModel()
    // Loads on first composition and again whenever sectionId changes, but not on a plain
    // recomposition; leaving the screen cancels it.
    LaunchedEffect(sectionId) { viewModel.refreshEvents(sectionId) }
    val state by viewModel.eventsFlow.collectAsState()
    // Centring places the spinner and the error text mid-screen, and the row mid-height.
    Box(modifier.fillMaxSize().background(colorResource(R.color.colorPageBg)), contentAlignment = Alignment.Center) {
        // A loaded list gets the row, whose countdowns call refreshEvents for the same section;
        // LiveEventsError shows server_error2; any other state, the first one included, shows a
        // spinner.
        when (val events = state) {
            is LiveEventsLoaded -> LiveEventsRow(events.events, onStreamSelected) { viewModel.refreshEvents(sectionId) }
            LiveEventsError -> Text(stringResource(R.string.server_error2), color = colorResource(R.color.colorHeading2))
            else -> CircularProgressIndicator(color = colorResource(R.color.colorAccent))
        }
    }
}

@Composable
private fun LiveEventsRow(events: List<PostItem>, onStreamSelected: (PostItem, Boolean) -> Unit, onCountdownEnd: () -> Unit) {
    // The first card takes the focus once, when the events arrive.
    val firstCard = remember { FocusRequester() }
    // focusTaken lives as long as LiveEventsRow stays composed, so item 0 scrolling back into view
    // and relaunching its effect won't pull focus back to the first card.
    val focusTaken = remember { mutableStateOf(false) }
    LazyRow(contentPadding = PaddingValues(horizontal = 48.dp), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
        // No key is given, so items are keyed by position.
        itemsIndexed(events) { index, item ->
            LiveEventItem(item, if (index == 0) Modifier.focusRequester(firstCard) else Modifier, onStreamSelected, onCountdownEnd)
            if (index == 0) {
                LaunchedEffect(Unit) {
                    if (!focusTaken.value) {
                        // The effect runs after item 0 has been composed, so firstCard is already
                        // attached to its card when it asks.
                        firstCard.requestFocus()
                        focusTaken.value = true
                    }
                }
            }
        }
    }
}

/** A live post's card, with the countdown under an upcoming one: CENTER opens it in the player as a stream. */
@Composable
private fun LiveEventItem(
    item: PostItem,
    modifier: Modifier,
    onStreamSelected: (PostItem, Boolean) -> Unit,
    onCountdownEnd: () -> Unit
) {
    // One interaction source is shared with the Surface, so the Surface's focus drives the border
    // colour.
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    // A match card is wider: its team titles (120 wide) sit centred under flags 48 apart.
    val match = item.liveStream?.match != null
    // Match cards are 280 dp wide and others 200; the countdown below is centred in the same
    // width.
    Column(Modifier.width(if (match) 280.dp else 200.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Selecting a card always reports it as a stream (true), whether or not it is live yet.
        Surface(
            onClick = { onStreamSelected(item, true) },
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = colorResource(R.color.colorSectionBg),
            border = BorderStroke(2.dp, colorResource(if (focused) R.color.colorAccent else R.color.colorBorder)),
            interactionSource = interaction
        ) {
            // A match shows its two teams' flags and titles; any other live post its title.
            if (match) {
                // Coil's image loader for this context is handed to PostItemCardContent.
                val imageLoader = LocalContext.current.imageLoader
                // Padding comes before width, so the content is 216 wide after 56 of start
                // padding, 272 in all inside the 280 column.
                ConstraintLayout(Modifier.padding(start = 56.dp, bottom = 12.dp).width(216.dp)) {
                    PostItemCardContent(this, 0, {}, item, imageLoader, 0)(currentComposer, 0)
                }
            } else {
                PostCardContent(Modifier.padding(end = 12.dp, bottom = 12.dp), 0, item)(null, currentComposer, 0)
            }
        }
        // The server counts down to an upcoming event's start, in seconds.
        val countdown = item.liveStream?.countDownTimer ?: 0
        // A null isLiveNow counts as not live. With false and 3600, the countdown runs from an
        // hour; with true, none shows, whatever the timer says.
        if (item.liveStream?.isLiveNow != true && countdown > 0) {
            LiveCountdown(countdown, onCountdownEnd)
        }
    }
}

/** The countdown to an upcoming event's start, from [durationSeconds]; [onFinish] runs at its end. */
@Composable
private fun LiveCountdown(durationSeconds: Long, onFinish: () -> Unit) {
    // Each holder is remembered per LiveCountdown, and the digits show 00 until the effect writes
    // them.
    val started = remember { mutableStateOf(false) }
    val hours = remember { mutableStateOf("00") }
    val minutes = remember { mutableStateOf("00") }
    val seconds = remember { mutableStateOf("00") }
    // Keyed on durationSeconds: a new value after a refresh restarts the countdown, the same value
    // keeps the running one, and leaving the composition cancels it.
    LaunchedEffect(
        durationSeconds,
        block = StartCountdownEffect(started, durationSeconds, hours, minutes, seconds, onFinish, null)
            as suspend CoroutineScope.() -> Unit
    )
    // Digits and labels get separate styles, 14 sp bold for the digits and 10 sp for the labels.
    val digitStyle = TextStyle(color = colorResource(R.color.colorHeading1), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    val labelStyle = TextStyle(color = colorResource(R.color.colorLabels), fontSize = 10.sp)
    // The timer spans the card's full width, 8 dp below it.
    CountdownTimer(Modifier.fillMaxWidth().padding(top = 8.dp), "compact", hours, Modifier, digitStyle, minutes, seconds, labelStyle)(
        currentComposer, 0
    )
}
