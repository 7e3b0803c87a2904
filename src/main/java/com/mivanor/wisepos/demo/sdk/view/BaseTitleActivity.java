package com.mivanor.wisepos.demo.sdk.view;

import android.app.Activity;

/**
 * Base of the demo's screens that carry the module's top bar (heading, host status, back).
 */
public class BaseTitleActivity extends Activity {
}
