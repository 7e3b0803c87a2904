package com.mivanor.wisepad.sdk.device;

/**
 * Stage of the card transaction the device controller is in.
 */
public enum WisePadTransactionState {
    /**
     * These constants are public, and renaming or reordering them changes what callers see.
     */
    WisePadTransactionState_Ideal,
    WisePadTransactionState_Check_Card,
    WisePadTransactionState_MAG_Online_Process,
    WisePadTransactionState_ICC_Online_Process,
    WisePadTransactionState_Pin_Entry_Request,
    WisePadTransactionState_Pin_Entry_Results
}
