// Stand-in for Glide's RequestManager: load(model) starts a RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    public final Context context;

    public RequestManager( Context context ) {
        this.context = context;
    }

    public RequestBuilder load( Object model ) {
        return new RequestBuilder( model );
    }
}
