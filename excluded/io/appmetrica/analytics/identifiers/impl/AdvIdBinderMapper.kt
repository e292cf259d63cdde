/*
 * Turns a service binder into the advertising ID interface. A null binder gives null, a
 * same-process implementation found by queryLocalInterface is returned as is, and any other binder
 * is wrapped in a proxy.
 */
package io.appmetrica.analytics.identifiers.impl

import android.os.IBinder

internal object AdvIdBinderMapper : (IBinder?) -> YandexAdvIdInterface? {

    override operator fun invoke(binder: IBinder?): YandexAdvIdInterface? {
        val interfaceName = "com.yandex.android.advid.service.YandexAdvIdInterface"
        return if (binder == null) {
            null
        } else {
            val iInterface = binder.queryLocalInterface(interfaceName)
            if (iInterface is YandexAdvIdInterface) {
                iInterface
            } else {
                YandexAdvIdServiceProxy(binder)
            }
        }
    }
}
