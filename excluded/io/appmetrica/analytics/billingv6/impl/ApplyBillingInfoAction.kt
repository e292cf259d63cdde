/*
 * Defers a billing info update: when invoked, it passes the new and saved maps, plus the handler
 * and billing info manager from the context, to BillingInfoUpdater.update.
 */
package io.appmetrica.analytics.billingv6.impl

import io.appmetrica.analytics.billinginterface.internal.BillingInfo

internal class ApplyBillingInfoAction(private val newBillingInfo: LinkedHashMap<String, BillingInfo>, private val savedBillingInfo: Map<String, BillingInfo>, private val billingContext: BillingContext): () -> Unit {

    @Override
    override fun invoke() {
        BillingInfoUpdater.update(this.newBillingInfo,this.savedBillingInfo, this.billingContext.handler, this.billingContext.provider.billingInfoManager)
    }
}
