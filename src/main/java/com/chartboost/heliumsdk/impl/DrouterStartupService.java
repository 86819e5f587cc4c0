/*
 * Declared through the DRouter @Service annotation as a RouterApi.Task; when run, it registers two
 * strings from StringLoader with the RouterApi singleton.
 */
package com.chartboost.heliumsdk.impl;

import com.didi.drouter.annotation.Service;
import com.w.d.StringLoader;

@Service(function = RouterApi.Task.class)
public final class DrouterStartupService implements RouterApi.Task {
    @Override
    public void run() {
        RouterApi.getInstance().register(StringLoader.loadString(new byte[0], 215), StringLoader.loadString(new byte[0], 23));
    }
}
