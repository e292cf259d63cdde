package app.di;

import app.caching.ScopedProvider;
import app.component.GeneratedComponent;
import app.manager.ActivityRetainedComponent;
import app.manager.ViewModelComponent;
import app.provider.Provider;
import app.scope.ActivityComponent;

public final class ActivityRetainedComponentImpl implements ActivityComponent, ActivityRetainedComponent, ViewModelComponent, GeneratedComponent {
    public final ActivityRetainedComponentImpl self;
    public final ApplicationComponentImpl singletonComponent;
    public Provider provider;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.self = this;
        this.singletonComponent = applicationComponentImpl;
        // The raw provider makes a new holder on every call; the ScopedProvider wrapper is what
        // keeps one holder for this component.
        this.provider = ScopedProvider.of(new StateHolderProvider());
    }
}
