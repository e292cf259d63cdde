/*
 * Exposes binder conversion as a function object, delegating each non-null binder to
 * InternalLinkTarget.fromBinder.
 */
package io.appmetrica.analytics.identifiers.impl

import android.os.IBinder

internal object IdentifierBinderMapper : (IBinder) -> Any {
    @Override
    override operator fun invoke(p1: IBinder): Any {
        return io.appmetrica.analytics.identifiers.impl.InternalLinkTarget.fromBinder(p1)
    }
}
