/*
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data-binding
 * adapters library (not served here): only the member generated code calls.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
