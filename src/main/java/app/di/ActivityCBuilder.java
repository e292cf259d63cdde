/*
 * Gives Hilt an ActivityComponent on top of the application and activity-retained components
 * passed in. Hilt calls activity() and then build(), and each build() makes a new
 * ActivityComponentImpl holding those same two parents.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component that Hilt's ActivityComponentManager gives BaseActivity.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    private final ApplicationComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCBuilder(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Returns the same builder so the chain goes on to build().
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
