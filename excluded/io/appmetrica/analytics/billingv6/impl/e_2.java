/*
 * Keeps billing infos in memory, keyed by product ID, on top of a BillingInfoStorage, along with a
 * flag for the first in-app check. The constructor loads the flag and every stored info. get reads
 * only the map. update, and markFirstInappCheckOccurred when it changes the flag, hand the whole
 * map and the current flag back to saveInfo, so storage matches memory after each such call.
 */
package io.appmetrica.analytics.billingv6.impl;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class e_2 implements BillingInfoManager {
    /**
     * Insertion order is kept, so saveInfo receives infos in load-then-update order, and a key
     * that is put again keeps its first position.
     */
    public final LinkedHashMap c;

    public final BillingInfoStorage a;

    public boolean b;

    public e_2(BillingInfoStorage storage) {
        this.a = storage;
        this.b = storage.isFirstInappCheckOccurred();
        Iterable storedInfo = storage.getBillingInfo();
        LinkedHashMap infoByProductId = new LinkedHashMap();
        Iterator iterator = storedInfo.iterator();

        BillingInfo info;
        while (iterator.hasNext()) {
            info = (BillingInfo) iterator.next();
            // Two stored infos with the same productId collapse into one, and the later one wins.
            infoByProductId.put(info.productId, info);
        }

        this.c = infoByProductId;
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    public final BillingInfo get(String productId) {
        return (BillingInfo) this.c.get(productId);
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    public final boolean isFirstInappCheckOccurred() {
        return this.b;
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    public final void markFirstInappCheckOccurred() {
        // Saves only when the flag changes from false to true; any later call writes nothing.
        if (!this.b) {
            this.b = true;
            BillingInfoStorage storage = this.a;
            List infoList = fe.q_2.g1((Collection) this.c.values());

            storage.saveInfo(infoList, this.b);
        }
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    public final void update(Map<String, ? extends BillingInfo> map) {
        Iterator iterator = map.values().iterator();
        BillingInfo info;
        while (iterator.hasNext()) {
            info = (BillingInfo) iterator.next();
            // The entry is keyed by info.productId, not by the map's own key, so an info for a
            // known product replaces the old one.
            this.c.put(info.productId, info);
        }

        BillingInfoStorage storage = this.a;
        List infoList = fe.q_2.g1((Collection) this.c.values());

        storage.saveInfo(infoList, this.b);
    }
}
