package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Each get builds a new RetainedLifecycleImpl; any sharing comes from the DoubleCheck wrapper.
 */
public final class StateHolderProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
