/*
 * Pages through image URLs for a ViewPager, building one ImageView per page and removing it when
 * the pager drops that page.
 */
package com.telvivik.common.lookimg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per image URL, each an ImageView filled by Glide.
 */
public class MyImageAdapter extends PagerAdapter {
    /**
     * The list is kept as given, so any change to it must be followed by notifyDataSetChanged for
     * getCount to agree.
     */
    private final List<String> urls;
    private final Context context;

    public MyImageAdapter(List<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the ImageView itself, so identity decides the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // Each page starts loading as it is instantiated; no size or scale type is set on the
        // image here.
        Glide.with(context).load(urls.get(position)).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
