/*
 * Puts one User-Agent string on every request, replacing any earlier value. The string holds the
 * package name, its version name, the Android release and the device model.
 */
package tv.football360.androidtv.data.network

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app, its version and the device in the User-Agent of every request.
 */
class UserAgentInterceptor(context: Context) : Interceptor {
    /**
     * Computed once at construction, so the package lookup runs a single time per interceptor and
     * never per request.
     */
    private val userAgent: String = run {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        "${context.packageName}/${info.versionName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
