/*
 * Handles the confirm button of a dialog that holds an EditText. The typed text is compared with a
 * code made of a fixed prefix and the current date, formatted with a pattern in the default
 * locale. On a match, the settings panel's boolean preference under its key is set to true and
 * HomeActivity is started from the panel's context. Otherwise a toast is shown. The dialog is
 * dismissed and the field cleared before the comparison is made.
 */
package com.chartboost.heliumsdk.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.v.home.HomeActivity;
import com.w.d.StringLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final SettingsPanel settings;

    public ConfirmClickListener(EditText editText, SettingsPanel settingsPanel) {
        this.input = editText;
        this.settings = settingsPanel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.input;
        SettingsPanel settingsPanel = this.settings;
        NullChecks.checkNotNullParameter(editText, StringDecoder2.decode(new byte[]{}, 79));
        NullChecks.checkNotNullParameter(settingsPanel, StringDecoder2.decode(new byte[]{}, 56));
        // The text must be read before setText("") below clears the field, or the comparison would
        // always see an empty string.
        String obj = editText.getText().toString();
        dialogInterface.dismiss();
        editText.setText("");
        NullChecks.checkNotNullParameter(obj, StringDecoder2.decode(new byte[]{}, 47));
        // The expected code is built again on each click from the time of that click, so it
        // follows the date and is never stored.
        String format = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, 128), Locale.getDefault()).format(new Date());
        // The expected code is a fixed prefix followed by the current date.
        if (NullChecks.areEqual(obj, StringLoader.loadString(new byte[]{}, 44) + format)) {
            settingsPanel.prefs.setBoolean(settingsPanel.key, true);
            settingsPanel.context.startActivity(new Intent(settingsPanel.context, HomeActivity.class));
            return;
        }
        ViewClickUtils.showToast(StringDecoder2.decode(new byte[]{}, 123));
    }
}
