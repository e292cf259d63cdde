/*
 * Activity-level component that hands out view-model wiring built from its two parent components,
 * the application and activity-retained ones it keeps. Both methods build fresh objects on each
 * call and share only those parents.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import app.factory.ViewModelFactoryBuilder;

public final class ActivityComponentImpl implements ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, ComponentMarker {
    public final ApplicationComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public Set<String> getViewModelKeys() {
        // Builds a throwaway ViewModelFactories just to read its map's key set, the seven
        // view-model class names; none of the providers in it are called here.
        return new ViewModelFactories(singletonComponent, activityRetainedComponent).getHiltViewModelMap().keySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelFactoryBuilder(singletonComponent, activityRetainedComponent);
    }
}
