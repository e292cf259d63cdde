/*
 * Hosts the app's Compose UI: after the base setup, onCreate sets as content the composable that
 * ActivityContent returns, invoked with the current composer.
 */
package tv.football360.androidtv

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.di.ActivityContent
import app.di.BaseActivity

/**
 * The TV launcher activity: the app's screens, laid out right to left.
 */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ActivityContent(this, 1)(currentComposer, 0) }
    }
}
