/*
 * Screens of the preauth completion flow, used to track the current fragment and choose animations
 * and back behaviour.
 */
package com.mivanor.wisepos.demo.sdk.view.preauthcompletion;

public class PreauthCompletionEnum {

    public enum PreauthCompletionScreens {
        PreauthCompletion_AMOUNT,
        PreauthCompletion_LISTDATA_VIEW,
        PreauthCompletion_TXT_DETAILS,
        PreauthCompletion_TXT_APPROVALVIEW
    }
}
