package app.di;

import app.component.GeneratedComponent;
import app.lifecycle.ViewModelComponentBuilder;
import app.lifecycle.ViewModelLifecycle;

/**
 * Holds the application and activity-retained components. BaseActivity reads both to build its
 * view model factory.
 */
public final class ActivityComponentImpl implements ViewModelComponentBuilder, ViewModelLifecycle, GeneratedComponent, ComponentMarker {
    public final ApplicationComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }
}
