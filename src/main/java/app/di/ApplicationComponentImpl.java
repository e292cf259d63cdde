/*
 * Application-wide dependency graph: fourteen lazily built bindings, each a MultiProvider index,
 * plus the four module objects those bindings read. The constructor only wires providers and never
 * calls get, so the order of the assignments does not affect how bindings resolve. Everything is
 * built on first use and pulls its own dependencies through the sibling fields. For example,
 * dataRepositoryProvider.get() runs index 1, which asks for the CMS service (index 2). Its
 * Retrofit (3) needs the OkHttp client (4), which in turn needs the application (5), and the
 * Retrofit also needs the Gson builder (6).
 */
package app.di;

import com.google.android.gms.internal.measurement.n0_2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

import app.network.AppModule;

/**
 * Application-wide component. Each binding is a MultiProvider index wrapped in DoubleCheck, so
 * the binding is built once and shared.
 */
public final class ApplicationComponentImpl implements SingletonComponent, GeneratedComponent, AppEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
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
    /**
     * Despite its name, this supplies the worker factory: index 0 yields a ProviderHolder, and
     * BaseApplication registers it for the TV channel update worker.
     */
    public Provider viewModelProvider;
    public final n0_2 coreModule;
    public final AppModule networkModule;
    public final ApplicationContextModule contextModule;
    public final AppModule databaseModule;

    /**
     * The first AppModule argument serves the network bindings and the fourth serves the database
     * bindings.
     */
    public ApplicationComponentImpl(AppModule appModule, ApplicationContextModule applicationContextModule, n0_2 coreModule, AppModule appModule2) {
        this.self = this;
        this.coreModule = coreModule;
        this.networkModule = appModule;
        this.contextModule = applicationContextModule;
        this.databaseModule = appModule2;
        this.applicationProvider = DoubleCheck.provider(new MultiProvider(this, 5));
        this.okHttpClientProvider = DoubleCheck.provider(new MultiProvider(this, 4));
        this.gsonBuilderProvider = DoubleCheck.provider(new MultiProvider(this, 6));
        this.cmsRetrofitProvider = DoubleCheck.provider(new MultiProvider(this, 3));
        this.cmsApiServiceProvider = DoubleCheck.provider(new MultiProvider(this, 2));
        this.arvanRetrofitProvider = DoubleCheck.provider(new MultiProvider(this, 8));
        this.arvanApiServiceProvider = DoubleCheck.provider(new MultiProvider(this, 7));
        this.aparatRetrofitProvider = DoubleCheck.provider(new MultiProvider(this, 10));
        this.aparatApiServiceProvider = DoubleCheck.provider(new MultiProvider(this, 9));
        this.sharedPreferencesProvider = DoubleCheck.provider(new MultiProvider(this, 11));
        this.roomDatabaseProvider = DoubleCheck.provider(new MultiProvider(this, 13));
        this.seenVideoDaoProvider = DoubleCheck.provider(new MultiProvider(this, 12));
        this.dataRepositoryProvider = DoubleCheck.provider(new MultiProvider(this, 1));
        // Index 0 is wrapped in SingleCheck rather than DoubleCheck: the first holder is cached,
        // but without DoubleCheck's locking, so concurrent first calls may each build one.
        MultiProvider multiProvider = new MultiProvider(this, 0);
        Provider provider = (Provider) multiProvider;
        this.viewModelProvider = SingleCheck.provider(provider);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on every call, each tied to this component.
        return new ActivityRetainedCBuilder(this);
    }
}
