// Stand-in for Glide: with(context) gives a request maker whose l(model) starts a RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public final Context context;

    public Glide( Context context ) {
        this.context = context;
    }

    public static Glide with( Context context ) {
        return new Glide( context );
    }

    public RequestBuilder l( Object model ) {
        return new RequestBuilder( model );
    }
}
