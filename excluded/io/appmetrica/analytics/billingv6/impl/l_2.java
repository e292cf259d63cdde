/*
 * Turns a purchase-history reply for one product type into BillingInfo entries and decides what to
 * do with them. With an OK code and a non-null list, it asks the update policy which entries need
 * updating. If none do, the entries are stored at once through t_2.a. Otherwise it registers a k_2
 * listener in request.e.c and schedules an o_2 detail query on the UI executor. Either way, the
 * method ends with request.e.a(request).
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.ProductType;
import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;
import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import qc.w0_2;

public final class l_2 extends SafeRunnable {
    public final p_2 a;

    public final BillingResult b;

    public final List c;

    public l_2(p_2 request, BillingResult billingResult, List purchaseHistory) {
        super();
        this.a = request;
        this.b = billingResult;
        this.c = purchaseHistory;
    }

    @Override
    public final void runSafety() {
        p_2 request = this.a;
        BillingResult billingResult = this.b;
        List purchaseHistory = this.c;
        // A failed code or a null history skips directly to the final request.e.a call.
        if (billingResult.getResponseCode() == 0 && purchaseHistory != null) {
            LinkedHashMap billingInfoMap = new LinkedHashMap();
            Iterator recordIterator = purchaseHistory.iterator();

            while (recordIterator.hasNext()) {
                PurchaseHistoryRecord record = (PurchaseHistoryRecord) recordIterator.next();
                List products = record.getProducts();
                Iterator productIterator = products.iterator();

                while (productIterator.hasNext()) {
                    // One record can list several products, and each gets its own BillingInfo with
                    // the record's token and time. A product seen in two records keeps the later
                    // record's values, because put overwrites.
                    String productId = (String) productIterator.next();
                    String productTypeName = request.d;
                    boolean isInapp = w0_2.f(productTypeName, "inapp");

                    // The type comes from request.d, not from the record: w0_2.f against "inapp"
                    // gives INAPP, against "subs" gives SUBS, and anything else gives UNKNOWN.
                    ProductType productType;
                    if (isInapp) {
                        productType = ProductType.INAPP;
                    } else {
                        String subsTypeName = request.d;
                        boolean isSubs = w0_2.f(subsTypeName, "subs");

                        if (isSubs) {
                            productType = ProductType.SUBS;
                        } else {
                            productType = ProductType.UNKNOWN;
                        }
                    }

                    String purchaseToken = record.getPurchaseToken();
                    long purchaseTime = record.getPurchaseTime();
                    BillingInfo billingInfo = new BillingInfo(productType, productId, purchaseToken, purchaseTime, 0L);
                    billingInfoMap.put(billingInfo.productId, billingInfo);
                }
            }

            UtilsProvider utilsProvider = request.c;
            Map billingInfoToUpdate = utilsProvider.getUpdatePolicy()
                    .getBillingInfoToUpdate(
                            request.a,
                            billingInfoMap,
                            request.c.getBillingInfoManager());
            // With nothing to update, t_2.a receives an empty toUpdate, so no send time is set to
            // now. Infos the manager already holds take their stored sendTime, the map is saved,
            // and the first in-app check is marked when request.d is "inapp".
            if (billingInfoToUpdate.isEmpty()) {
                t_2.a(billingInfoMap, billingInfoToUpdate, request.d, request.c.getBillingInfoManager());
            } else {
                List productIds = fe.q_2.g1(billingInfoToUpdate.keySet());
                m_2 callback =
                        new m_2(billingInfoMap, billingInfoToUpdate, request);

                k_2 listener =
                        new k_2(
                                request.d, request.b, request.c,
                                callback, purchaseHistory, request.e);

                g_2 queue = request.e;
                // The listener is added to request.e.c before o_2 is scheduled, so it is
                // registered by the time the query can reply.
                queue.c.add(listener);
                Executor uiExecutor = request.c.getUiExecutor();
                o_2 queryTask =
                        new o_2(request, productIds, listener);

                uiExecutor.execute(queryTask);
            }
        }

        // Reached on every normal path, so request.e.a receives this request whether or not the
        // history was usable.
        request = this.a;
        request.e.a(request);
    }
}
