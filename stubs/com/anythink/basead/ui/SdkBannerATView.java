// Stand-in for AnyThink (TopOn) SDK's com.anythink.basead.ui.SdkBannerATView: the ad network is not rebuilt here.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner's view; the app looks its child views up by id. */
public class SdkBannerATView extends FrameLayout {

    public SdkBannerATView(Context context) {
        super(context);
    }
}
