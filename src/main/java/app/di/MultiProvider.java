package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.n0_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.common.Checks;
import app.converter.GsonConverterFactory;
import app.helpers.CoroutineUtils;
import app.http.OkHttpClient;
import app.http.OkHttpClientBuilder;
import app.json.Gson;
import app.json.GsonBuilder;
import app.logging.HttpLoggingInterceptor;
import app.network.AppModule;
import app.network.Retrofit;
import app.network.RetrofitBuilder;
import app.provider.Provider;
import app.timing.TimeoutDuration;

import tv.football360.androidtv.data.db.RoomDB;
import tv.football360.androidtv.data.db.SeenVideoDao;
import tv.football360.androidtv.data.network.AparatService;
import tv.football360.androidtv.data.network.ArvanApiService;
import tv.football360.androidtv.data.network.CmsApiService;
import tv.football360.androidtv.data.network.HeaderInterceptor;
import tv.football360.androidtv.data.network.UserAgentInterceptor;
import tv.football360.androidtv.data.repositories.DataRepositoryImpl;

/**
 * One class for all app-wide bindings; providerIndex selects the binding in get. The indexes must
 * match the ones passed in ApplicationComponentImpl.
 */
public final class MultiProvider implements Provider {
    public final ApplicationComponentImpl component;
    public final int providerIndex;

    public MultiProvider(ApplicationComponentImpl applicationComponentImpl, int i) {
        this.component = applicationComponentImpl;
        this.providerIndex = i;
    }

    @Override
    public final Object get() {
        ApplicationComponentImpl applicationComponentImpl;
        AppModule appModule;
        // Each case builds a new object. Dependencies are fetched through the component's
        // ScopedProvider fields, so they are shared rather than rebuilt.
        switch (this.providerIndex) {
            case 0:
                // Returns a new holder on each call, because index 0 is not wrapped in
                // ScopedProvider.
                return new ProviderHolder(this);
            case 1:
                applicationComponentImpl = this.component;
                n0_2 coreModule = applicationComponentImpl.coreModule;
                // The repository needs all five services, so calling this can trigger creation of
                // the network clients, preferences and database.
                DataRepositoryImpl dataRepositoryImpl = new DataRepositoryImpl((CmsApiService) applicationComponentImpl.cmsApiServiceProvider.get(), (ArvanApiService) applicationComponentImpl.arvanApiServiceProvider.get(), (AparatService) applicationComponentImpl.aparatApiServiceProvider.get(), (SharedPreferences) applicationComponentImpl.sharedPreferencesProvider.get(), (SeenVideoDao) applicationComponentImpl.seenVideoDaoProvider.get());
                // getClass() serves only as a null check: it throws NullPointerException if the
                // module field is null and otherwise has no effect.
                coreModule.getClass();
                return dataRepositoryImpl;
            case 2:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                Retrofit retrofit = (Retrofit) applicationComponentImpl.cmsRetrofitProvider.get();
                appModule.getClass();
                // Throws at once if the scoped Retrofit came back null, instead of failing later
                // inside create.
                Checks.checkNotNullParameter(retrofit, "retrofit");
                // The proxy's base URL and client come from cmsRetrofitProvider, which is index 3.
                Object service = retrofit.create(CmsApiService.class);
                Checks.checkNotNullExpressionValue(service, "retrofit.create(CmsApiService::class.java)");
                return (CmsApiService) service;
            case 3:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                OkHttpClient okHttpClient = (OkHttpClient) applicationComponentImpl.okHttpClientProvider.get();
                GsonBuilder gsonBuilder = (GsonBuilder) applicationComponentImpl.gsonBuilderProvider.get();
                appModule.getClass();
                Checks.checkNotNullParameter(okHttpClient, "okHttpClient");
                Checks.checkNotNullParameter(gsonBuilder, "gsonBuilder");
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                // The base URL ends with a slash so that relative endpoint paths resolve beneath
                // it.
                retrofitBuilder.baseUrl("https://api.example/store/api/");
                retrofitBuilder.client = okHttpClient;
                // Each Retrofit builds its own Gson from the shared scoped GsonBuilder.
                Gson gson = gsonBuilder.create();
                GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gson);
                retrofitBuilder.converterFactories.add(gsonConverterFactory);
                return retrofitBuilder.build();
            case 4:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                Context context = (Context) applicationComponentImpl.applicationProvider.get();
                appModule.getClass();
                Checks.checkNotNullParameter(context, "context");
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.level = 1;
                OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
                // Interceptors are added in chain order: logging, then user agent, then headers.
                // Reordering them changes which additions the logger sees.
                okHttpClientBuilder.interceptors.add(httpLoggingInterceptor);
                UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(context);
                okHttpClientBuilder.interceptors.add(userAgentInterceptor);
                HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                okHttpClientBuilder.interceptors.add(headerInterceptor);
                // Retries on connection failure apply to every service, because all three
                // Retrofits share this client.
                okHttpClientBuilder.retryOnConnectionFailure = true;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Checks.checkNotNullParameter(timeUnit, "unit");
                // Timeouts are stored in milliseconds: 30 s read gives 30000 ms, and 20 s connect
                // gives 20000 ms.
                okHttpClientBuilder.readTimeoutMillis = TimeoutDuration.toMillis(30L, timeUnit);
                okHttpClientBuilder.connectTimeoutMillis = TimeoutDuration.toMillis(20L, timeUnit);
                return new OkHttpClient(okHttpClientBuilder);
            case 5:
                applicationComponentImpl = this.component;
                n0_2 coreModule2 = applicationComponentImpl.coreModule;
                // Converts the context module's context to an Application. A null result is
                // rejected because this binding may not return null.
                Application application = CoroutineUtils.toApplication(applicationComponentImpl.contextModule.context);
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                coreModule2.getClass();
                return application;
            case 6:
                applicationComponentImpl = this.component;
                // Each get returns a new GsonBuilder; the scoped wrapper makes it one shared
                // builder.
                applicationComponentImpl.networkModule.getClass();
                return new GsonBuilder();
            case 7:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                // arvanRetrofitProvider wraps index 8, which is built below.
                Retrofit retrofit2 = (Retrofit) applicationComponentImpl.arvanRetrofitProvider.get();
                appModule.getClass();
                Checks.checkNotNullParameter(retrofit2, "retrofit");
                Object service2 = retrofit2.create(ArvanApiService.class);
                Checks.checkNotNullExpressionValue(service2, "retrofit.create(ArvanApiService::class.java)");
                return (ArvanApiService) service2;
            case 8:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                OkHttpClient okHttpClient2 = (OkHttpClient) applicationComponentImpl.okHttpClientProvider.get();
                GsonBuilder gsonBuilder2 = (GsonBuilder) this.component.gsonBuilderProvider.get();
                appModule.getClass();
                Checks.checkNotNullParameter(okHttpClient2, "okHttpClient");
                Checks.checkNotNullParameter(gsonBuilder2, "gsonBuilder");
                RetrofitBuilder retrofitBuilder2 = new RetrofitBuilder();
                retrofitBuilder2.baseUrl("https://media.example/");
                retrofitBuilder2.client = okHttpClient2;
                Gson gson2 = gsonBuilder2.create();
                GsonConverterFactory gsonConverterFactory2 = new GsonConverterFactory(gson2);
                retrofitBuilder2.converterFactories.add(gsonConverterFactory2);
                return retrofitBuilder2.build();
            case 9:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                // aparatRetrofitProvider wraps index 10, which is built below.
                Retrofit retrofit3 = (Retrofit) applicationComponentImpl.aparatRetrofitProvider.get();
                appModule.getClass();
                Checks.checkNotNullParameter(retrofit3, "retrofit");
                Object service3 = retrofit3.create(AparatService.class);
                Checks.checkNotNullExpressionValue(service3, "retrofit.create(AparatService::class.java)");
                return (AparatService) service3;
            case 10:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                OkHttpClient okHttpClient3 = (OkHttpClient) applicationComponentImpl.okHttpClientProvider.get();
                GsonBuilder gsonBuilder3 = (GsonBuilder) this.component.gsonBuilderProvider.get();
                appModule.getClass();
                Checks.checkNotNullParameter(okHttpClient3, "okHttpClient");
                Checks.checkNotNullParameter(gsonBuilder3, "gsonBuilder");
                RetrofitBuilder retrofitBuilder3 = new RetrofitBuilder();
                retrofitBuilder3.baseUrl("https://aparat.com/");
                retrofitBuilder3.client = okHttpClient3;
                Gson gson3 = gsonBuilder3.create();
                GsonConverterFactory gsonConverterFactory3 = new GsonConverterFactory(gson3);
                retrofitBuilder3.converterFactories.add(gsonConverterFactory3);
                return retrofitBuilder3.build();
            case 11:
                applicationComponentImpl = this.component;
                n0_2 coreModule3 = applicationComponentImpl.coreModule;
                Context context2 = (Context) applicationComponentImpl.applicationProvider.get();
                coreModule3.getClass();
                Checks.checkNotNullParameter(context2, "context");
                // The preferences file is named after the package. Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context2.getSharedPreferences(context2.getPackageName(), 0);
                Checks.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ame,Context.MODE_PRIVATE)");
                return sharedPreferences;
            case 12:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.databaseModule;
                RoomDB roomDB = (RoomDB) applicationComponentImpl.roomDatabaseProvider.get();
                appModule.getClass();
                Checks.checkNotNullParameter(roomDB, "applicationDatabase");
                // The DAO comes from the single scoped RoomDB, so every DAO user shares one
                // database instance.
                SeenVideoDao dao = roomDB.seenVideoDao();
                // Throws NullPointerException if the database returns no DAO.
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            case 13:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.databaseModule;
                Context context3 = (Context) applicationComponentImpl.applicationProvider.get();
                appModule.getClass();
                Checks.checkNotNullParameter(context3, "context");
                // The file is named "database". Changing the name would open a different, empty
                // file on existing installs.
                androidx.room.v_2 roomBuilder = CoroutineUtils.databaseBuilder(context3, RoomDB.class, "database");
                roomBuilder.j = true;
                roomBuilder.l = false;
                roomBuilder.m = true;
                return (RoomDB) roomBuilder.b();
            default:
                // An unknown index means a wiring error and throws with the offending index.
                throw new AssertionError(this.providerIndex);
        }
    }
}
