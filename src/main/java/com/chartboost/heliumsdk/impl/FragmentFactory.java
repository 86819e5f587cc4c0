/*
 * Both create overloads go through navigate. It builds a postcard for the stored path, attaches
 * six of the params' fields as extras when params are given, and asks the router to navigate. The
 * result is cast only if it really is a Fragment.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * Makes the fragment that the app's router holds at a path (for a request's params: given to the
 * fragment as its arguments); null where no fragment answers the path.
 */
public final class FragmentFactory {
    private final String path;

    public FragmentFactory(String path) {
        this.path = path;
    }

    public Fragment create() {
        return navigate(null);
    }

    public Fragment create(FragmentParams params) {
        return navigate(params);
    }

    private Fragment navigate(FragmentParams params) {
        Object page;
        try {
            Postcard postcard = Router.getInstance().with(path);
            if (params != null) {
                // Only type, notify, singleMode, offset, limit and pageSize are sent; request,
                // extras and callback are not.
                postcard.withString("type", params.type)
                        .withString("notify", params.notify)
                        .withBoolean("singleMode", params.singleMode)
                        .withInt("offset", params.offset)
                        .withInt("limit", params.limit)
                        .withInt("pageSize", params.pageSize);
            }
            page = postcard.navigation();
        } catch (HandlerException unreadablePath) {
            page = null;
        }
        // Any result that is not a Fragment, null included, also comes back as null.
        return page instanceof Fragment ? (Fragment) page : null;
    }
}
