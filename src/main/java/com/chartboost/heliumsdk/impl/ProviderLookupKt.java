/*
 * Resolves an ARouter path to a provider instance, returning null when navigation yields anything
 * that is not an IProvider.
 */
package com.chartboost.heliumsdk.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.w.d.StringLoader;

public final class ProviderLookupKt {
    public static final <T extends IProvider> T navigateToProvider(String str) {
        Preconditions.checkParameterNotNull(str, StringLoader.loadString(new byte[]{42, 75, 61, 88}, 21));
        Object navigation = ARouter.getInstance().build(str).navigation();
        // A null navigation result also fails the instanceof test, so the method returns null.
        return (T) (!(navigation instanceof IProvider) ? null : navigation);
    }
}
