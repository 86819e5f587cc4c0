/*
 * Shows a terms dialog and reports the user's answer through resultSource.
 */
package com.chartboost.heliumsdk.impl

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.cycling.journey.along.R

/** The start screen's terms dialog: answers 1 when agreed, 0 when declined. */
class LoadingDialogFragment : RouteFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so back or an outside tap cannot close it, and it closes only through
        // one of its buttons.
        isCancelable = false
        // If resultSource is null, pressing a button still closes the dialog but delivers nothing.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.screens_terms_title)
            .setMessage(R.string.screens_terms_message)
            .setPositiveButton(R.string.screens_agree) { _, _ -> resultSource?.deliver(1) }
            .setNegativeButton(R.string.screens_decline) { _, _ -> resultSource?.deliver(0) }
            .create()
    }
}
