/*
 * Reads string resources by name from the app's own package and compares them with fixed values to
 * answer feature checks and to choose screen orientation. Every lookup goes through
 * getStringResource, which turns any failure into an empty string, so a missing resource makes
 * each check come out false instead of throwing.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.content.Context;

import com.w.d.StringLoader;

public final class ResourceHelper {
   public static final String deviceType = StringDecoder.decode(new byte[]{}, 240);
   public static final String defaultKey = StringLoader.loadString(new byte[]{}, 95);
   public static final ResourceHelper INSTANCE = new ResourceHelper();

   private ResourceHelper() {
   }

   // Looks up a string resource by name; returns an empty string if it cannot be read
   private final String getStringResource(Context context, String key) {
      String value;
      try {
         // getIdentifier returns 0 when no resource matches; getString(0) then throws
         // Resources.NotFoundException, which the catch below turns into the empty result.
         int id = context.getResources().getIdentifier(key, StringDecoder.decode(new byte[]{}, 59), context.getPackageName());
         value = context.getResources().getString(id);
         Preconditions.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, 166));
      } catch (Exception e) {
         e.printStackTrace();
         value = "";
      }

      return value;
   }

   public final boolean isFeatureEnabled(Context context) {
      Preconditions.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 174));
      String key = StringDecoder.decode(new byte[]{}, 0);
      String value = this.getStringResource(context, key);
      return Preconditions.areEqual(value, StringDecoder.decode(new byte[]{}, 247));
   }

   /**
    * Unlike the other two checks, this one uses the application context from AppContextProvider
    * rather than one passed in by the caller.
    */
   public final boolean isConfigEnabled() {
      Context context = AppContextProvider.getContext();
      String key = StringLoader.loadString(new byte[]{}, 59);
      String value = this.getStringResource(context, key);
      return Preconditions.areEqual(value, StringLoader.loadString(new byte[]{}, 176));
   }

   public final void lockLandscape(Activity activity) {
      Preconditions.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 198));
      String key = StringDecoder.decode(new byte[]{}, 68);
      String value = this.getStringResource(activity, key);
      if (Preconditions.areEqual(value, StringLoader.loadString(new byte[]{}, 165))) {
         // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; on any other resource value the
         // orientation is left as it was.
         activity.setRequestedOrientation(0);
      }

   }
}
