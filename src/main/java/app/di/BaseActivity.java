package app.di;

import android.app.Activity;

import java.util.Objects;
import java.util.Set;

import app.activity.HostActivity;
import app.collection.ViewModelKeyBuilder;
import app.common.ArrayUtils;
import app.component.GeneratedComponentManager;
import app.factory.ViewModelFactoryBuilder;
import app.factory.ViewModelFactoryPair;
import app.lifecycle.HiltViewModelFactory;
import app.lifecycle.ViewModelComponentBuilder;
import app.listener.ContextListener;
import app.manager.ActivityComponentManager;
import app.util.CreationExtras;
import app.viewmodel.ViewModelFactoryProvider;

public abstract class BaseActivity extends HostActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a manager published under the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile ActivityComponentManager activityComponent = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        addContextListener(new ContextListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check avoids the lock once the manager exists. The
        // second check, under the lock, stops two threads from each building a manager.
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
    public final CreationExtras defaultViewModelFactory() {
        CreationExtras retval = super.defaultViewModelFactory();
        ActivityComponentImpl impl = (ActivityComponentImpl) ((ViewModelComponentBuilder) ArrayUtils.entryPoint(ViewModelComponentBuilder.class, this));
        // The key set holds seven view model class names: six as arguments and the seventh in the
        // trailing array. Every view model served through this factory must appear here.
        ViewModelFactoryPair pair = new ViewModelFactoryPair(ViewModelKeyBuilder.of("tv.football360.androidtv.presentation.ads.AdsViewModel", "tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel", "tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel", "tv.football360.androidtv.presentation.screens.live_event.LiveEvensViewModel", "tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel", "tv.football360.androidtv.presentation.screens.splash.SplashScreenViewModel", new String[]{"tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel"}), new ViewModelFactoryBuilder(impl.singletonComponent, impl.activityRetainedComponent), 23);
        // requireNonNull throws if the superclass supplied no default factory.
        return new HiltViewModelFactory((Set) pair.first, Objects.requireNonNull(retval), (ViewModelFactoryProvider) pair.second);
    }
}
