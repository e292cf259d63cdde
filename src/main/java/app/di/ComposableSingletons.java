/*
 * Holds two composable lambdas created once in the static initializer, each wrapping an
 * IndexedLambda constant with a fixed key and tracking enabled.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.splash.IndexedLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;

    static {
        // Static initialization runs on first use of the class, so both lambdas exist before
        // either field is read.
        IndexedLambda splashLambda = IndexedLambda.splashLambda;
        lambdaOne = ComposableLambdaKt.composableLambdaInstance(-1830973021, true, splashLambda);
        IndexedLambda mainLambda = IndexedLambda.mainLambda;
        lambdaTwo = ComposableLambdaKt.composableLambdaInstance(1251888733, true, mainLambda);
    }
}
