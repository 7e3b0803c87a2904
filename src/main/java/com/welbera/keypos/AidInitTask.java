package com.welbera.keypos;

/**
 * Runnable that adds the default AID and then the AID and CAPK data.
 */
class AidInitTask implements Runnable {
    final BlueKeypos keypos;

    AidInitTask(BlueKeypos instance) {
        this.keypos = instance;
    }

    @Override
    public void run() {
        keypos.addDefaultAid();
        keypos.addAIDAndCapk();
    }
}
