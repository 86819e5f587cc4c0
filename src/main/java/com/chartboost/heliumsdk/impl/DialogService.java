/*
 * Registered with DRouter as the DialogProvider service. It shows a SettingsPanel for an activity
 * and passes initialize and release through to ServiceLifecycle.Dispatcher. The panel is kept
 * between calls and rebuilt only when the requested activity is not the one it was built for.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.drouter.annotation.Service;
import com.w.d.StringLoader;

@Service(
        cache = 2,
        function = DialogProvider.class,
        priority = 1
)
public final class DialogService implements DialogProvider {
    public SettingsPanel panel;

    @Override
    public void show(FragmentActivity activity) {
        // Compares by identity, so a panel built for an earlier activity is replaced rather than
        // run against the old context.
        if (panel == null || panel.context != activity) {
            panel = new SettingsPanel(activity);
        }
        SettingsPanel current = panel;
        if (current != null) {
            current.run();
        }
    }

    @Override
    public void initialize(Context context, TrackingOptions options, boolean isRetry) {
        ServiceLifecycle.Dispatcher.initialize(this, context, isRetry);
    }

    @Override
    public String getTag() {
        return StringLoader.decode(new byte[]{}, 6);
    }

    @Override
    public void release(Context context, TrackingOptions options, boolean isRetry) {
        ServiceLifecycle.Dispatcher.release(this, context, isRetry);
    }

    @Override
    public String getKey() {
        return "";
    }
}
