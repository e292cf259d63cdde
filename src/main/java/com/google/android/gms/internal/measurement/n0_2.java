package com.google.android.gms.internal.measurement;

/**
 * The app's core module (the application and preferences bindings, R8 put it under this name): its
 * bindings are cases of app.di.MultiProvider, so the object holds nothing.
 */
public final class n0_2 {
    // Pending (issue 4): the categories error states that SessionErrorHandler kind 2 sets.
    public static final Object q = new Object();
    public static final Object p = new Object();
}
