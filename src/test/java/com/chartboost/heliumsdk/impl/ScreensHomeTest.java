/*
 * Tests HomeActivity directly, without going through the panel. Before each test a repository
 * service is registered with the router unless a lookup already finds one; afterwards it is
 * unregistered only if this class registered it. The test toggles the setting twice, checking the
 * repository's flag and mode and the activity's enabled state. It then confirms that a stored
 * preference does not change the shown state, and clicks the action buttons: one starts DSee, one
 * starts nothing, and one sends a broadcast.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.bellenex.r.DSee;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.IRegister;
import com.didi.drouter.store.ServiceKey;
import com.v.home.HomeActivity;
import com.w.d.StringLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** HomeActivity behind the code-gated panel (tests start it themselves): setting, flag, actions. */
@RunWith(RobolectricTestRunner.class)
public class ScreensHomeTest {
    /**
     * Non-null only when this class made the registration, so the cleanup never removes one made
     * by the loader.
     */
    private IRegister registration;

    @Before
    public void registerRepositoryUnlessTheLoaderDid() {
        // The generated DRouter loader registers I1iu3007u300780IIu3007; register it here only if no lookup finds it.
        if (ServiceRouterLookup.〇0iQ0〇I0QQ0(OO0OI.class, "") == null) {
            // Registered under the same service key that the lookup above queries.
            registration = DRouter.register(ServiceKey.build(OO0OI.class), new I1iu3007u300780IIu3007());
        }
    }

    @After
    public void unregister() {
        if (registration != null) {
            registration.unregister();
        }
    }

    @Test
    public void homeStoresItsSettingShowsTheFlagAndRunsItsActions() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeScreenBinding binding = HomeActivity.getBinding(home);
        String label = StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 149);
        // The label is followed by false, so the screen starts disabled.
        assertEquals(label + false, binding.iii810.getText().toString());

        binding.I088IQi0O.performClick();
        // The toggle's update runs on the main looper, so the looper is idled before the
        // repository is read.
        ShadowLooper.idleMainLooper();
        OO0OI repository = ServiceRouterLookup.〇0iQ0〇I0QQ0(OO0OI.class, "");
        assertTrue(repository.III80IO().〇0iQ0〇I0QQ0);
        assertEquals(HomeOptionMode.Qi0I1〇i11, repository.III80IO().mode);
        assertTrue(home.enabled);
        // A second click reverses the first: the flag becomes false, the mode switches and the
        // activity is disabled.
        binding.I088IQi0O.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(repository.III80IO().〇0iQ0〇I0QQ0);
        assertEquals(HomeOptionMode.I0i10, repository.III80IO().mode);
        assertFalse(home.enabled);

        // Writing true under this key directly does not make isStoredEnabled report true, and the
        // label still ends in false after the click.
        home.prefs.setBoolean(StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 186), true);
        binding.iii810.performClick();
        assertFalse(home.isStoredEnabled());
        assertEquals(label + false, binding.iii810.getText().toString());

        binding.Qi0I1〇i11.performClick();
        assertEquals(DSee.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        binding.ii0〇Q0Q0.performClick();
        // getNextStartedActivity consumes the entry it returns, so null here means this button
        // started nothing new.
        assertNull(shadowOf(home).getNextStartedActivity());

        Application app = RuntimeEnvironment.getApplication();
        binding.I8III〇.performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast sent is checked, so earlier broadcasts from setup do not matter.
        assertEquals(StringLoader.decode(new byte[]{}, 74), sent.get(sent.size() - 1).getAction());
    }
}
