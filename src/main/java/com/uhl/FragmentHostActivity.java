/*
 * FragmentLauncher parks each fragment in a map under a fresh integer key and starts this activity
 * with that key as an extra. onCreate removes the fragment by key and places it in the content
 * view. When nothing is parked under the key, including the default 0 seen on a launcher start,
 * the activity builds DEFAULT_FRAGMENT by class name instead.
 */
package com.uhl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.chartboost.heliumsdk.impl.ActivityLifecycleTracker;
import com.chartboost.heliumsdk.impl.AppState2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The launcher: an activity that hosts one fragment. Started from the launcher it shows the
 * splash ({@link #DEFAULT_FRAGMENT}); {@link FragmentLauncher#launch} opens another one with a
 * fragment the code made (an ad screen).
 */
public class FragmentHostActivity extends AppCompatActivity {
    /** The fragment the launcher start shows. */
    public static final String DEFAULT_FRAGMENT = "com.chartboost.heliumsdk.impl.LoadingFragment";
    private static final String EXTRA_FRAGMENT_KEY = "fragment_key";

    public static final FragmentLauncher launcher = new FragmentLauncher();

    /** Hands fragments to new host activities. */
    public static final class FragmentLauncher {
        /**
         * Fragments wait here between launch and onCreate, and a key is removed when it is taken,
         * so each fragment is handed out at most once.
         */
        private final Map<Integer, Fragment> pending = new ConcurrentHashMap<>();
        /**
         * incrementAndGet makes the first key 1, so a real key never equals the 0 that getIntExtra
         * returns when the extra is missing.
         */
        private final AtomicInteger keys = new AtomicInteger();

        /** The activity in front, or the application when none is. */
        public Context resolveContext() {
            Activity current = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            return current != null ? current : AppState2.application;
        }

        /** Opens a host activity showing the fragment. */
        public void launch(Context context, Fragment fragment) {
            int key = keys.incrementAndGet();
            pending.put(key, fragment);
            Intent intent = new Intent(context, FragmentHostActivity.class).putExtra(EXTRA_FRAGMENT_KEY, key);
            // Starting an activity from a non-Activity context such as the application requires
            // FLAG_ACTIVITY_NEW_TASK; started from an Activity, the new screen joins that
            // Activity's task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        Fragment take(int key) {
            return pending.remove(key);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second one over it.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = launcher.take(getIntent().getIntExtra(EXTRA_FRAGMENT_KEY, 0));
        if (fragment == null) {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), DEFAULT_FRAGMENT);
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }
}
