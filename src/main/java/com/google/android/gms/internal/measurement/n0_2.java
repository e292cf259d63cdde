package com.google.android.gms.internal.measurement;

import ag.CategoriesState;

/**
 * The app's core module (the application and preferences bindings, R8 put it under this name): its
 * bindings are cases of app.di.MultiProvider, so the object holds nothing. R8 also merged the two
 * failed states of the categories load into it (SessionErrorHandler kind 2).
 */
public final class n0_2 {
    /** The chips request did not get through (an IOException). */
    public static final CategoriesState q = new CategoriesState.Failed(false);

    /** The chips request failed in any other way (the server answered with an error, say). */
    public static final CategoriesState p = new CategoriesState.Failed(true);
}
