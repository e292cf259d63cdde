/*
 * View-model component that maps seven view-model class names to providers of new instances. The
 * constructor makes one ViewModelProvider for each index from 0 to 6, all bound to the application
 * component. getHiltViewModelMap publishes them under the names HiltViewModelFactory looks up. The
 * same seven names appear in BaseActivity's key set, and ActivityComponentImpl reads this map's
 * keys, so adding a view model means changing the constructor, the map and that set together.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactories implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Each field is created once per ViewModelFactories, but its get still builds a new view model
     * on every call.
     */
    public ViewModelProvider adsViewModelProvider;
    public ViewModelProvider categoriesViewModelProvider;
    public ViewModelProvider homeViewModelProvider;
    public ViewModelProvider liveEventsViewModelProvider;
    public ViewModelProvider sectionPostsViewModelProvider;
    public ViewModelProvider splashViewModelProvider;
    public ViewModelProvider videoPlayerViewModelProvider;

    public ViewModelFactories(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // Index order must match ViewModelProvider's switch: 0 ads, 1 categories, 2 home, 3 live
        // events, 4 section posts, 5 splash, 6 video player.
        this.adsViewModelProvider = new ViewModelProvider(applicationComponentImpl, 0);
        this.categoriesViewModelProvider = new ViewModelProvider(applicationComponentImpl, 1);
        this.homeViewModelProvider = new ViewModelProvider(applicationComponentImpl, 2);
        this.liveEventsViewModelProvider = new ViewModelProvider(applicationComponentImpl, 3);
        this.sectionPostsViewModelProvider = new ViewModelProvider(applicationComponentImpl, 4);
        this.splashViewModelProvider = new ViewModelProvider(applicationComponentImpl, 5);
        this.videoPlayerViewModelProvider = new ViewModelProvider(applicationComponentImpl, 6);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on every call; the builder throws IllegalArgumentException if a key
        // were repeated, and the raw cast only relabels the generic type.
        return (Map) ImmutableMap.builder()
                .put("tv.football360.androidtv.presentation.ads.AdsViewModel", adsViewModelProvider)
                .put("tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel", categoriesViewModelProvider)
                .put("tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel", homeViewModelProvider)
                .put("tv.football360.androidtv.presentation.screens.live_event.LiveEvensViewModel", liveEventsViewModelProvider)
                .put("tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel", sectionPostsViewModelProvider)
                .put("tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel", splashViewModelProvider)
                .put("tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel", videoPlayerViewModelProvider)
                .build();
    }
}
