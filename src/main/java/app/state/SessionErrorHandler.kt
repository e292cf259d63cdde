/*
 * Suspend error callback that writes a state chosen from the caught Throwable into one of three
 * view models: kind 2 updates the categories state, kind 3 the home sections state and any other
 * kind the splash state. In each branch an IOException, imported as HandledException, selects one
 * value and any other Throwable the other.
 */
package app.state

import android.util.Log
import androidx.lifecycle.ViewModel
import java.io.IOException as HandledException
import app.events.CheckUpdateEvent
import app.events.RefreshEvent
import app.home.sections.HomeSectionError
import app.home.sections.HomeSectionState
import com.google.android.gms.internal.measurement.n0_2
import tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel
import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel
import tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel

/**
 * Kind picks the handler; the view-model constructor passes its kind through.
 */
class SessionErrorHandler private constructor(
    val kind: Int,
    val handler: Any?,
    val data: Any?
) : suspend (Any?, Any?) -> Unit {

    /**
     * Stores the view model as data and leaves handler null; each branch casts data to its own
     * view-model type, so a kind paired with another view model throws ClassCastException.
     */
    constructor(viewModel: ViewModel, kind: Int) : this(kind, null, viewModel)

    override suspend fun invoke(collector: Any?, cause: Any?) {
        when (kind) {
            2 -> {
                val error = cause as Throwable
                val viewModel = data as CategoriesScreenViewModel
                viewModel.categoriesState.value = when (error) {
                    is HandledException -> n0_2.q
                    else -> n0_2.p
                }
            }

            3 -> {
                val error = cause as Throwable
                error.printStackTrace()
                // A null message is logged as the text null.
                Log.v("devlog", error.message.toString())
                val viewModel = data as HomeScreeViewModel
                viewModel.homeSectionsState.value = when (error) {
                    is HandledException -> HomeSectionError
                    else -> HomeSectionState
                }
            }

            else -> {
                val error = cause as Throwable
                val viewModel = data as SplashScreenViewModel
                viewModel.splashState.value = when (error) {
                    is HandledException -> RefreshEvent.INSTANCE
                    else -> CheckUpdateEvent.INSTANCE
                }
            }
        }
    }
}
