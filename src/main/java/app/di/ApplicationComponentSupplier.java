/*
 * Builds the application component on demand from its four modules and the BaseApplication it
 * wraps.
 */
package app.di;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.google.android.gms.internal.measurement.n0_2;
import app.network.AppModule;

/**
 * The application component's supplier: Hilt's ApplicationComponentManager calls it once, on the
 * first generatedComponent().
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
    private final BaseApplication application;
    /** kind is R8's lambda number; 9, the application component's supplier, is the only one. */
    public ApplicationComponentSupplier(BaseApplication application, int kind) {
        this.application = application;
    }

    /**
     * Nothing is cached here: each get() makes a new component with fresh modules, so one
     * component per application rests on a single call. AppModule fills two slots, as separate
     * instances.
     */
    @Override
    public Object get() {
        // Modules in the component's argument order: network, context, core, database.
        return new ApplicationComponentImpl(new AppModule(), new ApplicationContextModule(application), new n0_2(), new AppModule());
    }
}
