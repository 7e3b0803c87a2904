package com.mivanor.wisepad.sdk.api.response;

/**
 * A gateway request in flight that a screen may cancel: a cancelled task's answer is dropped.
 */
public class RequestTask {

    /**
     * Volatile so that a cancel() on one thread is seen by isCancelled() on another.
     */
    private volatile boolean cancelled = false;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
