/*
 * Supplies a ViewModelProvider factory that creates RouterViewModel instances.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.w.d.StringLoader;

public final class RouterViewModel extends BaseViewModel {
  public static final class RouterViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, StringLoader.loadString(new byte[0], 19));
      // isAssignableFrom accepts RouterViewModel or any of its supertypes, so asking for
      // BaseViewModel.class also yields a new RouterViewModel. Any other class throws an
      // IllegalArgumentException.
      if (modelClass.isAssignableFrom(RouterViewModel.class)) {
        return (T)new RouterViewModel();
      }
      String str = StringLoader.loadString(new byte[0], 16);
      throw new IllegalArgumentException(str);
    }
  }
}
