/*
 * Starts the app: after the base class's setup it registers ComposeHelpers for activity lifecycle
 * callbacks. It then enqueues the TV channel update as unique work named after the worker's class.
 * WorkManager builds its workers through the factory that workManagerConfiguration carries.
 */
package tv.football360.androidtv

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di.BaseApplication
import app.di.ComposeHelpers
import tv.football360.androidtv.presentation.channel.TvChannelUpdateWorker

/**
 * The application: BaseApplication builds the app's component and sets [appDependencies], the worker
 * factory that WorkManager builds the app's workers with.
 */
class FootballApplication : BaseApplication(), Configuration.Provider {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, so it must be set
     * before WorkManager first asks for workManagerConfiguration.
     */
    lateinit var appDependencies: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(appDependencies).build()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ComposeHelpers())
        // One run of the TV channel update per start; KEEP leaves a run still in progress alone.
        WorkManager.getInstance(this).enqueueUniqueWork(
            TvChannelUpdateWorker::class.java.name, ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(TvChannelUpdateWorker::class.java)
        )
    }
}
