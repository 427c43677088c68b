/*
 * Loads each banner image with Glide after passing its path through HttpUtils.url, so the server
 * setting also redirects image addresses; String.valueOf accepts non-string paths.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.zalmetor.app.https.HttpUtils;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(HttpUtils.url(String.valueOf(path))).into(imageView);
    }
}
