/*
 * Forwards activity lifecycle events to the Adjust SDK so it can track when the app is in the
 * foreground. Every callback first passes its arguments to Preconditions.checkNotNull. Only resume
 * and pause do more, calling Adjust.onResume and Adjust.onPause. The instance receives events only
 * once it is registered with an Application.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.w.d.StringLoader;

public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Creation, start, stop and destroy only run the argument check, and nothing is sent to
        // Adjust.
        Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, 15));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Preconditions.checkNotNull(activity, StringLoader.loadString(new byte[]{}, 95));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Preconditions.checkNotNull(activity, StringLoader.loadString(new byte[]{}, 5));
        // Runs after the argument check, so Adjust is told of a resume only once the activity has
        // passed Preconditions.
        Adjust.onResume();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Preconditions.checkNotNull(activity, StringLoader.loadString(new byte[]{}, 40));
        // Paired with onResume above, so Adjust sees one pause for each activity pause this
        // callback receives.
        Adjust.onPause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, 11));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, 16));
        // The saved-state bundle goes through the same Preconditions check as the activity.
        Preconditions.checkNotNull(bundle, StringDecoder.decode(new byte[]{}, 12));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNull(activity, StringLoader.loadString(new byte[]{}, 230));
    }
}
