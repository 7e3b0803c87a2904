package com.talbevel.pay2india;

import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talbevel.pay2india.util.AppPreferences;

/**
 * The application: keeps the one instance used as a Context across the app, the user's
 * preferences, and initialises the image loader the bindings and the home slider use.
 */
public class BaseAppClass extends Application {

    private static BaseAppClass instance;
    private static AppPreferences preferences;

    public static BaseAppClass getInstance() {
        return instance;
    }

    public static AppPreferences getPreferences() {
        // Created here only if nothing set it yet; onCreate always replaces it.
        if (preferences == null) {
            preferences = new AppPreferences(instance);
        }
        return preferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance and getPreferences work for the rest of onCreate and for
        // everything started after it.
        instance = this;
        preferences = new AppPreferences(this);
        // Every display call that passes no options of its own caches its images both in memory
        // and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        // The loader must be initialised before any image is shown; Application.onCreate runs
        // before any activity.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(options).build());
    }
}
