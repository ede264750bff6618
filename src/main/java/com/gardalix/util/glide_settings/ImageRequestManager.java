package com.gardalix.util.glide_settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;


/**
 * Builders from this manager carry the ImageRequestBuilder type, so callers can chain without
 * casts.
 */
public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every typed builder is created here. The casts in asBitmap(), asDrawable(), loadUri and load(File) succeed only
     * when their superclass calls return builders of this class.
     */
    @Override
    public <ResourceType> com.gardalix.util.glide_settings.ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new com.gardalix.util.glide_settings.ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public com.gardalix.util.glide_settings.ImageRequestBuilder<Bitmap> asBitmap() {
        return (com.gardalix.util.glide_settings.ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable> asDrawable() {
        return (com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Not an override: a public name beside the inherited load(Uri), returning the narrowed type.
     */
    public com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable> loadUri(Uri uri) {
        return (com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable> load(File file) {
        return (com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Any other options type is wrapped in a new ImageRequestOptions, so super.setRequestOptions always
        // receives this subclass.
        if (options instanceof com.gardalix.util.glide_settings.ImageRequestOptions)
            super.setRequestOptions(options);
        else
            super.setRequestOptions(new com.gardalix.util.glide_settings.ImageRequestOptions().apply(options));
    }
}
