/*
 * Hilt asks this builder for a view-model component, passing it the saved-state handle and the
 * lifecycle before calling build(). Each build() returns a new ViewModelFactories over the
 * application and activity-retained components given at construction.
 */
package app.factory;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponentImpl;
import app.di.ViewModelFactories;

/**
 * Builds the view-model component (ViewModelFactories) that HiltViewModelFactory asks for the
 * provider of each view model; the view models take neither the handle nor the lifecycle.
 */
public final class ViewModelFactoryBuilder implements ViewModelComponentBuilder {
    private final ApplicationComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelFactoryBuilder(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns the builder unchanged so the chained calls can reach build().
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Same as savedStateHandle: nothing is kept, and the chain goes on.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The parents are shared, so every view-model component sees the same application and
        // retained bindings.
        return new ViewModelFactories(singletonComponent, activityRetainedComponent);
    }
}
