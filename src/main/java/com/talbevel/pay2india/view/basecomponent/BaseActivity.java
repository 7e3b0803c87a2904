package com.talbevel.pay2india.view.basecomponent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base: a screen sets its binding and model, its views, then its toolbar, and says
 * how it closes (also on Back).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Subclasses fill in the steps; this order is fixed here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs first because initViews and setToolBar read the binding it creates.
        setModelAndBinding();
        initViews();
        setToolBar();
    }

    /**
     * Back closes the screen the way the screen says.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    public abstract void setModelAndBinding();

    public abstract void setToolBar();

    public abstract void initViews();

    public abstract void closeActivity();
}
