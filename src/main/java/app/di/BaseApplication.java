package app.di;

import android.app.Application;

import com.google.android.gms.internal.measurement.g7_2;

import app.checks.EntryChecks;
import app.collection.ArrayMapFactory;
import app.component.GeneratedComponentManager;
import app.manager.ApplicationComponentManager;
import app.provider.Provider;
import app.work.WorkManagerConfiguration;

import tv.football360.androidtv.FootballApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public boolean initialized = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new g7_2(this, 9));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits the dependency wiring to the first call, while super.onCreate runs on
        // every call.
        if (!this.initialized) {
            this.initialized = true;
            AppEntryPoint appEntryPoint = (AppEntryPoint) generatedComponent();
            FootballApplication application = (FootballApplication) this;
            Provider workerProvider = ((ApplicationComponentImpl) appEntryPoint).viewModelProvider;
            // Throws here if the provider is null, rather than storing a null entry in the map.
            EntryChecks.checkEntryNotNull("tv.football360.androidtv.presentation.channel.TvChannelUpdateWorker", workerProvider);
            // A one-entry map keyed by the worker's fully qualified class name, so renaming that
            // class means changing this string too.
            application.appDependencies = new WorkManagerConfiguration(ArrayMapFactory.create(1, new Object[]{"tv.football360.androidtv.presentation.channel.TvChannelUpdateWorker", workerProvider}, null));
        }
        // Called after the wiring, so the dependencies are already in place when the platform's
        // onCreate runs.
        super.onCreate();
    }
}
