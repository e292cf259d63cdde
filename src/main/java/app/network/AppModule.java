package app.network;

/**
 * The app's network and database modules: their bindings are the cases of app.di.MultiProvider, so
 * the objects themselves hold nothing.
 */
public final class AppModule {
}
