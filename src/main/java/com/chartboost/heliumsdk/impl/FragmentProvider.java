/*
 * Supplies fragment-type ad content from the cached configuration. getRequests and getOptions each
 * read the current snapshot from ConfigCacheManager and walk down to its options, falling back to
 * an empty list or null when any link is missing. createFragment combines the type, the options'
 * mode and limit, and the caller's request into a FragmentParams and hands it to the given
 * factory. No state is kept between calls, so each call sees whatever the cache holds at that
 * moment.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

import com.w.d.StringLoader;

import java.util.List;

public final class FragmentProvider extends AdapterInfo {
   @Override
   public List<AdRequest3> getRequests() {
      ValueHolder4 currentData = ConfigCacheManager.INSTANCE.getCurrentData();
      List requests;
      if (currentData != null) {
         ProviderEntry entry = currentData.getValue();
         if (entry != null) {
            AdOptionsImpl options = entry.getOptions();
            if (options != null) {
               requests = options.getRequests();
               if (requests != null) {
                  return requests;
               }
            }
         }
      }

      // Reached when the snapshot, its entry, its options or their request list is null, so
      // callers get an empty list rather than null.
      requests = EmptyListHolder.EMPTY;
      return requests;
   }

   @Override
   public AbstractOptions getOptions() {
      ValueHolder4 currentData = ConfigCacheManager.INSTANCE.getCurrentData();
      if (currentData != null) {
         ProviderEntry entry = currentData.getValue();
         if (entry != null) {
            return entry.getOptions();
         }
      }

      return null;
   }

   @Override
   public String getType() {
      return PermissionType.FRAGMENT.getType();
   }

   @Override
   public Fragment createFragment(String notify, FragmentFactory factory, AdRequest3 adRequest3) {
      Preconditions.checkNotNullParameter(notify, StringDecoder.decode(new byte[]{}, 121));
      Preconditions.checkNotNullParameter(factory, StringLoader.loadString(new byte[]{}, 10));
      Preconditions.checkNotNullParameter(adRequest3, StringLoader.loadString(new byte[]{}, 175));
      String type = this.getType();
      AbstractOptions options = this.getOptions();
      AdOptionsImpl adOptions;
      boolean singleMode;
      // Single mode is on only when the options are an AdOptionsImpl whose mode is exactly 1; any
      // other mode, another options type, or no options at all leaves it off.
      if (options != null
            && (adOptions = options instanceof AdOptionsImpl ? (AdOptionsImpl) options : null) != null
            && adOptions.getMode() == 1) {
         singleMode = true;
      } else {
         singleMode = false;
      }

      AbstractOptions limitOptions = this.getOptions();
      AbstractOptions typedOptions;
      int limit;
      if (limitOptions != null
            && (typedOptions = limitOptions instanceof AdOptionsImpl ? (AdOptionsImpl) limitOptions : null) != null) {
         limit = typedOptions.getLimit();
      } else {
         // Without AdOptionsImpl options the limit falls back to 3; for example, an empty cache
         // gives singleMode false and limit 3.
         limit = 3;
      }

      // The fixed 0 and 40 and the null slots go unchanged into FragmentParams; the factory alone
      // decides how the fragment is built from them.
      return factory.create(new FragmentParams(adRequest3, type, notify, null, singleMode, 0, limit, 40, null));
   }
}
