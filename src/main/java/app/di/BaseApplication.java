/*
 * Base application that builds the application component through its manager and, once, installs a
 * worker factory before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import javax.inject.Provider;

import tv.football360.androidtv.FootballApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean initialized = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this, 9));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps the worker-factory setup to one run, even if onCreate is invoked again.
        if (!this.initialized) {
            this.initialized = true;
            AppEntryPoint appEntryPoint = (AppEntryPoint) generatedComponent();
            FootballApplication application = (FootballApplication) this;
            Provider workerProvider = ((ApplicationComponentImpl) appEntryPoint).viewModelProvider;
            // Maps the worker class name to the cached ProviderHolder provider, so the work
            // library can build that worker with the shared repository; the cast fails unless this
            // instance is a FootballApplication.
            application.appDependencies = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of("tv.football360.androidtv.presentation.channel.TvChannelUpdateWorker", workerProvider));
        }
        super.onCreate();
    }
}
