/*
 * Chooses which newly seen purchases should be reported. Each entry is kept or dropped on its own,
 * and kept entries go into an insertion-ordered map in newInfo's order.
 */
package io.appmetrica.analytics.billingv6.impl

import io.appmetrica.analytics.billinginterface.internal.BillingInfo
import io.appmetrica.analytics.billinginterface.internal.ProductType
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
import io.appmetrica.analytics.billinginterface.internal.update.UpdatePolicy
import io.appmetrica.analytics.coreutils.internal.time.SystemTimeProvider
import java.util.concurrent.TimeUnit

class BillingInfoUpdatePolicy @JvmOverloads internal constructor(private val timeProvider: SystemTimeProvider = SystemTimeProvider()) :
    UpdatePolicy {

    @Override
    override fun getBillingInfoToUpdate(
        config: BillingConfig,
        newInfo: Map<String, BillingInfo>,
        all: BillingInfoManager
    ): Map<String, BillingInfo> {
        val result = LinkedHashMap<String, BillingInfo>()

        newInfo.entries.forEach { entry ->
            val newInf = entry.value
            // Holds milliseconds despite the name; every config value below is converted from
            // seconds to milliseconds before comparing.
            val currentTimeSeconds = timeProvider.currentTimeMillis()

            // Until the first in-app check is recorded, in-app purchases are judged by age only,
            // not against stored info.
            val isInAppFirstScan = newInf.type == ProductType.INAPP && !all.isFirstInappCheckOccurred

            if (isInAppFirstScan) {
                // Example: with a max age of 86400 seconds, a purchase older than 86,400,000 ms is
                // skipped, while one exactly at the limit is kept.
                if (currentTimeSeconds - newInf.purchaseTime > TimeUnit.SECONDS.toMillis(config.firstCollectingInappMaxAgeSeconds)) {
                    // ignore expired inapp
                    return@forEach
                }
            } else {
                val currentInf = all[newInf.productId]
                // A product with no stored entry counts as changed, so it is reported.
                val purchaseTokenChanged = currentInf == null || currentInf.purchaseToken != newInf.purchaseToken
                val isSubscription = newInf.type == ProductType.SUBS
                // A stored subscription is resent with an unchanged token once
                // sendFrequencySeconds have passed since its recorded send time.
                val isSubscriptionShouldBeUpdated = isSubscription && currentInf != null
                    && currentTimeSeconds - currentInf.sendTime >= TimeUnit.SECONDS.toMillis(config.sendFrequencySeconds)

                if (!purchaseTokenChanged && !isSubscriptionShouldBeUpdated) {
                    return@forEach
                }
            }

            result[entry.key] = entry.value
        }

        return result
    }
}
