package com.evretec.smartposapi.system;

import android.content.Context;
import android.os.SystemClock;

import com.evretec.k21gpio.K21GpioController;

/** Power control of the secure processor (K21) through its GPIO lines. */
public class SystemSettings {

    private static SystemSettings instance;
    private Context context;
    private K21GpioController gpio;

    public static synchronized SystemSettings getInstance() {
        if (instance == null) {
            instance = new SystemSettings();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Created on first use, so a device without the GPIO library fails inside the callers' try
     * blocks rather than when SystemSettings is built.
     */
    private K21GpioController gpio() {
        if (gpio == null) {
            gpio = new K21GpioController();
        }
        return gpio;
    }

    /** Power-cycles the secure processor; false when its power line cannot be driven. */
    public boolean resetSecIC() {
        try {
            gpio().K21PowerOff();
            // Power stays off for 100 ms before it is raised again, so the processor really
            // restarts.
            SystemClock.sleep(100);
            // Only the power-on result decides success; 0 means the line was driven.
            return gpio().K21PowerOn() == 0;
        } catch (Throwable e) {
            // no GPIO library on this device: the processor is reached through the system service
            return false;
        }
    }

    /** Raises the processor's power line if it was down. */
    public boolean wakeUpK21() {
        try {
            return gpio().K21PowerOn() == 0;
        } catch (Throwable e) {
            return false;
        }
    }
}
