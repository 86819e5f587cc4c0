/*
 * StartupApi implementation registered through DRouter's @Service with priority 20 and cache 2.
 * initialize and start both null-check the context and forward to BaseModel2.helper. When restore
 * is false, each does one more thing. initialize attaches HeliumSdkInitializer to the application,
 * and start registers a Logger2 callback. On success, that callback initializes
 * HeliumSdkInitializer with the options' enabled flag and logs at info level; otherwise it logs a
 * warning. The remaining lifecycle hooks are empty.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.didi.drouter.annotation.Service;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Service(
    priority = 20,
    function = StartupApi.class,
    cache = 2
)
public final class StartupService implements StartupApi {
  @Override
  public void initialize(@NotNull Context context, @Nullable TrackingOptions options, boolean restore) {
    Preconditions.checkNotNull(context, StringLoader.loadString(new byte[] {}, 144));
    Preconditions.checkNotNull(context, StringLoader.loadString(new byte[] {}, 245));
    BaseModel2.helper.initialize(this, context, restore);
    // Restored calls skip attachApplication and get only the helper's initialize.
    if (!restore)
      HeliumSdkInitializer.INSTANCE.attachApplication();
  }

  /**
   * This returns 1 and is separate from the annotation's priority of 20.
   */
  public int priority() {
    return 1;
  }

  @NotNull
  @Override
  public String getSdkName() {
    return "";
  }

  @NotNull
  @Override
  public String getTag() {
    return StringLoader.loadString(new byte[] {}, 197);
  }

  @Override
  public void start(@NotNull Context context, @Nullable TrackingOptions options, boolean restore) {
    Preconditions.checkNotNull(context, StringDecoder.decode(new byte[] {}, 195));
    Preconditions.checkNotNull(context, StringLoader.loadString(new byte[] {}, 195));
    BaseModel2.helper.start(this, context, restore);
    if (!restore) {
      Logger2 logger = Logger2.INSTANCE;
      // The callback runs when Logger2 reports an outcome, not during start. It captures options
      // from this call.
      logger.setCallback(this, (Function1<? super Boolean, Unit>)new Function1<Boolean, Unit>() {
          @Override
          public Unit invoke(Boolean isOperationSuccess) {
            invoke(isOperationSuccess.booleanValue());
            return Unit.INSTANCE;
          }

          public final void invoke(boolean isOperationSuccess) {
            if (isOperationSuccess) {
              // If options is null, the SDK is initialized with false.
              HeliumSdkInitializer.INSTANCE.initialize(options != null ? options.enabled : false);
              Logger4.info(StringLoader.loadString(new byte[] {}, 164), StringLoader.loadString(new byte[] {}, 246));
            } else {
              Logger4.warn(StringLoader.loadString(new byte[] {}, 151), StringDecoder.decode(new byte[] {}, 223));
            }
          }
        });
    }
  }

  /**
   * These hooks, from reset through destroy, have empty bodies.
   */
  public void reset() {}

  public void refresh() {}
  
  public void setPrivacyConsent(boolean hasConsent) {}
  
  public void onPause() {}
  
  public void onResume() {}

  public void destroy() {}
}
