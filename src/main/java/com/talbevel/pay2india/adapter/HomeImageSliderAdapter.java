/*
 * Feeds an endlessly looping pager with one ImageView page per string in data. Each image is
 * loaded through the Universal Image Loader singleton, with memory and disk caching and the
 * launcher icon shown while loading. Strings that already match a web URL are loaded as they are.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbevel.pay2india.R;
import com.github.demono.adapter.InfinitePagerAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HomeImageSliderAdapter extends InfinitePagerAdapter {

    private Context context;
    private List<String> data;


    // UIL library components
    private DisplayImageOptions options;
    private ImageLoader imageLoader;


    public HomeImageSliderAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .showImageOnLoading(R.mipmap.ic_launcher)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Only fetches the singleton and does not initialise it; displayImage throws if nothing
        // has initialised the loader, and the catch below absorbs that.
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup container) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // A new page is inflated on every call rather than reusing convertView, and with no parent
        // the root layout params of row_home_slider are dropped.
        View view = li.inflate(R.layout.row_home_slider, null);
        ImageView row = (ImageView) view.findViewById(R.id.imgRow);

        // Any failure during loading is printed, and the page is still returned with whatever the
        // ImageView holds, at first the placeholder.
        try {
            // relative paths are resolved against the image host
            if (Patterns.WEB_URL.matcher(data.get(position)).matches()) {
                imageLoader.displayImage(data.get(position), row, options);
            } else {
                imageLoader.displayImage("https://www.slider-images.example/" + data.get(position), row, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
