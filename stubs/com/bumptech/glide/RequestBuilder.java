// Stand-in for Glide's RequestBuilder: into(view) shows the model's URI at once (no model blanks the view).
package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestBuilder extends BaseRequestOptions<RequestBuilder> {

    public final Object model;

    public RequestBuilder( Object model ) {
        this.model = model;
    }

    public void into( ImageView view ) {
        view.setImageURI( model == null ? null : Uri.parse( model.toString() ) );
    }
}
