/*
 * Rebuilds each outgoing request with its Accept header set, replacing any value already there,
 * then passes it down the chain.
 */
package tv.football360.androidtv.data.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every API for JSON.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
