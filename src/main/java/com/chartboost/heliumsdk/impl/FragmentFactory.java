package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.HandlerException;

/** Makes the fragment that the app's router holds at a path; null where no fragment answers it. */
public final class FragmentFactory {
    private final String path;

    public FragmentFactory(String path) {
        this.path = path;
    }

    public Fragment create() {
        Object page;
        try {
            page = Router.getInstance().with(path).navigation();
        } catch (HandlerException unreadablePath) {
            page = null;
        }
        return page instanceof Fragment ? (Fragment) page : null;
    }
}
