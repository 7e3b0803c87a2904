package com.evretec.smartposapi.terminal;

/** Ends TerminalManager's wait for a firmware transfer and keeps its result. */
public class UpdateCallbackHandler implements OnUpdateCallback {

    private final TerminalManager manager;

    public UpdateCallbackHandler(TerminalManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(int sent, int total) {
    }

    @Override
    public void onResult(boolean success, String message) {
        manager.updateResult = success;
        manager.updating = false;
    }
}
