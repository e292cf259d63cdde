package app.di;

import com.google.android.gms.internal.measurement.n0_2;

import app.caching.LazyProvider;
import app.caching.ScopedProvider;
import app.component.GeneratedComponent;
import app.manager.ApplicationComponent;
import app.module.ApplicationContextModule;
import app.network.AppModule;
import app.provider.Provider;

/**
 * Application-wide component. Each binding is a MultiProvider index wrapped in ScopedProvider, so
 * the binding is built once and shared.
 */
public final class ApplicationComponentImpl implements ApplicationComponent, GeneratedComponent, AppEntryPoint {
    public Provider applicationProvider;
    public Provider aparatApiServiceProvider;
    public Provider aparatRetrofitProvider;
    public Provider arvanApiServiceProvider;
    public Provider arvanRetrofitProvider;
    public Provider cmsApiServiceProvider;
    public Provider cmsRetrofitProvider;
    public Provider dataRepositoryProvider;
    public Provider gsonBuilderProvider;
    public Provider okHttpClientProvider;
    public Provider roomDatabaseProvider;
    public final ApplicationComponentImpl self;
    public Provider seenVideoDaoProvider;
    public Provider sharedPreferencesProvider;
    public Provider viewModelProvider;
    public final n0_2 coreModule;
    public final AppModule networkModule;
    public final ApplicationContextModule contextModule;
    public final AppModule databaseModule;

    /**
     * The argument order differs from the field order: the first AppModule is the network module
     * and the last is the database module.
     */
    public ApplicationComponentImpl(AppModule appModule, ApplicationContextModule applicationContextModule, n0_2 coreModule, AppModule appModule2) {
        this.self = this;
        this.coreModule = coreModule;
        this.networkModule = appModule;
        this.contextModule = applicationContextModule;
        this.databaseModule = appModule2;
        // Bindings read their dependencies from these fields only when get is called. No get runs
        // in the constructor, so the assignment order here does not matter.
        this.applicationProvider = ScopedProvider.of(new MultiProvider(this, 5));
        this.okHttpClientProvider = ScopedProvider.of(new MultiProvider(this, 4));
        this.gsonBuilderProvider = ScopedProvider.of(new MultiProvider(this, 6));
        this.cmsRetrofitProvider = ScopedProvider.of(new MultiProvider(this, 3));
        this.cmsApiServiceProvider = ScopedProvider.of(new MultiProvider(this, 2));
        this.arvanRetrofitProvider = ScopedProvider.of(new MultiProvider(this, 8));
        this.arvanApiServiceProvider = ScopedProvider.of(new MultiProvider(this, 7));
        this.aparatRetrofitProvider = ScopedProvider.of(new MultiProvider(this, 10));
        this.aparatApiServiceProvider = ScopedProvider.of(new MultiProvider(this, 9));
        this.sharedPreferencesProvider = ScopedProvider.of(new MultiProvider(this, 11));
        this.roomDatabaseProvider = ScopedProvider.of(new MultiProvider(this, 13));
        this.seenVideoDaoProvider = ScopedProvider.of(new MultiProvider(this, 12));
        this.dataRepositoryProvider = ScopedProvider.of(new MultiProvider(this, 1));
        MultiProvider multiProvider = new MultiProvider(this, 0);
        Provider provider = (Provider) multiProvider;
        Object uninitialized = LazyProvider.UNINITIALIZED;
        // A new MultiProvider is neither LazyProvider nor ScopedProvider, so this always takes the
        // LazyProvider branch.
        this.viewModelProvider = ((provider instanceof LazyProvider) || (provider instanceof ScopedProvider)) ? multiProvider : new LazyProvider(multiProvider);
    }
}
