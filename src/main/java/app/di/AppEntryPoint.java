package app.di;

/**
 * The application's entry point into its component (Hilt's generated injector of the application):
 * BaseApplication reads the worker factory's binding through it.
 */
public interface AppEntryPoint {
}
