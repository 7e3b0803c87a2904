package com.example.appversion.util;

/**
 * The choice made in the update prompt: cancel, or update.
 */
public interface PopupClick {
    /**
     * AppVersion passes (true, false) for Cancel and (false, true) for Update.
     */
    void onClick(boolean isCancel, boolean isUpdateClick);
}
