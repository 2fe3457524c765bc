// Stand-in for Glide's BaseRequestOptions: optionalTransform sets the downsample strategy and transformation,
// isScaleOnlyOrNoTransform is the scale-only flag. The stand-in keeps them; it neither scales nor transforms.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {

    public DownsampleStrategy downsample;
    public Object transformation;
    public boolean isScaleOnlyOrNoTransform;

    @SuppressWarnings( "unchecked" )
    public T optionalTransform( DownsampleStrategy downsample, Object transformation ) {
        this.downsample = downsample;
        this.transformation = transformation;
        return (T) this;
    }
}
