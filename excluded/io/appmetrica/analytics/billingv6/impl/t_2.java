package io.appmetrica.analytics.billingv6.impl;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.coreutils.internal.time.SystemTimeProvider;

import java.util.Iterator;
import java.util.Map;

import qc.w0_2;

/**
 * This is a utility for applying changes to the data storage. It marks all applicable infos with a send time that is
 * equal to the current time. After applying modified info, all changes are also applied to the data storage.
 */
public final class t_2 {
    public static void a(Map billingInfo, Map toUpdate, String productType, BillingInfoManager manager) {
        long now = new SystemTimeProvider().currentTimeMillis();
        Iterator iterator = billingInfo.values().iterator();
        BillingInfo info;
        while (iterator.hasNext()) {
            info = (BillingInfo) iterator.next();
            // Infos chosen for sending get the current time as sendTime. The rest copy the stored
            // sendTime, or keep their own if nothing is stored.
            if (toUpdate.containsKey(info.productId)) {
                info.sendTime = now;
            } else {
                BillingInfo stored = manager.get(info.productId);
                if (stored != null) {
                    info.sendTime = stored.sendTime;
                }
            }
        }

        manager.update(billingInfo);
        // Only an "inapp" pass marks the first in-app check; "subs" passes never set it.
        if (!manager.isFirstInappCheckOccurred() && w0_2.f("inapp", productType)) {
            manager.markFirstInappCheckOccurred();
        }

    }
}
