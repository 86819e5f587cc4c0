/*
 * Describes a native ad layout. Its methods inflate or create the root view from a Context and a
 * ViewConfig, bind a ViewConfig, and expose the root, the title, body, icon, call-to-action, media
 * and ad-choices views, plus child view lists and a layout id.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public interface NativeAdViewHolder {

    View inflateView(Context context, ViewGroup container, ViewConfig viewConfig);

    ViewGroup getMediaContainer();

    ImageView getIconView();

    TextView getTitleView();

    List<View> getChildViews();

    View createView(Context context, ViewConfig viewConfig);

    void bind(ViewConfig viewConfig);

    ViewGroup getContainer();

    TextView getBodyView();

    View getView();

    TextView getCtaView();

    View getMediaView();

    int getLayoutId();

    void setView(View view);

    View getAdChoicesView();

    List<View> getViews();
}
