/*
 * Registered with DRouter as the SdkInitializer2 implementation, this class reads a consent flag
 * and a debug preference, and checks the context before handing initialize and start to
 * BaseModel2.helper. startSdk writes a preference, sets consent to true, starts StartupTracker,
 * and then initializes every service from ServiceRegistry against the application held by
 * AppState2.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;

import com.didi.drouter.annotation.Service;
import com.w.d.StringLoader;

import java.util.List;

@Service(
  priority = 20,
  cache = 2,
  function = SdkInitializer2.class
)
public final class SdkInitializerImpl implements SdkInitializer2 {
  @Override
  public boolean isFeatureEnabled() {
    Boolean consent = ServiceLocator.INSTANCE.getOrThrow(ConsentFlag.class, "").getLiveData().getValue();
    // Consent that has not yet been posted reads as null and counts as disabled.
    return consent == null ? false : consent.booleanValue();
  }

  @Override
  public boolean readDebugFlag() {
    // A missing preference key falls back to false.
    return PrefsHolder.instance.getPrefs().getBoolean(StringDecoder2.decode(new byte[]{}, 131), false);
  }

  @Override
  public void initialize(Context context, TrackingOptions options, boolean debug) {
    Preconditions.require(context, StringDecoder2.decode(new byte[]{}, 222));
    BaseModel2.helper.initialize(this, context, debug);
  }

  @Override
  public String getTag() {
    return StringLoader.loadString(new byte[]{}, 85);
  }

  @Override
  public void start(Context context, TrackingOptions options, boolean debug) {
    Preconditions.require(context, StringLoader.loadString(new byte[]{}, 116));
    BaseModel2.helper.start(this, context, debug);
  }

  @Override
  public void startSdk() {
    Logger2.info(StringLoader.loadString(new byte[]{}, 22), StringLoader.loadString(new byte[]{}, 88));
    Logger2.debug(StringLoader.loadString(new byte[]{}, 34), StringLoader.loadString(new byte[]{}, 154));
    PrefsHolder.instance.getPrefs().put(StringDecoder2.decode(new byte[]{}, 6), true);
    ServiceLocator.INSTANCE.getOrThrow(ConsentFlag.class, "").setConsent(true);
    StartupTracker.initialize();
    ServiceRegistry registry = ServiceRegistry.Companion;
    List<BaseModel2> services = ServiceRegistry.createServiceList();
    Application application = AppState2.application;
    // Without an application, fail is called, and if it returns, throw null raises a
    // NullPointerException, so startSdk never finishes normally.
    if (application != null) {
      ModuleInitializer.initializeAll(services, application, false);
    } else {
      Preconditions.fail(StringLoader.loadString(new byte[]{}, 242));
      throw null;
    }
  }

  @Override
  public String getName() {
    return "";
  }
}
