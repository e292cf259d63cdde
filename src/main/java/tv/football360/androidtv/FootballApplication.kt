package tv.football360.androidtv

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.BaseApplication
import app.di.ComposeHelpers

/**
 * The application: BaseApplication builds the app's component and sets [appDependencies], the worker
 * factory that WorkManager builds the app's workers with.
 */
class FootballApplication : BaseApplication(), Configuration.Provider {
    lateinit var appDependencies: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(appDependencies).build()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ComposeHelpers())
    }
}
