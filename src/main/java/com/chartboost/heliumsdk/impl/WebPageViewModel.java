/*
 * View model of the web page screen, with no state of its own. The nested factory does not look at
 * the requested class: it always builds a WebPageViewModel and casts it to the caller's type.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** View model of the web page screen (WebPageActivity). */
public final class WebPageViewModel extends ScreenViewModel {

    /** Makes the screen's view model for its ViewModelProvider. */
    public static final class u30070iQ0u3007I0QQ0 implements ViewModelProvider.Factory {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new WebPageViewModel();
        }
    }
}
