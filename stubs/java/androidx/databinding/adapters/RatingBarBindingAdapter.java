/*
 * Stand-in for androidx.databinding.adapters.RatingBarBindingAdapter of the data-binding adapters
 * library (not served here): only the member generated code calls.
 */
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
