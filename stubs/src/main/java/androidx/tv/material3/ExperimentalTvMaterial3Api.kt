// Stand-in for androidx.tv:tv-material (not served by any registry here): only the members the app
// calls, handing on to Compose material3 and foundation.
package androidx.tv.material3

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalTvMaterial3Api
