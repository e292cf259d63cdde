/*
 * On invoke, logs a retry under the tag "error" and asks the splash view model to load again,
 * passing a context resolved through ContextHelper.
 */
package app.events

import android.content.Context
import android.util.Log
import app.util.ContextHelper
import kotlin.jvm.internal.Lambda
import tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel

class RetryLambda(
    val viewModel: SplashScreenViewModel,
    val context: Context,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Both branches take the same steps, so the variant value does not change behavior.
        when (variant) {
            0 -> {
                Log.v("error", "onRetry")
                viewModel.load(ContextHelper.resolve(context))
            }
            else -> {
                Log.v("error", "onRetry")
                viewModel.load(ContextHelper.resolve(context))
            }
        }
    }
}
