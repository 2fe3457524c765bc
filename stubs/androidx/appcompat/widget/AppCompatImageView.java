// Stand-in for AndroidX AppCompat's AppCompatImageView: the plain framework widget under the library's name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatImageView extends android.widget.ImageView {

    public AppCompatImageView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }
}
