package com.google.android.gms.internal.measurement;

/**
 * The app's core module (the application and preferences bindings, R8 put it under this name): its
 * bindings are cases of app.di.MultiProvider, so the object holds nothing.
 */
public final class n0_2 {
}
