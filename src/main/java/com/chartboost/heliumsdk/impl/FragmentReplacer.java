/*
 * Puts a fragment on screen in a container through a single FragmentManager transaction, reached
 * through the shared INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.w.d.StringLoader;

public final class FragmentReplacer {

    public static final FragmentReplacer INSTANCE = new FragmentReplacer();

    static {
        // The decoded value is discarded.
        StringLoader.decode(new byte[]{}, 42);
    }

    /**
     * i is the container view id and str the tag, with the empty string meaning no tag.
     */
    public final void showFragment(FragmentManager fragmentManager, Fragment fragment, int i, String str) {
        Preconditions.checkNotNullParameter(fragmentManager, StringDecoder.decode(new byte[]{}, 185));
        Preconditions.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 168));
        Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 54));
        Preconditions.checkNotNullParameter(fragmentManager, StringLoader.decode(new byte[]{}, 253));
        Preconditions.checkNotNullParameter(fragment, StringLoader.decode(new byte[]{}, 196));
        Preconditions.checkNotNullParameter(str, StringLoader.decode(new byte[]{}, 85));
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Preconditions.requireNotNull(beginTransaction, StringDecoder.decode(new byte[]{}, 178));
        // An already added fragment is only shown, so it keeps its current container and tag
        // instead of being replaced again.
        if (fragment.isAdded()) {
            beginTransaction.show(fragment);
        } else if (str.length() == 0) {
            beginTransaction.replace(i, fragment);
        } else {
            // A non-empty tag is attached so the fragment can later be found with
            // findFragmentByTag.
            beginTransaction.replace(i, fragment, str);
        }
        // Unlike commit, this does not throw when the host state is already saved, but the change
        // can then be lost when that state is restored.
        beginTransaction.commitAllowingStateLoss();
    }
}
