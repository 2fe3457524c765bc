/*
 * Click listener that closes the given HomeActivity with finishAfterTransition, letting its exit
 * transition run before it finishes.
 */
package fontstyle;

import android.view.View;

import com.mitevan.gd.gbversion.HomeActivity;

public final class HomeFinishListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finishAfterTransition();
    }

    public HomeFinishListener(HomeActivity activity) {
        this.activity = activity;
    }
}
