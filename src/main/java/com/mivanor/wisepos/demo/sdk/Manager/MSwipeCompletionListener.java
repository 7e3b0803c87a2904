/*
 * Callback for the results of cash sale and cash-at-POS transactions, each delivered as a
 * P2IMSwipeResponse.
 */
package com.mivanor.wisepos.demo.sdk.Manager;

import com.mivanor.wisepos.demo.sdk.data.P2IMSwipeResponse;

public interface MSwipeCompletionListener {

    void onCashSaleResponse(P2IMSwipeResponse p2IMSwipeResponse);

    void onCashAtPosResponse(P2IMSwipeResponse p2IMSwipeResponse);
}
