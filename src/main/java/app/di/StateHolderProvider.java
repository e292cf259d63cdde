package app.di;

import app.lifecycle.RetainedStateHolder;
import app.provider.Provider;

/**
 * Each get builds a new RetainedStateHolder; any sharing comes from the ScopedProvider wrapper.
 */
public final class StateHolderProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedStateHolder();
    }
}
