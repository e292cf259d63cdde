package app.di;

import app.component.GeneratedComponent;
import app.lifecycle.ViewModelFactoryComponent;

/**
 * Holds one unscoped ViewModelProvider per view model, so each get yields a new view model.
 */
public final class ViewModelFactories implements ViewModelFactoryComponent, GeneratedComponent {
    public ViewModelProvider adsViewModelProvider;
    public ViewModelProvider categoriesViewModelProvider;
    public ViewModelProvider homeViewModelProvider;
    public ViewModelProvider liveEventsViewModelProvider;
    public ViewModelProvider sectionPostsViewModelProvider;
    public ViewModelProvider splashViewModelProvider;
    public ViewModelProvider videoPlayerViewModelProvider;

    public ViewModelFactories(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // Indexes 0 to 6 must match the cases in ViewModelProvider.get, or the wrong view model
        // type is created.
        this.adsViewModelProvider = new ViewModelProvider(applicationComponentImpl, 0);
        this.categoriesViewModelProvider = new ViewModelProvider(applicationComponentImpl, 1);
        this.homeViewModelProvider = new ViewModelProvider(applicationComponentImpl, 2);
        this.liveEventsViewModelProvider = new ViewModelProvider(applicationComponentImpl, 3);
        this.sectionPostsViewModelProvider = new ViewModelProvider(applicationComponentImpl, 4);
        this.splashViewModelProvider = new ViewModelProvider(applicationComponentImpl, 5);
        this.videoPlayerViewModelProvider = new ViewModelProvider(applicationComponentImpl, 6);
    }
}
