/*
 * Supplies a FirstExecutionConditionService on demand; each invoke builds a new instance, so no
 * state is shared through this object.
 */
package io.appmetrica.analytics.coreutils.impl

import io.appmetrica.analytics.coreutils.internal.services.FirstExecutionConditionService

internal object FirstExecutionConditionFactory : () -> FirstExecutionConditionService {

    override operator fun invoke(): FirstExecutionConditionService {
        return FirstExecutionConditionService()
    }
}
