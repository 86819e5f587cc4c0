package com.v.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.chartboost.heliumsdk.impl.IQ01Qu30071Qi;
import com.chartboost.heliumsdk.impl.AppPreferences;
import com.chartboost.heliumsdk.impl.BindingActivity;
import com.chartboost.heliumsdk.impl.HomeOptionsObserver;
import com.chartboost.heliumsdk.impl.HomeOptionMode;
import com.chartboost.heliumsdk.impl.OO0OI;
import com.chartboost.heliumsdk.impl.OOi80i;
import com.chartboost.heliumsdk.impl.ToggleSettingClickListener;
import com.chartboost.heliumsdk.impl.QI1QQQ800;
import com.chartboost.heliumsdk.impl.ServiceRouterLookup;
import com.chartboost.heliumsdk.impl.i0iu3007I8OOu30071i;
import com.chartboost.heliumsdk.impl.DispatchActionClickListener;
import com.chartboost.heliumsdk.impl.HomeOptions;
import com.chartboost.heliumsdk.impl.iO0u3007Ii;
import com.chartboost.heliumsdk.impl.RoutedService;
import com.chartboost.heliumsdk.impl.ClearFlagClickListener;
import com.chartboost.heliumsdk.impl.ScreenViewModel;
import com.chartboost.heliumsdk.impl.HomeScreenBinding;
import com.chartboost.heliumsdk.impl.SettingEntry;
import com.chartboost.heliumsdk.impl.PreferenceStore;
import com.chartboost.heliumsdk.impl.FunctionObserver;
import com.chartboost.heliumsdk.impl.u3007i00i8u3007O;
import com.chartboost.heliumsdk.impl.HomeViewModel;
import com.chartboost.heliumsdk.impl.OpenActionScreenClickListener;
import com.w.d.StringLoader;

public final class HomeActivity extends BindingActivity {
    public static final int DEFAULT_INDEX = 0;
    public boolean enabled;
    public final PreferenceStore prefs = AppPreferences.INSTANCE.〇0iQ0〇I0QQ0().Q00Q〇〇1O(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 155));

    public static final HomeScreenBinding getBinding(HomeActivity activity) {
        return (HomeScreenBinding) activity.OIiiIQ1〇I();
    }

    public final boolean isStoredEnabled() {
        return this.prefs.getBoolean(StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 186), false);
    }

    public final void updateSetting(boolean value) {
        OO0OI itemRepository = RoutedService.〇0iQ0〇I0QQ0(OO0OI.class).I8i8〇I0QOI〇();
        HomeOptions options;
        if (itemRepository != null) {
            options = itemRepository.III80IO();
        } else {
            options = null;
        }
        if (options != null) {
            options.〇0iQ0〇I0QQ0 = value;
            SettingEntry entry = itemRepository.〇〇i1Q1O1(value);
            QI1QQQ800.i1IIOQQi81Q(entry, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 31));
            options.I8i8〇I0QOI〇 = entry;
            if (options.〇0iQ0〇I0QQ0) {
                options.〇0iQ0〇I0QQ0(HomeOptionMode.Qi0I1〇i11);
            } else {
                options.〇0iQ0〇I0QQ0(HomeOptionMode.I0i10);
            }
            itemRepository.iIi081000118(options);
        }
    }

    @Override
    public int i8Qii8O0() {
        return com.cycling.journey.along.R.layout.wc5;
    }

    @Override
    public ScreenViewModel 〇Oi1Q〇O0I1() {
        ViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        QI1QQQ800.I〇Oi〇iOQOI(viewModel, i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 160));
        return (HomeViewModel) viewModel;
    }

    @Override
    public void I8III〇() {
        OO0OI itemRepository = ServiceRouterLookup.〇0iQ0〇I0QQ0.IiQ1Q8O(OO0OI.class, "");
        LiveData data = itemRepository.QO8O1OIO〇〇Qi();
        HomeOptionsObserver observer = new HomeOptionsObserver(this);
        data.observe(this, new FunctionObserver(observer));
        itemRepository.iIi081000118(itemRepository.III80IO());
        ((HomeScreenBinding) OIiiIQ1〇I()).I088IQi0O.setOnClickListener(new ToggleSettingClickListener(this));
        ((HomeScreenBinding) OIiiIQ1〇I()).Qi0I1〇i11.setOnClickListener(new OpenActionScreenClickListener(this));
        ((HomeScreenBinding) OIiiIQ1〇I()).I8III〇.setOnClickListener(new DispatchActionClickListener(this));
        ((HomeScreenBinding) OIiiIQ1〇I()).ii0〇Q0Q0.setOnClickListener(new IQ01Qu30071Qi(this));
        ((HomeScreenBinding) OIiiIQ1〇I()).III80IO.setOnClickListener(new OOi80i(this));
        ((HomeScreenBinding) OIiiIQ1〇I()).O0I1O〇Oi1〇0i.setOnClickListener(new iO0u3007Ii(this));
        ((HomeScreenBinding) OIiiIQ1〇I()).〇00IOI80〇1.setOnClickListener(new u3007i00i8u3007O(this));
        ((HomeScreenBinding) OIiiIQ1〇I()).iii810.setOnClickListener(new ClearFlagClickListener(this));
        ((HomeScreenBinding) OIiiIQ1〇I()).iii810.setText(StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 149) + isStoredEnabled());
    }

    public final boolean readStartupFlag() {
        return this.prefs.getBoolean(i0iu3007I8OOu30071i.〇0iQ0〇I0QQ0(new byte[]{}, 200), false);
    }
}
