/*
 * Runs the app's first screen. SplashContent starts the view model's delayed start once, then
 * renders whatever splashFlow holds. IdleEvent triggers load while the app name shows, and
 * DismissEvent navigates home. RefreshEvent and CheckUpdateEvent show an ErrorStateLambda card
 * whose exit finishes the activity and whose retry is a RetryLambda of kind 0 or 1. The update
 * events show UpdateDialog. OpenLivePreviewEvent passes the live item, a callback that selects it
 * and the home navigation to bf.y_2.l. UpdateDialog owns the download progress and flag and passes
 * them to LoadPageCoroutine.
 */
package app.splash

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Text
import app.events.CheckUpdateEvent
import app.events.DismissEvent
import app.events.HardUpdateEvent
import app.events.IdleEvent
import app.events.LinkTarget
import app.events.LoadPageCoroutine
import app.events.OpenLinkLambda
import app.events.OpenLivePreviewEvent
import app.events.PercentToFractionLambda
import app.events.RefreshEvent
import app.events.RetryLambda
import app.events.SoftUpdateEvent
import app.events.TitledContentLambda
import app.ui.errorscreen.ErrorStateLambda
import app.util.ContextHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.VideoItem
import tv.football360.androidtv.data.models.LatestAppVersion
import tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel

/** How long the splash stays up before the update check. */
private const val SPLASH_DELAY = 2000

/** The first screen; ScreenContent calls it with an explicit Composer. */
@Suppress("UNCHECKED_CAST")
fun SplashScreen(onNavigateToHome: () -> Unit, onVideoSelected: (VideoItem) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    // A null modifier falls back to Modifier, and the caller's changed flags are passed on as the
    // body's own.
    val content: @Composable () -> Unit = { SplashContent(onNavigateToHome, onVideoSelected, modifier ?: Modifier) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Shows the splash, runs the update check after the delay and follows its state: on to the
 * dashboard, the update dialog, the live post's card, or an error card with retry.
 */
@Composable
private fun SplashContent(
    onNavigateToHome: () -> Unit,
    onVideoSelected: (VideoItem) -> Unit,
    modifier: Modifier,
    viewModel: SplashScreenViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state by viewModel.splashFlow.collectAsState()
    // firstLaunch lives on the view model, so the 2000 ms delayed start runs once per view model
    // even if this screen leaves composition and comes back while the view model is kept.
    LaunchedEffect(Unit) {
        if (viewModel.firstLaunch) {
            viewModel.firstLaunch = false
            viewModel.startDelayed(SPLASH_DELAY)
        }
    }
    // Finishing closes the screen. This relies on the composition's context being the Activity
    // itself.
    val exit = { (context as Activity).finish() }
    Box(modifier.fillMaxSize().background(colorResource(R.color.colorPageBg)), contentAlignment = Alignment.Center) {
        // Each branch keys its effect on the state object itself. A new state object runs the
        // effect again, but recomposing with the same object does not.
        when (val splash = state) {
            is IdleEvent -> {
                // load runs once per IdleEvent with the context resolved through ContextHelper,
                // and the app name stays on screen meanwhile.
                LaunchedEffect(splash) { viewModel.load(ContextHelper.resolve(context)) }
                SplashTitle()
            }
            is DismissEvent -> LaunchedEffect(splash) { onNavigateToHome() }
            is RefreshEvent -> ErrorStateLambda({}, exit, 0, RetryLambda(viewModel, context, 0), 0)(this, currentComposer, 0)
            is CheckUpdateEvent -> ErrorStateLambda({}, exit, 0, RetryLambda(viewModel, context, 1), 2)(this, currentComposer, 0)
            is SoftUpdateEvent -> UpdateDialog(splash, splash.appVersion, 0, onNavigateToHome)
            is HardUpdateEvent -> UpdateDialog(splash, splash.appVersion, 1, exit)
            is OpenLivePreviewEvent -> bf.y_2.l(splash.liveItem, { onVideoSelected(splash.liveItem) }, onNavigateToHome, currentComposer, 0)
            else -> SplashTitle()
        }
    }
}

@Composable
private fun SplashTitle() = Text(
    stringResource(R.string.app_name),
    style = TextStyle(colorResource(R.color.colorHeading1), 32.sp, FontWeight(700), fontFamily = Font(R.font.iransansx_bold).toFontFamily())
)

/**
 * The update dialog of a soft ([variant] 0) or hard (1) update. Update opens the update's page, or
 * where the app is not in the market downloads its APK with a progress bar and installs it.
 */
@Composable
private fun UpdateDialog(target: LinkTarget, appVersion: LatestAppVersion, variant: Int, onCancel: () -> Unit) {
    // progress and downloading are remembered for as long as the dialog stays in composition. Both
    // are handed to LoadPageCoroutine, and the bar maps progress through PercentToFractionLambda.
    val context = LocalContext.current
    val progress = remember { mutableStateOf(0f) }
    val downloading = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // The direct APK download is taken only when isMarketAvailable is exactly false and an APK URL
    // exists. Otherwise OpenLinkLambda opens the link for this target and variant. Example:
    // isMarketAvailable null with an apkUrl present still opens the link. downloading is set
    // before the coroutine starts, so the progress bar appears at once.
    val update = {
        val apkUrl = appVersion.apkUrl
        if (appVersion.isMarketAvailable == false && apkUrl != null) {
            downloading.value = true
            scope.launch(block = LoadPageCoroutine(apkUrl, context, progress, downloading, focusRequester, null) as suspend CoroutineScope.() -> Unit)
        } else {
            OpenLinkLambda(context, target, variant)()
        }
        Unit
    }
    // Requests focus on the dialog's focus group once, so on first show the D-pad lands on its
    // buttons.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Column(Modifier.focusRequester(focusRequester).focusGroup(), horizontalAlignment = Alignment.CenterHorizontally) {
        TitledContentLambda(appVersion.description, update, onCancel, variant)()
        if (downloading.value) {
            Spacer(Modifier.height(16.dp))
            LinearProgressIndicator(PercentToFractionLambda(progress.value), Modifier.width(300.dp), color = colorResource(R.color.colorAccent))
        }
    }
}
