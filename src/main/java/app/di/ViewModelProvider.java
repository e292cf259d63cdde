/*
 * Provider that creates one of seven view models, chosen by the index fixed at construction. Every
 * get returns a new instance, and every view model receives the same repository from the
 * application component's DoubleCheck provider.
 */
package app.di;

import javax.inject.Provider;

import tv.football360.androidtv.data.repositories.DataRepository;
import tv.football360.androidtv.presentation.ads.AdsViewModel;
import tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel;
import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel;
import tv.football360.androidtv.presentation.screens.live_event.LiveEvensViewModel;
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel;
import tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel;
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel;

public final class ViewModelProvider implements Provider {
    public final ApplicationComponentImpl component;
    /**
     * Must be 0 to 6; ViewModelFactories assigns the indices in the same order as the switch
     * below.
     */
    public final int providerIndex;

    public ViewModelProvider(ApplicationComponentImpl applicationComponentImpl, int i) {
        this.component = applicationComponentImpl;
        this.providerIndex = i;
    }

    @Override
    public final Object get() {
        int i = this.providerIndex;
        ApplicationComponentImpl applicationComponentImpl = this.component;
        switch (i) {
            case 0:
                // For example, index 0 builds an AdsViewModel; the first call of any case may
                // build the whole repository chain.
                return new AdsViewModel((DataRepository) applicationComponentImpl.dataRepositoryProvider.get());
            case 1:
                return new CategoriesScreenViewModel((DataRepository) applicationComponentImpl.dataRepositoryProvider.get());
            case 2:
                return new HomeScreeViewModel((DataRepository) applicationComponentImpl.dataRepositoryProvider.get());
            case 3:
                return new LiveEvensViewModel((DataRepository) applicationComponentImpl.dataRepositoryProvider.get());
            case 4:
                return new SectionPostsViewModel((DataRepository) applicationComponentImpl.dataRepositoryProvider.get());
            case 5:
                return new SplashScreenViewModel((DataRepository) applicationComponentImpl.dataRepositoryProvider.get());
            case 6:
                return new VideoPlayerViewModel((DataRepository) applicationComponentImpl.dataRepositoryProvider.get());
            default:
                // An index outside 0 to 6 throws an AssertionError carrying the index.
                throw new AssertionError(i);
        }
    }
}
