/*
 * Data-binding adapters that let layout XML set image URLs, visibility, typefaces, hints,
 * underlined or colon-suffixed text, and layout height. Image loading goes through Universal Image
 * Loader with the bound placeholders and falls back to a default drawable. Several adapters append
 * a string resource from the application instance to the bound text.
 */
package com.talbevel.pay2india.util;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.google.android.material.textfield.TextInputLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CustomBindingAdapter {


    /**
     * With requireAll false, the binding runs even when only some attributes are set; unset
     * drawables arrive as null and the boolean as false.
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "placeHolder", "placeHolderError", "shouldNotFit"})
    public static void loadImage(ImageView view, String imageUrl, Drawable placeHolder, Drawable placeHolderError, boolean shouldNotFit) {

        // A null or empty URL skips loading and ends at the default drawable below.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ApiCalls.getInstance();
            // the bare image host carries no image, so it falls back to the default drawable
            if (!imageUrl.equalsIgnoreCase("https://www.imagestore.example/")) {

                // Caches in memory and on disk, applies EXIF orientation, and decodes as RGB_565
                // (2 bytes per pixel instead of 4). The placeholder shows while loading and the
                // error drawable on failure or an empty URI.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .considerExifParams(true)
                        .cacheInMemory(true)
                        .cacheOnDisc(true)
                        .showImageOnLoading(placeHolder)
                        .showImageOnFail(placeHolderError)
                        .showImageForEmptyUri(placeHolderError)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();

                ImageLoader.getInstance().displayImage(imageUrl, view, options);
                // Returns so the default drawable below does not replace the loaded image.
                return;
            }
        }
        view.setImageDrawable(BaseAppClass.getInstance().getResources().getDrawable(R.drawable.shadow_bg));
    }

    /**
     * Shares the "viewVisibility" attribute with setVisibility; data binding picks this one when
     * the bound value is an int. While the API runs, the view is hidden. With isNoData true the
     * view is an empty-state view: a list size of 0 shows it and 3 hides it. With isNoData false
     * the size-3 case shows it and 0 hides it.
     */
    @BindingAdapter(requireAll = false, value = {"viewVisibility", "isNoData", "isApiRunning"})
    public static void toggleVisibility(View view, int listSize, boolean isNoData, boolean isApiRunning) {
        if (isApiRunning) {
            view.setVisibility(View.GONE);
        } else {
            if (isNoData) {
                view.setVisibility(listSize > 0 ? View.GONE : View.VISIBLE);
            } else {
                view.setVisibility(listSize > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * true shows the view and false hides it (GONE).
     */
    @BindingAdapter(value = {"viewVisibility"})
    public static void setVisibility(View view, boolean isVisible) {
        Log.d("CustomBindingAdapter", "isVisible:" + isVisible);
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets a bound int color be used where a Drawable is expected. The value 0 maps to null
     * instead of a transparent drawable.
     */
    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return color != 0 ? new ColorDrawable(color) : null;
    }

    @BindingAdapter(value = {"android:typeface"})
    public static void setTypeface(TextView textView, String style) {
        // Only the exact string "bold" gives bold; any other value resets to normal.
        switch (style) {
            case "bold":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    @BindingAdapter(value = {"onPageChangeListener"})
    public static void setOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
        Log.i("ChangeListener", "asdasd");
        // Each binding adds another listener to the pager instead of replacing the previous one.
        viewPager.addOnPageChangeListener(onPageChangeListener);

    }


    @BindingAdapter(value = {"textWithLine"})
    public static void setTextUnderLine(TextView textView, String value) {
        // A null value leaves the current text unchanged.
        if (value != null)
            AppConstant.setUnderLine(textView, value);
    }

    @BindingAdapter(value = {"layout_height"})
    public static void setLayoutHeight(View view, int value) {
        // The value is a height in pixels. The view must already have layout params from its
        // parent; setting them back makes the change take effect.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"textWithColon"})
    public static void setTextWithColon(TextView textView, String value) {
        // Appends the colon string resource, so "Name" is shown followed by that colon.
        if (value != null)
            textView.setText(value.concat(BaseAppClass.getInstance().getString(R.string.colon)));
    }

    @BindingAdapter(value = {"textHint"})
    public static void setHintWithStart(TextInputLayout textInputLayout, String value) {
        if (value != null)
            textInputLayout.setHint(value.concat(BaseAppClass.getInstance().getString(R.string.star)));
    }
    @BindingAdapter(value = {"appViewVisibility"})
    public static void setAppViewVisibility(View view, String value) {
        // Null or empty text hides the view with GONE; any other text shows it.
        view.setVisibility((value != null && value.length() != 0) ?View.VISIBLE:View.GONE);
    }
    @BindingAdapter(value = {"hint"})
    public static void setStarHint(TextInputLayout textInputLayout, String value) {
        // Same result as setHintWithStart, under the "hint" attribute.
        if (value != null)
            textInputLayout.setHint(value + BaseAppClass.getInstance().getString(R.string.star));
    }


}
