/*
 * Activity-retained component: it keeps the application component and one lazily created retained
 * lifecycle object, and creates the activity components below it. Each activityComponentBuilder
 * call returns a new builder tied to this component and the application one.
 * getActivityRetainedLifecycle always goes through the same cached provider.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl self;
    public final ApplicationComponentImpl singletonComponent;
    /**
     * Assigned in the constructor; replacing it later would change which lifecycle object
     * getActivityRetainedLifecycle returns.
     */
    public Provider provider;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.self = this;
        this.singletonComponent = applicationComponentImpl;
        // The raw provider makes a new holder on every call; the DoubleCheck wrapper is what
        // keeps one holder for this component.
        this.provider = DoubleCheck.provider(new StateHolderProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Repeated calls return the same object, because the provider is the DoubleCheck wrapper
        // and not the raw one.
        return (ActivityRetainedLifecycle) provider.get();
    }
}
