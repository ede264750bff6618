package com.gardalix.util.glide_settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.i;

import java.io.File;

import unnamed.ImageOptions;
import unnamed.Lifecycle;
import unnamed.ManagerTreeNode;

/**
 * Builders from this manager carry the ImageRequestBuilder type, so callers can chain without
 * casts.
 */
public class ImageRequestManager extends i {

    public ImageRequestManager(com.bumptech.glide.b glide, Lifecycle lifecycle, ManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every typed builder is created here. The casts in k(), l(), loadUri and s() succeed only
     * when their superclass calls return builders of this class.
     */
    @Override
    public <ResourceType> com.gardalix.util.glide_settings.ImageRequestBuilder<ResourceType> j(Class<ResourceType> resourceClass) {
        return new com.gardalix.util.glide_settings.ImageRequestBuilder<>(p, this, resourceClass, v);
    }

    @Override
    public com.gardalix.util.glide_settings.ImageRequestBuilder<Bitmap> k() {
        return (com.gardalix.util.glide_settings.ImageRequestBuilder<Bitmap>) super.k();
    }

    @Override
    public com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable> l() {
        return (com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable>) super.l();
    }

    /**
     * Not an override: a public name beside the inherited r(Uri), returning the narrowed type.
     */
    public com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable> loadUri(Uri uri) {
        return (com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable>) super.r(uri);
    }

    @Override
    public com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable> s(File file) {
        return (com.gardalix.util.glide_settings.ImageRequestBuilder<Drawable>) super.s(file);
    }

    @Override
    protected void x(ImageOptions options) {
        // Any other options type is wrapped in a new ImageRequestOptions, so super.x always
        // receives this subclass.
        if (options instanceof com.gardalix.util.glide_settings.ImageRequestOptions)
            super.x(options);
        else
            super.x(new com.gardalix.util.glide_settings.ImageRequestOptions().b(options));
    }
}
