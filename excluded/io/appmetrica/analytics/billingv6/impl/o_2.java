/*
 * Sends a product-details query for a list of product IDs of one type, with the k_2 listener as
 * the reply callback. If the BillingClient in request.b is not ready, no query is made; instead an
 * n_2 holding the same request and listener runs on the worker executor.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class o_2 extends SafeRunnable {
    public final p_2 a;

    public final List b;

    public final k_2 c;

    public o_2(p_2 request, List productIds, k_2 listener) {
        super();
        this.a = request;
        this.b = productIds;
        this.c = listener;
    }

    @Override
    public final void runSafety() {
        if (this.a.b.isReady()) {
            BillingClient billingClient = this.a.b;
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            Iterable productIds = this.b;
            p_2 request = this.a;
            // Builds one Product per ID, in list order, each typed with request.d, so every ID in
            // one call shares a single product type.
            ArrayList products = new ArrayList(fe.m_2.D0(productIds));
            Iterator iterator = productIds.iterator();

            while (iterator.hasNext()) {
                String productId = (String) iterator.next();
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder().setProductId(productId);
                QueryProductDetailsParams.Product product = productBuilder.setProductType(request.d).build();
                products.add(product);
            }

            // The reply comes asynchronously to this.c, and runSafety returns before it arrives.
            billingClient.queryProductDetailsAsync(
                    paramsBuilder.setProductList(products).build(),
                    this.c);
        } else {
            this.a.c.getWorkerExecutor().execute(new n_2(this.a, this.c));
        }
    }
}
