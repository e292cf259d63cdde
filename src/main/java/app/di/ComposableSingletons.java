package app.di;

import app.runtime.SettingDefinition;
import app.runtime.SettingsDefaults;
import app.splash.IndexedLambda;

/**
 * Two definitions built once, when the class loads.
 */
public abstract class ComposableSingletons {
    public static final SettingDefinition lambdaOne;
    public static final SettingDefinition lambdaTwo;

    static {
        IndexedLambda splashLambda = IndexedLambda.splashLambda;
        Object settingsDefaults = SettingsDefaults.INSTANCE;
        // Each definition pairs a fixed integer key with one IndexedLambda; the two keys differ.
        lambdaOne = new SettingDefinition(-1830973021, splashLambda, false);
        IndexedLambda mainLambda = IndexedLambda.mainLambda;
        lambdaTwo = new SettingDefinition(1251888733, mainLambda, false);
    }
}
