/*
 * Runs one action picked by tag, casting receiver and payload to the types that action expects.
 * Tags 19 to 21 and 23 pass fields of a chip, section, post or selected option to a receiver
 * callback. Tags 22 and 25 start a coroutine in a view model's scope, and 24 handles permission to
 * install from unknown sources. Tag 26 records a view event, and any other tag logs a slider
 * value.
 */
package app.lambda

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sectionposts.LoadSectionPosts
import selection.SelectedOption
import slider.SliderValues
import tv.football360.androidtv.data.entities.ChipItem
import tv.football360.androidtv.data.entities.DiscoverSection
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.data.network.callViewEvent
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel
import app.player.RemoveSeenVideoAction

// Runs one of several captured actions, selected by [tag].
class DispatchLambda(
    @JvmField val tag: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The when has only an else arm, so every tag goes through dispatch() and the result is
        // always Unit.
        return when (tag) {
            else -> {
                dispatch()
                Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        when (tag) {
            19 -> {
                val cb = receiver as (Any?, Any?) -> Any?
                val chip = payload as ChipItem
                // A null shortcutId or title becomes an empty string, so the callback never
                // receives null for either argument.
                cb.invoke(chip.shortcutId ?: "", chip.title ?: "")
            }
            20 -> {
                val cb = receiver as (Any?, Any?) -> Any?
                val section = payload as DiscoverSection
                cb.invoke(section.id ?: "", section.title ?: "")
            }
            21 -> {
                val cb = receiver as (Any?, Any?) -> Any?
                val post = payload as PostItem
                // The flag is true only when postType lowercases to exactly "l"; a null postType
                // gives false.
                cb.invoke(post, post.postType?.lowercase() == "l")
            }
            22 -> {
                val viewModel = receiver as SectionPostsViewModel
                // A null payload becomes an empty key before LoadSectionPosts runs in the view
                // model's scope.
                val key = payload as String? ?: ""
                viewModel.viewModelScope.launch(block = LoadSectionPosts(viewModel, key))
            }
            23 -> (receiver as (Any?) -> Any?).invoke((payload as SelectedOption).value)
            24 -> {
                try {
                    // canRequestPackageInstalls exists only from API 26; on older devices the
                    // check is skipped and the flag is set directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val canRequestPackageInstalls: Boolean = (receiver as Context).packageManager.canRequestPackageInstalls()
                        Log.v("canInstall", canRequestPackageInstalls.toString())
                        if (!canRequestPackageInstalls) {
                            Log.v("InstallApp", "Requesting permission to install from unknown sources")
                            receiver.startActivity(
                                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                                    data = Uri.parse("package:${receiver.packageName}")
                                },
                            )
                            // Returns before the flag is set, so the state is left unchanged while
                            // the settings screen is opened.
                            return
                        }
                    }
                    val installUnknownSources = payload as MutableState<Boolean>
                    installUnknownSources.value = true
                } catch (ignore: Exception) {
                    // Any exception in the block, including a failed cast or a failed
                    // startActivity, is handled by passing the same Context to y1.x0_2.t0.
                    y1.x0_2.t0(receiver as Context)
                }
            }
            25 -> {
                val viewModel = receiver as VideoPlayerViewModel
                // As with tag 22, a null id becomes an empty string before the coroutine starts.
                val videoId = payload as String? ?: ""
                viewModel.viewModelScope.launch(block = RemoveSeenVideoAction(viewModel, videoId))
            }
            26 -> {
                val context = receiver as Context
                val groupName = payload as String
                callViewEvent(context, groupName, "TV-VideoPlayer")
            }
            else -> if (SliderValues.isSubmitted(receiver as MutableState<Boolean>)) {
                // Logs only when isSubmitted returns true for the receiver state; the payload
                // state must hold a Number.
                Log.v("Slider", "Submitted value: ${((payload as MutableState<*>).value as Number).toFloat()}")
            }
        }
    }
}
