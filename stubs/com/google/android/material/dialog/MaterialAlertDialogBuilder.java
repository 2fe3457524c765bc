package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for the material library's MaterialAlertDialogBuilder: params P, setMessage(message), create() a platform AlertDialog. */
public class MaterialAlertDialogBuilder {
    public final AlertController.AlertParams P = new AlertController.AlertParams();
    public final Context context;

    public MaterialAlertDialogBuilder(Context context) {
        this.context = context;
    }

    public MaterialAlertDialogBuilder setMessage(CharSequence message) {
        P.mMessage = message;
        return this;
    }

    /**
     * This gives a platform android.app.AlertDialog, unlike the material library, whose create()
     * gives AppCompat's AlertDialog.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context).setTitle(P.mTitle).setMessage(P.mMessage)
                .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener).create();
    }
}
