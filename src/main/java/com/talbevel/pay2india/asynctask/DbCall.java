/*
 * An AsyncTask whose background step does nothing and returns null.
 */
package com.talbevel.pay2india.asynctask;

import android.os.AsyncTask;

public class DbCall extends AsyncTask<Void,Void,Void> {

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
