/*
 * Acts on a billing setup result. Only when the response code is 0 (OK in the Play Billing
 * library) does it start anything: for each of the type strings "inapp" and "subs" it builds one
 * p_2 from the processor's a, b, c and d fields plus that type. Any other code ends the task
 * without doing anything.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingResult;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.Iterator;

import qc.t0_2;

public final class a_2 extends SafeRunnable {
    public final d_2 a;

    public final BillingResult b;

    public a_2(d_2 processor, BillingResult billingResult) {
        super();
        this.a = processor;
        this.b = billingResult;
    }

    @Override
    public final void runSafety() {
        d_2 processor = this.a;
        BillingResult billingResult = this.b;
        if (billingResult.getResponseCode() == 0) {
            Iterable productTypes = (Iterable) t0_2.T(new String[]{"inapp", "subs"});
            Iterator iterator = productTypes.iterator();

            while (iterator.hasNext()) {
                String productType = (String) iterator.next();
                p_2 request = new p_2(processor.a, processor.b, processor.c, productType, processor.d);

                // The request is added to processor.d.c before its c_2 is handed to the UI
                // executor, so it is already in that collection when the task runs.
                processor.d.c.add(request);
                processor.c.getUiExecutor().execute(new c_2(processor, productType, request));
            }
        }
    }
}
