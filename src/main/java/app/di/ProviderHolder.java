package app.di;

/**
 * Keeps the index-0 MultiProvider that created it.
 */
public final class ProviderHolder {
    public final MultiProvider multiProvider;

    public ProviderHolder(MultiProvider multiProvider) {
        this.multiProvider = multiProvider;
    }
}
