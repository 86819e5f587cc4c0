/*
 * A DialogFragment that also implements IOnStateListener and carries a nullable
 * FragmentResultSource, which stays null until assigned.
 */
package com.chartboost.heliumsdk.impl

import androidx.fragment.app.DialogFragment

/** A dialog the start screen opens by route and waits on; its answer goes through [resultSource]. */
abstract class RouteFragment : DialogFragment(), IOnStateListener {
    var resultSource: FragmentResultSource? = null
}
