package com.gardalix.util.glide_settings;

import android.graphics.Bitmap;

import com.bumptech.glide.g;
import com.bumptech.glide.load.resource.bitmap.e;

import unnamed.CachePolicy;
import unnamed.ImageOptions;
import unnamed.OptionKey;
import unnamed.RequestPolicy;
import unnamed.ResourceTransform;

/**
 * Each override only narrows the return type to ImageRequestOptions, so chained calls keep this
 * subclass and need no cast at the call site.
 */
public final class ImageRequestOptions extends ImageOptions {
    /**
     * Every cast here assumes the superclass call returns an ImageRequestOptions. A plain
     * ImageOptions would make the call throw ClassCastException.
     */
    @Override
    public <Y> ImageRequestOptions c0(OptionKey<Y> option, Y value) {
        return (ImageRequestOptions) super.c0(option, value);
    }

    @Override
    public ImageRequestOptions d0(RequestPolicy policy) {
        return (ImageRequestOptions) super.d0(policy);
    }

    @Override
    public ImageRequestOptions e0(float sizeMultiplier) {
        return (ImageRequestOptions) super.e0(sizeMultiplier);
    }

    @Override
    public ImageRequestOptions f0(boolean isCacheable) {
        return (ImageRequestOptions) super.f0(isCacheable);
    }

    @Override
    public ImageRequestOptions g0(ResourceTransform<Bitmap> transformation) {
        return (ImageRequestOptions) super.g0(transformation);
    }

    @Override
    public ImageRequestOptions k0(boolean flag) {
        return (ImageRequestOptions) super.k0(flag);
    }

    @Override
    public ImageRequestOptions b(com.bumptech.glide.request.a<?> options) {
        return (ImageRequestOptions) super.b(options);
    }

    @Override
    public ImageRequestOptions c() {
        return (ImageRequestOptions) super.c();
    }

    /**
     * clone() is bound by the same rule: the copy must be an ImageRequestOptions, or the cast
     * fails at runtime.
     */
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions e(Class<?> decodeClass) {
        return (ImageRequestOptions) super.e(decodeClass);
    }

    @Override
    public ImageRequestOptions f(CachePolicy diskCacheStrategy) {
        return (ImageRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public ImageRequestOptions g(e transformation) {
        return (ImageRequestOptions) super.g(transformation);
    }

    @Override
    public ImageRequestOptions Q() {
        return (ImageRequestOptions) super.Q();
    }

    @Override
    public ImageRequestOptions R() {
        return (ImageRequestOptions) super.R();
    }

    @Override
    public ImageRequestOptions S() {
        return (ImageRequestOptions) super.S();
    }

    @Override
    public ImageRequestOptions T() {
        return (ImageRequestOptions) super.T();
    }

    @Override
    public ImageRequestOptions X(int width, int height) {
        return (ImageRequestOptions) super.X(width, height);
    }

    @Override
    public ImageRequestOptions Y(g priority) {
        return (ImageRequestOptions) super.Y(priority);
    }
}
