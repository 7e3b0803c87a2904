/*
 * Click handler that flips detailsExpanded and shows or hides the details layout to match. It
 * swaps the arrow icon to up when expanded and down when collapsed.
 */
package com.mivanor.wisepad.sdk.view.cardsale;

import android.view.View;

import com.mivanor.wisepad.sdk.R;

class ToggleDetailsListener implements View.OnClickListener {
    final MSCardSaleSignatureActivity activity;

    ToggleDetailsListener(MSCardSaleSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.detailsExpanded) {
            activity.detailsExpanded = true;
            activity.detailsLayout.setVisibility(View.VISIBLE);
            activity.arrowImage.setImageResource(R.drawable.ms_arrow_up);
        } else {
            activity.detailsExpanded = false;
            // GONE, unlike INVISIBLE, removes the layout from the measured space, so collapsing
            // frees its room on screen.
            activity.detailsLayout.setVisibility(View.GONE);
            activity.arrowImage.setImageResource(R.drawable.ms_arrow_down);
        }
    }
}
