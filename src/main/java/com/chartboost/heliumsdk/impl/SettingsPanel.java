/*
 * Runs as a Runnable that shows a single-line code prompt in an AlertDialog. Confirming passes the
 * input field and this panel to ConfirmClickListener. The preference store is resolved once, in
 * the constructor, while the dialog reference is replaced on every run.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.w.d.StringLoader;

/**
 * The code-gated settings panel: asks for a code; the right one (ConfirmClickListener's rule)
 * sets the flag {@link #key} in the home screen's store {@link #prefs} and opens HomeActivity.
 */
public final class SettingsPanel implements Runnable {
    public final Context context;
    public final PreferenceStore prefs;
    /** The flag HomeActivity shows (its isStoredEnabled key). */
    public final String key = StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 186);
    /**
     * Null until run() first shows the dialog.
     */
    public AlertDialog dialog;

    public SettingsPanel(FragmentActivity activity) {
        this.context = activity;
        this.prefs = AppPreferences.INSTANCE.〇0iQ0〇I0QQ0().Q00Q〇〇1O(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 155));
    }

    @Override
    public void run() {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        // Cancel has no listener, so it only closes the dialog.
        dialog = new AlertDialog.Builder(context)
                .setTitle(com.cycling.journey.along.R.string.screens_code_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(input, this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
