// Stand-in for Glide's FitCenter bitmap transformation: a marker, nothing is transformed.
package com.bumptech.glide.load.resource.bitmap;

public class FitCenter {
}
