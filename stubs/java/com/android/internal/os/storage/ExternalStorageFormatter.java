/*
 * Stand-in for the hidden Android platform class com.android.internal.os.storage.ExternalStorageFormatter
 * (outside code, absent from the API this build compiles against): the system service that wipes
 * the storage and resets the device. Only its component name is used.
 */
package com.android.internal.os.storage;

import android.content.ComponentName;

public class ExternalStorageFormatter {
    public static final ComponentName COMPONENT_NAME =
            new ComponentName("android", ExternalStorageFormatter.class.getName());
}
