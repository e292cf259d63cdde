package com.google.android.gms.internal.measurement;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.di.ApplicationComponentImpl;
import app.di.BaseApplication;
import app.network.AppModule;

/**
 * The application component's supplier (R8 put it under this name): Hilt's
 * ApplicationComponentManager calls it once, on the first generatedComponent().
 */
public final class g7_2 implements ComponentSupplier {
    private final BaseApplication application;
    /** kind is R8's lambda number; 9, the application component's supplier, is the only one. */
    public g7_2(BaseApplication application, int kind) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Modules in the component's argument order: network, context, core, database.
        return new ApplicationComponentImpl(new AppModule(), new ApplicationContextModule(application), new n0_2(), new AppModule());
    }
}
