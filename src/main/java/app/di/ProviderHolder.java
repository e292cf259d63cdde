/*
 * Worker factory for TvChannelUpdateWorker: create builds a new worker on each call from the given
 * context and parameters plus the repository. The repository comes from the component's cached
 * provider, so every worker shares one repository.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import tv.football360.androidtv.data.repositories.DataRepository;
import tv.football360.androidtv.presentation.channel.TvChannelUpdateWorker;

public final class ProviderHolder implements WorkerAssistedFactory<TvChannelUpdateWorker> {
    public final MultiProvider multiProvider;

    public ProviderHolder(MultiProvider multiProvider) {
        this.multiProvider = multiProvider;
    }

    @Override
    public TvChannelUpdateWorker create(Context context, WorkerParameters parameters) {
        return new TvChannelUpdateWorker(context, (DataRepository) multiProvider.component.dataRepositoryProvider.get(), parameters);
    }
}
