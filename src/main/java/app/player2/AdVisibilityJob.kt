/*
 * Logs the screen height and current ad label, then shows the controls through the helper with
 * Int.MAX_VALUE when isShowing is true, and hides them otherwise.
 */
package app.player2

import android.util.Log
import androidx.compose.runtime.State

suspend fun AdVisibilityJob(
  isShowing: Boolean,
  screenHeight: Long,
  visibilityHelper: ControlsVisibilityHelper,
  adLabelState: State<String>,
) {
  if (isShowing) {
    val adLabel = adLabelState.value
    Log.v("controller-state-ads", "show ${screenHeight} - $adLabel")
    visibilityHelper.show(Int.MAX_VALUE)
    return
  }
  val adLabel = adLabelState.value
  Log.v("controller-state-ads", "hide  ${screenHeight} - $adLabel")
  visibilityHelper.hide()
}
