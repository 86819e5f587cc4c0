package com.obviza.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.chartboost.heliumsdk.impl.WebPageBinding;
import com.chartboost.heliumsdk.impl.RouteValueCache;
import com.chartboost.heliumsdk.impl.BindingActivity;
import com.chartboost.heliumsdk.impl.QI1QQQ800;
import com.chartboost.heliumsdk.impl.WebPageChromeClient;
import com.chartboost.heliumsdk.impl.WebPageViewModel;
import com.chartboost.heliumsdk.impl.i0iu3007I8OOu30071i;
import com.chartboost.heliumsdk.impl.WebPageClient;
import com.chartboost.heliumsdk.impl.ScreenViewModel;
import com.chartboost.heliumsdk.impl.RoutePaths;
import com.w.d.StringLoader;

import java.util.Objects;

public final class WebPageActivity extends BindingActivity {
    public String currentUrl = "";

    @Override
    public int i8Qii8O0() {
        return com.cycling.journey.along.R.layout.c73;
    }

    @Override
    public ScreenViewModel 〇Oi1Q〇O0I1() {
        ViewModel viewModel = new ViewModelProvider(this, new WebPageViewModel.u30070iQ0u3007I0QQ0()).get(WebPageViewModel.class);
        QI1QQQ800.I〇Oi〇iOQOI(viewModel, StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 105));
        return (WebPageViewModel) viewModel;
    }

    @Override
    public void I8III〇() {
        // The shared route cache is created on first use
        if (RouteValueCache.I〇Oi〇iOQOI == null) {
            RouteValueCache.I〇Oi〇iOQOI = new RouteValueCache(null);
        }
        QI1QQQ800.i8IQIO1(RouteValueCache.I〇Oi〇iOQOI);
        String key = i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 185);
        if (RouteValueCache.I〇Oi〇iOQOI == null) {
            RouteValueCache.I〇Oi〇iOQOI = new RouteValueCache(null);
        }
        RouteValueCache routeCache = RouteValueCache.I〇Oi〇iOQOI;
        QI1QQQ800.i8IQIO1(routeCache);
        QI1QQQ800.i1IIOQQi81Q(key, StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 18));
        routeCache.I8i8〇I0QOI〇.readLock().lock();
        Object cached;
        try {
            cached = routeCache.〇0iQ0〇I0QQ0.get(key);
        } finally {
            routeCache.I8i8〇I0QOI〇.readLock().unlock();
        }
        // The entry is taken out of the cache once it has been read
        if (cached != null) {
            QI1QQQ800.i1IIOQQi81Q(key, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 20));
            routeCache.I8i8〇I0QOI〇.writeLock().lock();
            try {
                routeCache.〇0iQ0〇I0QQ0.remove(key);
            } finally {
                routeCache.I8i8〇I0QOI〇.writeLock().unlock();
            }
        }
        RoutePaths.u30070iQ0u3007I0QQ0 routePath = (RoutePaths.u30070iQ0u3007I0QQ0) (cached instanceof RoutePaths.u30070iQ0u3007I0QQ0 ? cached : null);
        if (routePath == null) {
            finish();
            return;
        }
        QI1QQQ800.i1IIOQQi81Q(this, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 186));
        String str2 = routePath.〇0iQ0〇I0QQ0;
        QI1QQQ800.i1IIOQQi81Q(str2, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 15));
        this.currentUrl = str2;
        WebPageViewModel viewModel = (WebPageViewModel) getViewModel();
        WebView webView = ((WebPageBinding) OIiiIQ1〇I()).Qi0I1〇i11;
        QI1QQQ800.I〇Oi〇iOQOI(webView, StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 69));
        Objects.requireNonNull(viewModel);
        QI1QQQ800.i1IIOQQi81Q(webView, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 210));
        new com.selradex.bridge.bridge.CommandBridge().bindWebView(webView, this);
        WebSettings settings = webView.getSettings();
        QI1QQQ800.I〇Oi〇iOQOI(settings, StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 101));
        webView.getSettings().setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(2);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setWebViewClient(new WebPageClient());
        webView.setWebChromeClient(new WebPageChromeClient());
        ((WebPageBinding) OIiiIQ1〇I()).Qi0I1〇i11.loadUrl(this.currentUrl);
    }
}
