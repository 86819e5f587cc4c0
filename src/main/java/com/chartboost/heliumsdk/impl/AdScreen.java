/*
 * A fragment that builds its own content. onCreateView makes an empty FrameLayout, hands it to the
 * consumer set by Companion.newInstance, and returns it as the fragment's view. close finishes the
 * hosting activity when there is one.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** The screen an ad shows on: it makes a container and hands it to its consumer; close() ends it. */
public class AdScreen extends Fragment {
    public static final Companion Companion = new Companion();

    private ViewConsumer<AdScreen, ViewGroup> consumer;

    public static final class Companion {
        public AdScreen newInstance(ViewConsumer<AdScreen, ViewGroup> consumer) {
            AdScreen screen = new AdScreen();
            // The consumer is set only here. A screen created any other way has a null consumer,
            // and onCreateView returns the container empty.
            screen.consumer = consumer;
            return screen;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        if (consumer != null) {
            consumer.accept(this, content);
        }
        return content;
    }

    public void close() {
        // getActivity is null when the fragment is not attached, and then close does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
