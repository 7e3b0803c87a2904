/*
 * Forwards each view click to a shared Listener along with the numeric source id fixed at
 * construction, so one handler can tell many views apart.
 */
package com.talbevel.pay2india.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }
}
