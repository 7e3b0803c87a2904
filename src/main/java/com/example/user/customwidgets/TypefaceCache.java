/*
 * Turns a numeric style code into a font file path in the app's assets and loads it as a Typeface.
 * Each path is created once and then served from a static map for the life of the process. The
 * whole lookup runs under a lock on that map.
 */
package com.example.user.customwidgets;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {

    /**
     * Keyed by asset path, so each distinct font file is held as a single Typeface instance.
     */
    private static final Hashtable<String, Typeface> CACHE = new Hashtable<String, Typeface>();

    private static final String REGULAR = "fonts/regular.ttf";
    private static final String BOLD = "fonts/bold.ttf";
    private static final String ITALIC = "fonts/italic.ttf";
    private static final String MEDIUM = "fonts/medium.otf";
    private static final String DEMI = "fonts/demi.otf";
    private static final String LIGHT = "fonts/light.otf";

    public static Typeface get(AssetManager assetManager, int style) {
        // Locking makes the check, the creation and the put one step, so two threads cannot both
        // create and store the same font.
        synchronized (CACHE) {
            String name = getTypefaceName(style);
            // For example, the first get(am, 2) reads "fonts/italic.ttf" from assets, and later
            // calls return that same stored instance.
            if (!CACHE.containsKey(name)) {
                Typeface t = Typeface.createFromAsset(assetManager, name);
                CACHE.put(name, t);
            }
            return CACHE.get(name);
        }
    }

    /**
     * Codes 0 to 5 map to bold, demi, italic, light, medium and regular. Any other code leaves the
     * result null.
     */
    private static String getTypefaceName(int style) {
        String ret = null;
        switch (style) {
            case 0:
                ret = BOLD;
                break;
            case 1:
                ret = DEMI;
                break;
            case 2:
                ret = ITALIC;
                break;
            case 3:
                ret = LIGHT;
                break;
            case 4:
                ret = MEDIUM;
                break;
            case 5:
                ret = REGULAR;
                break;
        }
        return ret;
    }
}
