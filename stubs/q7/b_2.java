package q7;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for the material library's dialog builder: params a, a(message), create() a platform AlertDialog. */
public class b_2 {
    public final AlertController.b_2 a = new AlertController.b_2();
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public b_2 a(CharSequence message) {
        a.message = message;
        return this;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context).setTitle(a.f).setMessage(a.message)
                .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).create();
    }
}
