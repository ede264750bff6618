package com.gardalix.util.glide_settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.g;
import com.bumptech.glide.h;
import com.bumptech.glide.i;
import com.bumptech.glide.load.resource.bitmap.e;

import java.io.File;

import unnamed.CachePolicy;
import unnamed.OptionKey;
import unnamed.RequestPolicy;
import unnamed.ResourceTransform;
import unnamed.TransitionSpec;

/**
 * Like ImageRequestOptions, every override calls the superclass and casts the result to
 * ImageRequestBuilder, so chained calls stay typed as this subclass with the same TranscodeType.
 */
public class ImageRequestBuilder<TranscodeType> extends h<TranscodeType> {

    /**
     * Package-private, so instances are made only inside this package. ImageRequestManager.j
     * passes its own fields and itself as the request manager.
     */
    ImageRequestBuilder(
            com.bumptech.glide.b glide,
            i requestManager,
            Class<TranscodeType> clazz,
            Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> l0(TransitionSpec<TranscodeType> transitionOptions) {
        // These casts go through the raw type, so TranscodeType is not checked; only the class is
        // checked at runtime, and a non-ImageRequestBuilder result throws ClassCastException.
        return (ImageRequestBuilder) super.l0(transitionOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> b(com.bumptech.glide.request.a<?> options) {
        return (ImageRequestBuilder) super.b(options);
    }

    /**
     * The copy must also be an ImageRequestBuilder, or this cast fails at runtime.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> e(Class<?> decodeClass) {
        return (ImageRequestBuilder) super.e(decodeClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> f(CachePolicy diskCacheStrategy) {
        return (ImageRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> g(e transformation) {
        return (ImageRequestBuilder) super.g(transformation);
    }

    /**
     * y0, z0 and A0 take a Uri, a File and any Object, and return the same narrowed type as the
     * other overrides.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> y0(Uri uri) {
        return (ImageRequestBuilder) super.y0(uri);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> z0(File file) {
        return (ImageRequestBuilder) super.z0(file);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> A0(Object model) {
        return (ImageRequestBuilder) super.A0(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> Q() {
        return (ImageRequestBuilder) super.Q();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> R() {
        return (ImageRequestBuilder) super.R();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> S() {
        return (ImageRequestBuilder) super.S();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> T() {
        return (ImageRequestBuilder) super.T();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> X(int width, int height) {
        return (ImageRequestBuilder) super.X(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> Y(g priority) {
        return (ImageRequestBuilder) super.Y(priority);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> c0(OptionKey<Y> option, Y value) {
        return (ImageRequestBuilder) super.c0(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> d0(RequestPolicy policy) {
        return (ImageRequestBuilder) super.d0(policy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> e0(float sizeMultiplier) {
        return (ImageRequestBuilder) super.e0(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> f0(boolean isCacheable) {
        return (ImageRequestBuilder) super.f0(isCacheable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> g0(ResourceTransform<Bitmap> transformation) {
        return (ImageRequestBuilder) super.g0(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> k0(boolean flag) {
        return (ImageRequestBuilder) super.k0(flag);
    }
}
