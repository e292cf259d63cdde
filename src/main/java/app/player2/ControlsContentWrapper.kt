/*
 * Captures everything PainterResources.playerControls needs: the modifier, six show flags, the
 * callbacks, two Long times, the visibility helper and four changed-flag words. It replays them as
 * a (Composer, Int) lambda, so that one call can be rerun with whichever composer is supplied.
 */
package app.player2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lambda.UpdateChangedFlags
import app.util.PainterResources

class ControlsContentWrapper(
  private val modifier: Modifier,
  private val showPrevious: Boolean,
  private val showNext: Boolean,
  private val showPlayPause: Boolean,
  private val showFullscreen: Boolean,
  private val showCaptions: Boolean,
  private val showSettings: Boolean,
  private val onPreviousChange: Function1<Int, Unit>,
  private val onNextChange: Function1<Int, Unit>,
  private val onPreviousClick: () -> Unit,
  private val onNextClick: () -> Unit,
  private val onPlayPauseClick: () -> Unit,
  private val onFullscreenClick: () -> Unit,
  private val onCaptionsClick: () -> Unit,
  private val onSettingsClick: () -> Unit,
  private val onSeekBack: () -> Unit,
  private val onSeekForward: () -> Unit,
  private val onDismiss: () -> Unit,
  private val onRetry: () -> Unit,
  private val onBack: () -> Unit,
  private val durationMillis: Long,
  private val positionMillis: Long,
  private val visibilityHelper: ControlsVisibilityHelper,
  private val changedBits: Int,
  private val changedBits2: Int,
  private val changedBits3: Int,
  private val changedBits4: Int,
  private val kind: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    val bits = changedBits
    val bits2 = changedBits2
    val bits3 = changedBits3

    // The argument order must match playerControls exactly. Many callbacks share the type () ->
    // Unit, both change callbacks are Function1<Int, Unit>, and both times are Long, so a swap
    // still compiles. The first flag word gets bit 1 set before update, so 0x10 becomes 0x11. The
    // next two go through update unchanged, and changedBits4 is passed as is.
    PainterResources.playerControls(
        modifier,
        showPrevious,
        showNext,
        showPlayPause,
        showFullscreen,
        showCaptions,
        showSettings,
        onPreviousChange,
        onNextChange,
        onPreviousClick,
        onNextClick,
        onPlayPauseClick,
        onFullscreenClick,
        onCaptionsClick,
        onSettingsClick,
        onSeekBack,
        onSeekForward,
        onDismiss,
        onRetry,
        onBack,
        durationMillis,
        positionMillis,
        visibilityHelper,
        composer,
        UpdateChangedFlags.update(bits or 1),
        UpdateChangedFlags.update(bits2),
        UpdateChangedFlags.update(bits3),
        changedBits4,
    )
  }
}
