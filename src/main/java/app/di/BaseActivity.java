/*
 * Base activity that lazily creates its activity component and supplies a view-model factory
 * backed by the generated graph. The component is created when the context first becomes
 * available, or earlier if generatedComponent is called first. The lock and the volatile field
 * keep that to one manager, even across threads. getDefaultViewModelProviderFactory then lets
 * HiltViewModelFactory send the listed view-model classes to generated providers and the rest to
 * the platform default.
 */
package app.di;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;
import java.util.Set;

import app.factory.ViewModelFactoryBuilder;

public abstract class BaseActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager activityComponent = null;
    public final Object componentLock = new Object();
    /**
     * Guards the context listener so that a second context callback does not repeat the setup.
     */
    public boolean injected = false;

    public BaseActivity() {
        // Injects once, when the activity gets its context: the activity component is built then.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                generatedComponent();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is cheap after setup, and the second check
        // inside the lock stops two threads from both creating a manager.
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.activityComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory retval = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl impl = (ActivityComponentImpl) EntryPoints.get(this, ActivityComponent.class);
        // The seven names here must match the keys of the ViewModelFactories map; a class missing
        // from this set falls to the default factory.
        Set<String> keys = ImmutableSet.of("tv.football360.androidtv.presentation.ads.AdsViewModel", "tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel", "tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel", "tv.football360.androidtv.presentation.screens.live_event.LiveEvensViewModel", "tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel", "tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel", new String[]{"tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel"});
        // requireNonNull throws if the inherited default factory is null.
        return new HiltViewModelFactory(keys, Objects.requireNonNull(retval), new ViewModelFactoryBuilder(impl.singletonComponent, impl.activityRetainedComponent));
    }
}
