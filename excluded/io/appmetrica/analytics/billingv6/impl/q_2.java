/*
 * Builds ProductInfo records from a product-details reply and sends them. It indexes the current
 * purchases and the history records in request.c by product ID. It then walks each ProductDetails
 * in request.d and pairs it with its history record. A detail with no history, or with a type
 * other than "subs" or "inapp", produces nothing. The collected list goes to the billing info
 * sender, and then request.b is invoked; request.e.a(request) runs last on each normal path,
 * including non-OK codes.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.billinginterface.internal.ProductType;
import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import qc.w0_2;

public final class q_2 extends SafeRunnable {
    public final r_2 a;

    public final BillingResult b;

    public final List c;

    public q_2(r_2 request, BillingResult billingResult, List purchases) {
        super();
        this.a = request;
        this.b = billingResult;
        this.c = purchases;
    }

    @Override
    public final void runSafety() {
        r_2 request = this.a;
        BillingResult billingResult = this.b;
        List purchases = this.c;
        // Only code 0 (OK) builds and sends infos; otherwise neither sendInfo nor request.b runs.
        if (billingResult.getResponseCode() == 0) {
            LinkedHashMap purchasesByProduct = new LinkedHashMap();
            Iterator purchaseIterator = purchases.iterator();

            while (purchaseIterator.hasNext()) {
                Purchase purchase = (Purchase) purchaseIterator.next();
                Iterator productIterator = purchase.getProducts().iterator();
                while (productIterator.hasNext()) {
                    String productId = (String) productIterator.next();
                    // A product listed in several purchases maps to the last one. The purchase
                    // supplies only autoRenewing and the JSON below.
                    purchasesByProduct.put(productId, purchase);
                }
            }

            LinkedHashMap historyByProduct = new LinkedHashMap();
            Iterator historyIterator = ((Iterable) request.c).iterator();
            while (historyIterator.hasNext()) {
                PurchaseHistoryRecord record = (PurchaseHistoryRecord) historyIterator.next();
                List products = record.getProducts();
                Iterator productIterator = products.iterator();
                while (productIterator.hasNext()) {
                    // History follows the same last-wins rule: if two records list one product,
                    // the later record's quantity, signature, token and time are used.
                    historyByProduct.put(productIterator.next(), record);
                }
            }

            // Output order follows request.d, not the order of purchases or history.
            Iterable productDetails = request.d;
            List productInfos = new ArrayList();
            Iterator detailsIterator = productDetails.iterator();

            while (detailsIterator.hasNext()) {
                ProductDetails details = (ProductDetails) detailsIterator.next();
                PurchaseHistoryRecord history = (PurchaseHistoryRecord) historyByProduct.get(details.getProductId());
                ProductInfo info = null;
                // With no history record for this product, info stays null and the product is
                // dropped, even if a current purchase exists for it.
                if (history != null) {
                    String productType;
                    productType = details.getProductType();
                    // This is a string switch: the hash picks a case and equals confirms it, so
                    // any other type string leaves info null.
                    switch (productType.hashCode()) {
                        case 3541555: {
                            if (productType.equals("subs")) {
                                String typeName = details.getProductType();
                                ProductType type = w0_2.f(typeName, "inapp") ? ProductType.INAPP
                                        : w0_2.f(typeName, "subs") ? ProductType.SUBS : ProductType.UNKNOWN;
                                String productId = details.getProductId();
                                int quantity = history.getQuantity();
                                String signature = history.getSignature();
                                String purchaseToken = history.getPurchaseToken();
                                long purchaseTime = history.getPurchaseTime();
                                Purchase purchase = (Purchase) purchasesByProduct.get(details.getProductId());
                                boolean autoRenewing;
                                // A product that is absent from the current purchases is recorded
                                // as not auto-renewing.
                                if (purchase != null) {
                                    autoRenewing = purchase.isAutoRenewing();
                                } else {
                                    autoRenewing = false;
                                }

                                String originalJson;
                                if (purchase != null) {
                                    originalJson = purchase.getOriginalJson();
                                } else {
                                    originalJson = null;
                                }

                                // This covers both a missing purchase and a purchase whose JSON is
                                // null, so ProductInfo gets "{}" rather than null here.
                                if (originalJson == null) {
                                    originalJson = "{}";
                                }

                                // Subscriptions carry no price here: price micros is 0 and the
                                // currency is the empty string, whatever offers the details hold.
                                info = new ProductInfo(
                                        type, productId, quantity, 0L,
                                        "",
                                        0L, null, 1, null,
                                        signature, purchaseToken, purchaseTime, autoRenewing,
                                        originalJson);
                            }
                            break;
                        }

                        case 100343516: {
                            if (productType.equals("inapp")) {
                                String typeName = details.getProductType();
                                ProductType type = w0_2.f(typeName, "inapp") ? ProductType.INAPP
                                        : w0_2.f(typeName, "subs") ? ProductType.SUBS : ProductType.UNKNOWN;
                                String productId = details.getProductId();
                                int quantity = history.getQuantity();
                                // The price comes from the one-time offer in micros, so 1.99
                                // arrives as 1990000. With no offer it falls back to 0 micros and,
                                // below, to an empty currency code.
                                ProductDetails.OneTimePurchaseOfferDetails priceDetails = details.getOneTimePurchaseOfferDetails();
                                long priceMicros;
                                if (priceDetails != null) {
                                    priceMicros = priceDetails.getPriceAmountMicros();
                                } else {
                                    priceMicros = 0L;
                                }

                                ProductDetails.OneTimePurchaseOfferDetails currencyDetails = details.getOneTimePurchaseOfferDetails();
                                String currencyCode;
                                if (currencyDetails != null) {
                                    currencyCode = currencyDetails.getPriceCurrencyCode();
                                } else {
                                    currencyCode = null;
                                }

                                if (currencyCode == null) {
                                    currencyCode = "";
                                }

                                // Signature, token and time come from the history record, not from
                                // the current purchase.
                                String signature = history.getSignature();
                                String purchaseToken = history.getPurchaseToken();
                                long purchaseTime = history.getPurchaseTime();
                                Purchase purchase = (Purchase) purchasesByProduct.get(details.getProductId());
                                boolean autoRenewing;
                                if (purchase != null) {
                                    autoRenewing = purchase.isAutoRenewing();
                                } else {
                                    autoRenewing = false;
                                }

                                String originalJson;
                                if (purchase != null) {
                                    originalJson = purchase.getOriginalJson();
                                } else {
                                    originalJson = null;
                                }

                                if (originalJson == null) {
                                    originalJson = "{}";
                                }

                                info = new ProductInfo(
                                        type, productId, quantity, priceMicros,
                                        currencyCode, 0L, null, 1, null,
                                        signature, purchaseToken, purchaseTime, autoRenewing,
                                        originalJson);
                            }
                            break;
                        }
                    }
                }

                // Products that matched no branch are skipped, so productInfos can be shorter than
                // request.d or even empty; sendInfo is still called.
                if (info != null) productInfos.add(info);
            }

            request.a.getBillingInfoSender().sendInfo(productInfos);
            // Invoked only after sendInfo returns, and only on an OK code.
            request.b.invoke();
        }

        // Reached after both OK and failed codes, so request.e.a receives this request either way.
        r_2 finished = this.a;
        finished.e.a(finished);
    }
}
