package com.talbevel.pay2india.basecomponent.archcomponent;

import android.view.View;

/**
 * The loading row at the end of a paged list (row_progressbar): nothing to bind.
 */
public class ProgressBarHolder extends BaseViewHolder {

    public ProgressBarHolder(View itemView) {
        super(itemView);
    }

    /**
     * The model is ignored, so this row looks the same for any model, including null.
     */
    @Override
    public void bind(BaseRowModel model) {
    }
}
