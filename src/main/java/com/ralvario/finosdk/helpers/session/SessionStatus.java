package com.ralvario.finosdk.helpers.session;

/**
 * Whether an SDK session is open. While it is (status 1), the first Bluetooth connect resets the
 * device before use.
 */
public class SessionStatus {

    private static SessionStatus instance;

    private int status = 1;

    public static SessionStatus getInstance() {
        if (instance == null) {
            instance = new SessionStatus();
        }
        return instance;
    }

    public int getStatus() {
        return status;
    }
}
