/*
 * Plays a video stream on a TV screen with Media3 ExoPlayer and optional IMA ads.
 * VideoPlayerScreen starts loading through the view model, collects its player state and either
 * hands the resolved video and ad URLs to LoadVideo or shows a loading, error, offline or
 * countdown view whose retry asks the view model to play again. LoadVideo builds one remembered
 * ExoPlayer, sets up its media item and ads through init, and keeps Compose flags for ads,
 * buffering, end and error in step with player and ad events. The quality and speed sheets change
 * the shared player directly and report the chosen row index back, which LoadVideo stores so that
 * row shows as checked next time. The player and its ads loader are released when the screen
 * content leaves composition, and the watched position is saved on pause and cleared when playback
 * ends.
 */
@file:OptIn(ExperimentalTvMaterial3Api::class)

package app.player

import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.ModalNavigationDrawer
import androidx.tv.material3.RadioButton
import androidx.tv.material3.Text
import androidx.tv.material3.rememberDrawerState
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.UiElement
import common.LoadingView
import controls.InactivityTimer
import errors.showConnectionLostPanel
import errors.showPlaybackError
import errors.showRetryPanel
import errors.showServerError
import errors.showStreamOfflinePanel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lambda.DispatchLambda
import tv.football360.androidtv.R
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel

const val DEFAULT_INDEX = 0

/**
 * Composition local whose value is null wherever no provider sits above the reader.
 */
val LocalPlayerScreen = staticCompositionLocalOf<Any?> { null }

/**
 * Draws one selectable row; the whole row is the click target and reports the negated checked
 * value, while the radio button has no click handler of its own and only mirrors checked. The
 * callers in this file ignore the Boolean and act on the row they were built for.
 */
@Composable
fun SwitchSetting(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .selectable(selected = checked, onClick = { onCheckedChange(!checked) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = checked,
            onClick = null,
            modifier = Modifier.padding(8.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = text, fontSize = 18.sp)
    }
}

/**
 * Lists the tracks of the first video group as rows labelled by frame height, with trackType as
 * the index of the row shown checked, so -1 checks none. Choosing a row forces video selection to
 * that single track through the player's track selection parameters, then passes the row index to
 * onDismissRequest.
 */
@OptIn(UnstableApi::class)
@Composable
fun TrackSelectionSheet(
    trackType: Int,
    exoPlayer: ExoPlayer,
    onDismissRequest: (Int) -> Unit,
    onClose: () -> Unit
) {

    // Tracks are read only when the player allows COMMAND_GET_TRACKS; otherwise the empty set has
    // no video group and the sheet draws an empty panel.
    val tracks: Tracks = if (exoPlayer.isCommandAvailable(Player.COMMAND_GET_TRACKS)) {
        exoPlayer.currentTracks
    } else {
        Tracks.EMPTY
    }
    // The cast throws ClassCastException if the player was built with another track selector type;
    // LoadVideo builds it with a DefaultTrackSelector.
    val trackSelector = exoPlayer.trackSelector as DefaultTrackSelector
    // Null until the selector has mapped tracks for a prepared source; while null, choosing a row
    // still reports the index but sets no override.
    val mappedTrackInfo = trackSelector.currentMappedTrackInfo
    val groups = tracks.groups

    // Only video track groups are offered
    val videoTracks = ArrayList<Tracks.Group>()
    for (group in groups) {
        if (group.type == C.TRACK_TYPE_VIDEO) {
            videoTracks.add(group)
        }
    }

    Box(
        modifier = Modifier
            .background(colorResource(R.color.colorSectionBg))
            .fillMaxHeight()
            .width(300.dp)
    ) {
        // Only the first video group is listed; the length check keeps an empty group from
        // producing an empty list.
        if (videoTracks.size > 0 && videoTracks[0].length > 0) {
            LazyColumn {
                val group = videoTracks[0]
                items(group.length) { trackIndex ->
                    val format = group.getTrackFormat(trackIndex)
                    // Label example: a format 1080 lines high gives 1080p; a format with unknown
                    // height shows Format.NO_VALUE, which is -1, as -1p.
                    SwitchSetting(
                        text = "${format.height}p",
                        checked = trackIndex == trackType,
                        onCheckedChange = {
                            if (mappedTrackInfo != null) {
                                // setOverrideForType replaces any earlier override for the video
                                // type, so picking another row swaps the forced track instead of
                                // adding a second one.
                                exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters
                                    .buildUpon()
                                    .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, trackIndex))
                                    .build()
                            }
                            onDismissRequest(trackIndex)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Offers fixed playback speeds; trackType is the index into the speed list of the row shown
 * checked, and picking a row sets the player's speed at once and reports that index. Example: the
 * fourth row sets 1.0x and reports 3.
 */
@Composable
fun PlaybackSpeedSheet(
    trackType: Int,
    exoPlayer: ExoPlayer,
    onDismissRequest: (Int) -> Unit,
    onClose: () -> Unit
) {

    val speeds = listOf(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    Box(
        modifier = Modifier
            .background(colorResource(R.color.colorSectionBg))
            .fillMaxHeight()
            .width(300.dp)
    ) {
        LazyColumn {
            items(speeds) { speed ->
                val index = speeds.indexOf(speed)
                SwitchSetting(
                    text = "${speed}x",
                    checked = index == trackType,
                    onCheckedChange = {
                        exoPlayer.setPlaybackSpeed(speed)
                        onDismissRequest(index)
                    }
                )
            }
        }
    }
}

/**
 * Shows banner centred with a whole-second countdown under it and calls onFinished once the
 * remaining time reaches zero or below. It counts down in steps of 1000 ms, so a timeoutMs of 2500
 * shows 2, 1, 0 and finishes after three seconds; zero or negative values finish at once.
 */
@Composable
fun TimedBanner(
    banner: String,
    timeoutMs: Long,
    onFinished: () -> Unit
) {
    ConstraintLayout {
        val (bannerRef, countdownRef) = createRefs()
        // Remembered inside the ConstraintLayout content, so the value survives recomposition
        // while the countdown runs.
        var remainingMs by remember { mutableStateOf(timeoutMs) }

        LaunchedEffect(timeoutMs) {
            while (remainingMs > 0) {
                delay(1000)
                remainingMs -= 1000
            }
            onFinished()
        }

        Text(
            text = banner,
            modifier = Modifier.constrainAs(bannerRef) { centerTo(parent) }
        )
        Text(
            text = (remainingMs / 1000).toString(),
            modifier = Modifier.constrainAs(countdownRef) {
                // The countdown sits directly below the banner and is centred horizontally on the
                // parent, not on the banner.
                top.linkTo(bannerRef.bottom)
                centerHorizontallyTo(parent)
            }
        )
    }
}

/**
 * Starts playback through the view model and picks what to draw from its player state. Every retry
 * path, and the end of a countdown, calls playVideo again with the same URL and channel-list flag,
 * so state changes go through the view model rather than being reset here. Positions are saved and
 * removed under finalUrl, not under the resolved value.url.
 */
@Composable
fun VideoPlayerScreen(
    finalUrl: String?,
    adsUrl: String?,
    showChannelList: Boolean = false,
    model: VideoPlayerViewModel = hiltViewModel(),
    onBackPressed: () -> Unit
) {

    Log.v("Video Play Detail", showChannelList.toString())

    // Runs only for a non-empty adsUrl, and the effect is keyed on Unit, so it fires once each
    // time this branch enters composition.
    if (!adsUrl.isNullOrEmpty()) {
        val context = LocalContext.current
        // Remembered without a key, so the lambda keeps the context and adsUrl of the first
        // composition.
        val logAdsUrl = remember { { Log.v(context.packageName, adsUrl) } }
        LaunchedEffect(Unit) {
            logAdsUrl()
            DispatchLambda(26, context, adsUrl)()
        }
    }

    // Keyed on Unit, so a changed finalUrl while the screen stays composed does not start a new
    // load.
    LaunchedEffect(Unit) {
        model.playVideo(finalUrl, showChannelList)
    }

    // Both flows are collected as state, so each new value recomposes the when below.
    val state by model.playerState.collectAsState()
    val lastSeenPosition by model.lastSeenPosition.collectAsState()

    when (val value = state) {

        is VideoUiState -> CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The surrounding provider forces left-to-right layout for the player content whatever
            // the device's layout direction. The effect is keyed on Unit, so only the job built in
            // the first composition of this branch is launched; later recompositions evaluate the
            // expression again but do not relaunch.
            LaunchedEffect(Unit, PlayAdTraceJob(value, null) as suspend CoroutineScope.() -> Unit)
            // LoadVideo remembers its player without a key, so a new VideoUiState with another url
            // while this branch stays composed does not reload the player.
            LoadVideo(
                videoUri = value.url,
                adsUri = value.adsUrl,
                showChannelList = showChannelList,
                onBackPressed = onBackPressed,
                lastSeenPosition = lastSeenPosition,
                onSaveLastSeenPosition = { position -> model.saveLastSeenPosition(finalUrl, position) },
                onRemoveSeenVideo = { model.removeSeenVideo(finalUrl) },
                onRetry = { model.playVideo(finalUrl, showChannelList) }
            )
        }

        is LoadingState -> LoadingView()

        is ErrorState -> showRetryPanel(
            onRetry = { model.playVideo(finalUrl, showChannelList) },
            onBack = onBackPressed
        )

        is StreamOfflineState -> showStreamOfflinePanel(
            onRetry = { model.playVideo(finalUrl, showChannelList) },
            onBack = onBackPressed
        )

        is ConnectionLostState -> showConnectionLostPanel(
            onBack = onBackPressed,
            onRetry = { model.playVideo(finalUrl, showChannelList) }
        )

        is StreamTerminatedState -> showServerError(onBack = onBackPressed)

        is LiveCountdownState -> {
            // endTime is passed as the countdown length in milliseconds; when it runs out the view
            // model is asked to load the stream again.
            TimedBanner(
                banner = value.title,
                timeoutMs = value.endTime,
                onFinished = {
                    model.playVideo(finalUrl, showChannelList)
                }
            )
            Log.v("Video Play Detail", "StreamPlaning")
        }

        else -> {}
    }
}


/**
 * Owns the player for one video: it builds the ExoPlayer and ads loader, turns ad and player
 * events into Compose flags, and draws loading, end and error overlays above the player. Playback
 * resumes from lastSeenPosition once no ad is playing, and the position is saved on pause unless
 * the video has ended. The quality and speed sheets show while their flags are true, and the modal
 * drawer offers the quality list while its state is open.
 */
@OptIn(UnstableApi::class)
@Composable
fun LoadVideo(
    videoUri: String,
    adsUri: String,
    showChannelList: Boolean,
    onBackPressed: () -> Unit,
    lastSeenPosition: Long?,
    onSaveLastSeenPosition: (Int) -> Unit,
    onRemoveSeenVideo: () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onRetry: () -> Unit
) {
    Log.v("loadVideo", videoUri)

    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val channelDrawerState = rememberDrawerState(DrawerValue.Closed)
    val coroutineScope = rememberCoroutineScope()
    val hideControlsScope = rememberCoroutineScope()

    val context = LocalContext.current

    // Refreshed once a second by the polling effect below.
    val currentPosition = remember { mutableStateOf(0L) }
    val inactivityTimer = remember { InactivityTimer(4) }
    // One PlayerView for the whole composition; the player, the ad insertion components and the
    // AndroidView all use this same instance.
    val playerView = remember { PlayerView(context) }
    // -1 means no row is checked yet in that sheet, since row indices start at 0.
    val drawerSelectedIndex = remember { mutableStateOf(-1) }
    val settingsSelectedIndex = remember { mutableStateOf(-1) }
    val speedSelectedIndex = remember { mutableStateOf(-1) }

    val imaSdkSetting: ImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()

    imaSdkSetting.language = "fa"

    val adsLoaderBuilder = ImaAdsLoader.Builder(context)

    // Flags set from IMA ad events; isAdPlaying is a key of the resume effect below.
    val isAdLoaded = remember { mutableStateOf(false) }
    val isAdPlaying = remember { mutableStateOf(false) }
    val isAdCompleted = remember { mutableStateOf(false) }
    val isVideoStarted = remember { mutableStateOf(false) }
    val showQualitySheet = remember { mutableStateOf(false) }
    val showSpeedSheet = remember { mutableStateOf(false) }
    // Starts true so the loading view shows until the first playback state that is not buffering.
    val isLoading = remember { mutableStateOf(true) }
    val isEnded = remember { mutableStateOf(false) }
    val showControls = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    // Stays true until the resume effect has run with a known position.
    val isFirstPlay = remember { mutableStateOf(true) }

    // Only LOADED, STARTED and ALL_ADS_COMPLETED change state; ALL_ADS_COMPLETED sets isAdPlaying
    // to false, which relaunches the resume effect.
    val adEventListener: (AdEvent) -> Unit = { event ->
        when (event.type) {
            AdEvent.AdEventType.LOADED -> isAdLoaded.value = true
            AdEvent.AdEventType.STARTED -> isAdPlaying.value = true
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                isAdPlaying.value = false
                isAdCompleted.value = true
            }
            else -> {}
        }
    }

    // The loader shows only the ad attribution element during ads and sends every ad event to the
    // listener above.
    var adsLoader = adsLoaderBuilder
        .setAdEventListener(adEventListener)
        .setAdUiElements(buildSet { add(UiElement.AD_ATTRIBUTION) })
        .setImaSdkSettings(imaSdkSetting)
        .build()

    // Remembered without keys, and init runs inside remember, so the player is created, given its
    // media item and prepared only once per composition.
    val exoPlayer: ExoPlayer = remember {
        ExoPlayer.Builder(context)
            .setTrackSelector(
                DefaultTrackSelector(context).apply {
                    // Selects the highest supported bitrate instead of adapting to bandwidth; a
                    // quality override from the sheets fixes one track instead.
                    setParameters(parameters.buildUpon().setForceHighestSupportedBitrate(true))
                }
            )
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    DefaultDataSource.Factory(context, DefaultDataSource.Factory(context)),
                    DefaultExtractorsFactory()
                ).setLocalAdInsertionComponents({ adsLoader }, playerView)
            )
            .build()
            .apply {
                // Sets the media item, attaches the view and ads loader, and prepares the player.
                init(this, playerView, adsLoader, adsUri, videoUri)
            }
    }

    val lifecycle = lifecycleOwner.lifecycle
    // Remembered per player, so the same observer instance is added and later removed. Only
    // ON_PAUSE saves, and the Int conversion holds positions up to about 24.8 days.
    val observer = remember(exoPlayer) {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE && !isEnded.value) {
                // Position is stored in milliseconds, the unit the resume seek takes.
                onSaveLastSeenPosition(exoPlayer.currentPosition.toInt())
            }
        }
    }
    // Keyed on the lifecycle, so a new owner gets the observer and the old one loses it.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Keeps the playback position up to date
    LaunchedEffect(Unit) {
        // Loops until the composable leaves, when the effect's coroutine is cancelled at its
        // delay.
        while (true) {
            currentPosition.value = exoPlayer.currentPosition
            delay(1000)
        }
    }
    LaunchedEffect(Unit) {
        exoPlayer.playWhenReady = true
    }
    // Runs on first composition and again each time inactivityTimer.key() returns a new value,
    // setting showControls to false.
    LaunchedEffect(inactivityTimer.key()) {
        showControls.value = false
    }
    // Resumes from the last seen position once the ad is over, or once the position has been read
    LaunchedEffect(isAdPlaying.value, lastSeenPosition) {
        // Example: with no ad and lastSeenPosition null, the first run starts the video without
        // seeking and isFirstPlay stays true; when the position later arrives as 90000, the effect
        // runs again, seeks to 90 s and clears isFirstPlay.
        if (!isAdPlaying.value && isFirstPlay.value) {
            // Cleared before seeking, once there is a position, so later STARTED or
            // ALL_ADS_COMPLETED changes of isAdPlaying never seek again.
            isFirstPlay.value = lastSeenPosition == null
            lastSeenPosition?.let { exoPlayer.seekTo(it) }
            isVideoStarted.value = true
            // Controls are shown at start only when the channel list is requested.
            showControls.value = showChannelList
        }
    }

    // Drawer content is built only while the drawer is open, so the quality list reads the current
    // tracks each time it opens.
    ModalNavigationDrawer(
        drawerContent = { drawerValue ->
            if (drawerValue == DrawerValue.Open) {
                TrackSelectionSheet(
                    trackType = drawerSelectedIndex.value,
                    exoPlayer = exoPlayer,
                    onDismissRequest = { index ->
                        drawerSelectedIndex.value = index
                        coroutineScope.launch { drawerState.setValue(DrawerValue.Closed) }
                    },
                    onClose = { coroutineScope.launch { drawerState.setValue(DrawerValue.Closed) } }
                )
            }
        },
        drawerState = drawerState,
        content = {
            DisposableEffect(exoPlayer) {
                val listener = object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // Any state other than buffering clears the loading flag, idle and ended
                        // included.
                        isLoading.value = playbackState == Player.STATE_BUFFERING
                        if (playbackState == Player.STATE_ENDED) {
                            isEnded.value = true
                            // Removing the stored position on end, together with the pause check,
                            // keeps a finished video from resuming near its end.
                            onRemoveSeenVideo()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // Only the flag is set here; the error overlay below shows while it is
                        // true.
                        isError.value = true
                    }
                }
                exoPlayer.addListener(listener)
                onDispose {
                    exoPlayer.removeListener(listener)
                    // Leaving the screen (BACK, or another state) stops and frees the player and
                    // its ads loader.
                    exoPlayer.release()
                    adsLoader.release()
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // Key events reach this handler before PlayerView sees them, and a true result
                // consumes the event.
                AndroidView(factory = { playerView }, modifier = Modifier.fillMaxSize().onPreviewKeyEvent(app.ui.ScopedLambda(playerView, hideControlsScope, showControls, 24) as (androidx.compose.ui.input.key.KeyEvent) -> Boolean))
                // Sheets are drawn after the player view in the Box, so they sit on top of it at
                // the top start corner.
                if (showSpeedSheet.value) {
                    PlaybackSpeedSheet(
                        trackType = speedSelectedIndex.value,
                        exoPlayer = exoPlayer,
                        onDismissRequest = { index ->
                            speedSelectedIndex.value = index
                            showSpeedSheet.value = false
                        },
                        onClose = { showSpeedSheet.value = false }
                    )
                }
                if (showQualitySheet.value) {
                    TrackSelectionSheet(
                        trackType = settingsSelectedIndex.value,
                        exoPlayer = exoPlayer,
                        onDismissRequest = { index ->
                            settingsSelectedIndex.value = index
                            showQualitySheet.value = false
                        },
                        onClose = { showQualitySheet.value = false }
                    )
                }
            }
        }
    )

    // Back closes the innermost open layer first: the quality drawer, then the channel drawer,
    // then the controls, and only then leaves the screen.
    BackHandler {
        when {
            drawerState.currentValue == DrawerValue.Open ->
                hideControlsScope.launch { drawerState.setValue(DrawerValue.Closed) }
            channelDrawerState.currentValue == DrawerValue.Open ->
                hideControlsScope.launch { channelDrawerState.setValue(DrawerValue.Closed) }
            showControls.value -> showControls.value = false
            else -> onBackPressed()
        }
    }

    // Drawn after the drawer, so the loading view covers the player while buffering.
    if (isLoading.value) {
        LoadingView()
    }

    // Replay clears the end flag before seeking to zero, so a later pause saves the position
    // again.
    if (isEnded.value) {
        EndScreenButtons(
            onRePlay = {
                isEnded.value = false
                exoPlayer.seekTo(0)
                exoPlayer.play()
            },
            onExitVideo = { onBackPressed() }
        )
    }

    // Clearing the flag first hides the error overlay before the view model is asked to load
    // again.
    if (isError.value) {
        showPlaybackError(
            onRetry = {
                isError.value = false
                onRetry()
            }
        )
    }
}

/**
 * Sets up a freshly built player: builds the media item for videoUri, attaches ads only when
 * adsUri is not empty, links the view and ads loader to the player and prepares it with
 * playWhenReady on. Example: a videoUri ending in .m3u8?token=x contains .m3u8 and gets the HLS
 * MIME type, so the HLS source is chosen whatever the rest of the URL looks like; other URLs leave
 * the type to the media source factory.
 */
@OptIn(UnstableApi::class)
fun init(
    exoPlayer: ExoPlayer,
    playerView: PlayerView,
    adsLoader: ImaAdsLoader,
    adsUri: String,
    videoUri: String
) {
    // The ad configuration builder is made in both cases but built only when an ad tag exists.
    val adsConfiguration = MediaItem.AdsConfiguration.Builder(Uri.parse(adsUri))
        .setAdTagUri(Uri.parse(adsUri))
        .setAdsId("adsUri")

    val mediaItemBuilder = MediaItem.Builder().setUri(Uri.parse(videoUri))
    // Lowercased with Locale.ROOT, so .M3U8 also matches and the device locale cannot change the
    // letter mapping.
    if (videoUri.lowercase(Locale.ROOT).contains(".m3u8")) {
        mediaItemBuilder.setMimeType("application/x-mpegURL")
    }
    // Without an ad tag the ads loader is not needed
    if (adsUri.isEmpty()) {
        adsLoader.release()
    } else {
        mediaItemBuilder.setAdsConfiguration(adsConfiguration.build())
    }

    exoPlayer.setMediaItem(mediaItemBuilder.build())
    playerView.player = exoPlayer
    // playerView shows this player and hides its controller while an ad plays.
    playerView.setControllerHideDuringAds(true)
    adsLoader.setPlayer(exoPlayer)
    exoPlayer.prepare()
    exoPlayer.playWhenReady = true
}

/**
 * Full-screen replay and exit buttons on the page background, with the same accent border in every
 * button state. The replay button asks for focus in an effect, after the first composition has
 * attached the requester, so a remote can act on it at once.
 */
@Composable
fun EndScreenButtons(
    onRePlay: () -> Unit,
    onExitVideo: () -> Unit,
) {
    val focusRequester = FocusRequester()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.colorPageBg)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pressing swaps to an accent container with secondary content colour; focus keeps the
        // page background.
        Button(
            modifier = Modifier
                .focusRequester(focusRequester)
                .width(250.dp),
            border = ButtonDefaults.border(
                border = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent))),
                focusedBorder = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent))),
                pressedBorder = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent))),
                disabledBorder = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent))),
                focusedDisabledBorder = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent)))
            ),
            shape = ButtonDefaults.shape(shape = RoundedCornerShape(8.dp)),
            colors = ButtonDefaults.colors(
                contentColor = colorResource(R.color.colorAccent),
                focusedContentColor = colorResource(R.color.colorAccent),
                focusedContainerColor = colorResource(R.color.colorPageBg),
                pressedContainerColor = colorResource(R.color.colorAccent),
                pressedContentColor = colorResource(R.color.colorSecondary)
            ),
            onClick = { onRePlay() }
        ) {
            Text(text = stringResource(R.string.replay))
        }

        Spacer(modifier = Modifier.height(24.dp))

        Button(
            modifier = Modifier.width(250.dp),
            border = ButtonDefaults.border(
                border = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent))),
                focusedBorder = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent))),
                pressedBorder = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent))),
                disabledBorder = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent))),
                focusedDisabledBorder = Border(border = BorderStroke(1.dp, colorResource(R.color.colorAccent)))
            ),
            shape = ButtonDefaults.shape(shape = RoundedCornerShape(8.dp)),
            colors = ButtonDefaults.colors(
                contentColor = colorResource(R.color.colorAccent),
                focusedContentColor = colorResource(R.color.colorAccent),
                focusedContainerColor = colorResource(R.color.colorPageBg),
                pressedContainerColor = colorResource(R.color.colorAccent),
                pressedContentColor = colorResource(R.color.colorSecondary)
            ),
            onClick = { onExitVideo() }
        ) {
            Text(text = stringResource(R.string.exit))
        }
    }

    // Keyed on the requester, which is created anew on each recomposition, so the focus request
    // runs again whenever this composable recomposes.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}
