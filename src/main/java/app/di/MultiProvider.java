/*
 * Single Provider class that builds any of the fourteen application bindings, chosen by the index
 * it was constructed with. ApplicationComponentImpl makes one instance per index and wraps it in
 * DoubleCheck, or SingleCheck for index 0, and that wrapper caches the result. Cases reach their
 * dependencies through the component's provider fields, so get calls chain across indices. A case
 * works only after the component constructor has assigned every field.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.n0_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.network.AppModule;

import tv.football360.androidtv.data.db.RoomDB;
import tv.football360.androidtv.data.db.SeenVideoDao;
import tv.football360.androidtv.data.network.AparatService;
import tv.football360.androidtv.data.network.ArvanApiService;
import tv.football360.androidtv.data.network.CmsApiService;
import tv.football360.androidtv.data.network.HeaderInterceptor;
import tv.football360.androidtv.data.network.UserAgentInterceptor;
import tv.football360.androidtv.data.repositories.DataRepositoryImpl;

public final class MultiProvider implements Provider {
    public final ApplicationComponentImpl component;
    /**
     * Valid values are 0 to 13; any other value makes get throw an AssertionError carrying the
     * index.
     */
    public final int providerIndex;

    public MultiProvider(ApplicationComponentImpl applicationComponentImpl, int i) {
        this.component = applicationComponentImpl;
        this.providerIndex = i;
    }

    @Override
    public final Object get() {
        // Declared once and reassigned in each case, because the whole switch shares one scope.
        ApplicationComponentImpl applicationComponentImpl;
        AppModule appModule;
        // Each case builds a new object. Dependencies are fetched through the component's
        // DoubleCheck fields, so they are shared rather than rebuilt.
        switch (this.providerIndex) {
            case 0:
                // Returns a new holder on each call, because index 0 is not wrapped in
                // DoubleCheck.
                return new ProviderHolder(this);
            // Index 1: the repository takes three API services, the preferences and the DAO, each
            // fetched from its cached provider; on first call, fetching them can trigger the whole
            // network and database chains.
            case 1:
                applicationComponentImpl = this.component;
                n0_2 coreModule = applicationComponentImpl.coreModule;
                DataRepositoryImpl dataRepositoryImpl = new DataRepositoryImpl((CmsApiService) applicationComponentImpl.cmsApiServiceProvider.get(), (ArvanApiService) applicationComponentImpl.arvanApiServiceProvider.get(), (AparatService) applicationComponentImpl.aparatApiServiceProvider.get(), (SharedPreferences) applicationComponentImpl.sharedPreferencesProvider.get(), (SeenVideoDao) applicationComponentImpl.seenVideoDaoProvider.get());
                // A null coreModule makes this line throw NullPointerException, after the
                // repository is already built; the module contributes nothing else here.
                coreModule.getClass();
                return dataRepositoryImpl;
            // Index 2: the CMS service is a Retrofit proxy for the CmsApiService interface, built
            // from the Retrofit of index 3.
            case 2:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                Retrofit retrofit = (Retrofit) applicationComponentImpl.cmsRetrofitProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.create(CmsApiService.class);
                // Throws if create returned null, using the expression text as the message.
                Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(CmsApiService::class.java)");
                return (CmsApiService) service;
            case 3:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                OkHttpClient okHttpClient = (OkHttpClient) applicationComponentImpl.okHttpClientProvider.get();
                GsonBuilder gsonBuilder = (GsonBuilder) applicationComponentImpl.gsonBuilderProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(gsonBuilder, "gsonBuilder");
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The base URL comes from the app.cms.url system property when it is set,
                // otherwise from the built-in default; Retrofit rejects a base URL whose path does
                // not end in a slash, so an override must keep the trailing slash.
                retrofitBuilder.baseUrl(System.getProperty("app.cms.url", "https://api.example/store/api/"));
                retrofitBuilder.client(okHttpClient);
                // Each Retrofit gets its own Gson built from the one shared GsonBuilder, so
                // options set on that builder before a build reach that client.
                Gson gson = gsonBuilder.create();
                GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
                retrofitBuilder.addConverterFactory(gsonConverterFactory);
                return retrofitBuilder.build();
            // Index 4: one OkHttpClient shared by all three Retrofits, so its interceptors and
            // timeouts apply to every API.
            case 4:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                Context context = (Context) applicationComponentImpl.applicationProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // Level NONE makes the logging interceptor pass requests through without logging
                // anything.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                // Application interceptors run in the order they are added: logging, then user
                // agent, then headers, so each later one sees the request the earlier ones passed
                // on.
                okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
                UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(context);
                okHttpClientBuilder.addInterceptor(userAgentInterceptor);
                HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                okHttpClientBuilder.addInterceptor(headerInterceptor);
                // Lets OkHttp retry a request when the connection itself fails.
                okHttpClientBuilder.retryOnConnectionFailure(true);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Reads may stall for up to 30 seconds and connects for up to 20; write and call
                // timeouts keep OkHttp's defaults.
                okHttpClientBuilder.readTimeout(30L, timeUnit);
                okHttpClientBuilder.connectTimeout(20L, timeUnit);
                return okHttpClientBuilder.build();
            case 5:
                applicationComponentImpl = this.component;
                n0_2 coreModule2 = applicationComponentImpl.coreModule;
                // Index 5: takes the context held by the context module and resolves the
                // Application from it; a null result throws the NullPointerException below instead
                // of being cached.
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.contextModule));
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                coreModule2.getClass();
                return application;
            case 6:
                applicationComponentImpl = this.component;
                applicationComponentImpl.networkModule.getClass();
                // Index 6: a bare GsonBuilder with no options; DoubleCheck makes it the one
                // builder that every Retrofit case reads.
                return new GsonBuilder();
            // Index 7: same pattern as index 2, building ArvanApiService on the Retrofit of index
            // 8.
            case 7:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                Retrofit retrofit2 = (Retrofit) applicationComponentImpl.arvanRetrofitProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit2, "retrofit");
                Object service2 = retrofit2.create(ArvanApiService.class);
                Intrinsics.checkNotNullExpressionValue(service2, "retrofit.create(ArvanApiService::class.java)");
                return (ArvanApiService) service2;
            case 8:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                OkHttpClient okHttpClient2 = (OkHttpClient) applicationComponentImpl.okHttpClientProvider.get();
                GsonBuilder gsonBuilder2 = (GsonBuilder) this.component.gsonBuilderProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient2, "okHttpClient");
                Intrinsics.checkNotNullParameter(gsonBuilder2, "gsonBuilder");
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
                // Same rules as index 3, but the URL is read from app.arvan.url; an overriding
                // value likewise needs a trailing slash.
                retrofitBuilder2.baseUrl(System.getProperty("app.arvan.url", "https://media.example/"));
                retrofitBuilder2.client(okHttpClient2);
                Gson gson2 = gsonBuilder2.create();
                GsonConverterFactory gsonConverterFactory2 = GsonConverterFactory.create(gson2);
                retrofitBuilder2.addConverterFactory(gsonConverterFactory2);
                return retrofitBuilder2.build();
            // Index 9: AparatService, built on the Retrofit of index 10.
            case 9:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                Retrofit retrofit3 = (Retrofit) applicationComponentImpl.aparatRetrofitProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit3, "retrofit");
                Object service3 = retrofit3.create(AparatService.class);
                Intrinsics.checkNotNullExpressionValue(service3, "retrofit.create(AparatService::class.java)");
                return (AparatService) service3;
            case 10:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.networkModule;
                OkHttpClient okHttpClient3 = (OkHttpClient) applicationComponentImpl.okHttpClientProvider.get();
                GsonBuilder gsonBuilder3 = (GsonBuilder) this.component.gsonBuilderProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient3, "okHttpClient");
                Intrinsics.checkNotNullParameter(gsonBuilder3, "gsonBuilder");
                Retrofit.Builder retrofitBuilder3 = new Retrofit.Builder();
                // Read from app.aparat.url, falling back to the built-in default.
                retrofitBuilder3.baseUrl(System.getProperty("app.aparat.url", "https://aparat.com/"));
                retrofitBuilder3.client(okHttpClient3);
                Gson gson3 = gsonBuilder3.create();
                GsonConverterFactory gsonConverterFactory3 = GsonConverterFactory.create(gson3);
                retrofitBuilder3.addConverterFactory(gsonConverterFactory3);
                return retrofitBuilder3.build();
            case 11:
                applicationComponentImpl = this.component;
                n0_2 coreModule3 = applicationComponentImpl.coreModule;
                Context context2 = (Context) applicationComponentImpl.applicationProvider.get();
                coreModule3.getClass();
                Intrinsics.checkNotNullParameter(context2, "context");
                // Mode 0 is Context.MODE_PRIVATE; the file is named after the package, so every
                // user of this binding shares that one preferences file.
                SharedPreferences sharedPreferences = context2.getSharedPreferences(context2.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ame,Context.MODE_PRIVATE)");
                return sharedPreferences;
            // Index 12: the DAO comes from the single RoomDB of index 13; requireNonNull turns a
            // null DAO into a NullPointerException with the message shown.
            case 12:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.databaseModule;
                RoomDB roomDB = (RoomDB) applicationComponentImpl.roomDatabaseProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(roomDB, "applicationDatabase");
                SeenVideoDao dao = roomDB.seenVideoDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            case 13:
                applicationComponentImpl = this.component;
                appModule = applicationComponentImpl.databaseModule;
                Context context3 = (Context) applicationComponentImpl.applicationProvider.get();
                appModule.getClass();
                Intrinsics.checkNotNullParameter(context3, "context");
                // Opens a database file named database in the app's storage; the DoubleCheck
                // wrapper keeps one RoomDB instance per component.
                RoomDatabase.Builder<RoomDB> roomBuilder = Room.databaseBuilder(context3, RoomDB.class, "database");
                // Lets queries run on the main thread instead of Room throwing
                // IllegalStateException there.
                roomBuilder.allowMainThreadQueries();
                // When the schema version changes and no migration is supplied, Room drops and
                // recreates the tables, so stored rows are lost.
                roomBuilder.fallbackToDestructiveMigration();
                return roomBuilder.build();
            default:
                // Reached only for an index outside 0 to 13.
                throw new AssertionError(this.providerIndex);
        }
    }
}
