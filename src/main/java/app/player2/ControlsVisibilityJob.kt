/*
 * Logs isPlaying, then shows the controls when playing, either with Int.MAX_VALUE or through
 * showDefault when animate is true. Otherwise it hides them.
 */
package app.player2

import android.util.Log

public suspend fun ControlsVisibilityJob(
  isPlaying: Boolean,
  animate: Boolean,
  visibilityHelper: ControlsVisibilityHelper,
) {
  Log.v("showControlsState-isPlaying", isPlaying.toString())
  if (isPlaying) {
    Log.v("controller-state-main", "show")
    if (!animate) {
      visibilityHelper.show(Int.MAX_VALUE)
    } else {
      ControlsVisibilityHelper.showDefault(visibilityHelper)
    }
    return
  }
  Log.v("controller-state-main", "hide")
  visibilityHelper.hide()
}
