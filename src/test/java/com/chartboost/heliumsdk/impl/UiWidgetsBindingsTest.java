/*
 * Inflates the app's data-binding layouts in a themed Robolectric context and checks that every
 * bound view is set. It also drives a few custom widgets and drawables through the behaviour their
 * callers rely on: the layout mapper's tag rules, a checkable button, fade animations for the
 * adapter library, the load-more footer, inset handling and an animated border. Each helper call
 * builds a fresh themed context, so no view state carries over from one test to the next.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.internal.CheckableImageButton;
import com.cycling.journey.along.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiWidgetsBindingsTest {
    private static LayoutInflater inflater() {
        return LayoutInflater.from(themed());
    }

    private static Context themed() {
        // Wrapping the application in R.style.AppTheme gives the layouts and Material widgets the
        // theme attributes they resolve while inflating.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void eachLayoutInflatesIntoItsBindingWithEveryBoundViewSet() {
        // Inflating with a null parent and no attach. A binding field left null would mean its
        // layout lacks a view the binding expects.
        ContentLayoutBinding splash = DataBindingUtil.inflate(inflater(), R.layout.smb, null, false);
        assertNotNull(splash.logo);
        assertNotNull(splash.percentProgress);
        assertNotNull(splash.percent);
        assertNotNull(splash.title);
        MainScreenBinding main = DataBindingUtil.inflate(inflater(), R.layout.z3t, null, false);
        assertNotNull(main.contentFrame);
        assertNotNull(main.tabLayout);
        assertNotNull(main.viewPager);
        ActionScreenBinding action = DataBindingUtil.inflate(inflater(), R.layout.idx, null, false);
        assertNotNull(action.recyclerView);
        assertNotNull(action.container);
        assertNotNull(action.footer);
        Wc5Binding home = DataBindingUtil.inflate(inflater(), R.layout.wc5, null, false);
        assertNotNull(home.iii810);
        CardItemBinding cardItem = DataBindingUtil.inflate(inflater(), R.layout.i_h, null, false);
        assertNotNull(cardItem.icon);
        assertNotNull(cardItem.title);
        CardLayoutBinding card = DataBindingUtil.inflate(inflater(), R.layout.fa9, null, false);
        assertNotNull(card.constraintLayout);
        TextViewDataBinding text = DataBindingUtil.inflate(inflater(), R.layout.wce, null, false);
        assertNotNull(text.textView);
        ConstraintBinding one = DataBindingUtil.inflate(inflater(), R.layout.uqn, null, false);
        assertNotNull(one.textView);
        // Two layouts share LayoutBinding, so both must provide the same six views.
        for (int layout : new int[]{R.layout.gtz, R.layout.bpb}) {
            LayoutBinding panel = DataBindingUtil.inflate(inflater(), layout, null, false);
            assertNotNull(panel.titleText);
            assertNotNull(panel.closeButton);
            assertNotNull(panel.subtitleText);
            assertNotNull(panel.iconImage);
            assertNotNull(panel.timeText);
            assertNotNull(panel.container);
        }
        LottieViewBinding lottie = DataBindingUtil.inflate(inflater(), R.layout.im7, null, false);
        assertNotNull(lottie.lottieView);
        ContentBinding content = DataBindingUtil.inflate(inflater(), R.layout.p9b, null, false);
        assertNotNull(content.icon);
        assertNotNull(content.image);
        assertNotNull(content.container);
        assertNotNull(content.label);
        ControlPanelBinding controls = DataBindingUtil.inflate(inflater(), R.layout.zn7, null, false);
        assertNotNull(controls.closeButton);
        assertNotNull(controls.statusText);
        assertNotNull(controls.icon);
        assertNotNull(controls.titleText);
        assertNotNull(controls.container);
        assertNotNull(controls.actions);
        // Three layouts share ViewBindingImpl and each must bind all five views.
        for (int layout : new int[]{R.layout.vxf, R.layout.mqp, R.layout.tho}) {
            ViewBindingImpl info = DataBindingUtil.inflate(inflater(), layout, null, false);
            assertNotNull(info.firstText);
            assertNotNull(info.image);
            assertNotNull(info.thirdText);
            assertNotNull(info.fourthText);
            assertNotNull(info.fifthText);
        }
    }

    @Test
    public void aMappedLayoutBindsOnlyARootWithItsOwnTag() {
        // An untagged root throws RuntimeException, and a root tagged for another layout throws
        // IllegalArgumentException when asked for wc5. For R.layout.smb the same view gives null
        // instead of an exception.
        LayoutBinderMapper mapper = new LayoutBinderMapper();
        View untagged = new View(themed());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.wc5));
        View wrongTag = new View(themed());
        wrongTag.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrongTag, R.layout.wc5));
        assertNull(mapper.getDataBinder(null, wrongTag, R.layout.smb));
    }

    @Test
    public void theCheckableButtonTogglesOnlyWhileCheckable() {
        CheckableImageButton button = new CheckableImageButton(themed());
        // A new button is checkable, so toggle checks it and its drawable state gains
        // state_checked.
        button.toggle();
        assertTrue(button.isChecked());
        assertTrue(Arrays.stream(button.getDrawableState()).anyMatch(state -> state == android.R.attr.state_checked));
        // Once not checkable, toggle leaves the checked state as it was, so it stays true.
        button.setCheckable(false);
        button.toggle();
        assertTrue(button.isChecked());
    }

    @Test
    public void theListAnimationsRunThroughTheAdapterLibrary() {
        View item = new View(themed());
        // The cast shows FadeInAnimation is the adapter library's BaseAnimation. With second
        // argument 1, alpha starts at 0 at fraction 0; with second argument 0, it starts at 0.5.
        ObjectAnimator fade = (ObjectAnimator) ((BaseAnimation) new FadeInAnimation(0.5f, 1)).animators(item)[0];
        fade.setCurrentFraction(0f);
        assertEquals(0f, item.getAlpha(), 0f);
        ObjectAnimator fromHalf = (ObjectAnimator) new FadeInAnimation(0.5f, 0).animators(item)[0];
        fromHalf.setCurrentFraction(0f);
        assertEquals(0.5f, item.getAlpha(), 0f);
    }

    @Test
    public void theLoadMoreFooterShowsOnlyTheViewOfItsState() {
        CardItemViewProvider footer = new CardItemViewProvider();
        // The holder wraps the footer's own loading view, so the getters below find the state
        // views inside it.
        BaseViewHolder holder = new BaseViewHolder(footer.createLoadingView(new FrameLayout(themed())));
        // Fail shows only the fail view; switching to Loading shows the loading view and hides
        // fail, end and complete.
        footer.bindLoadMoreStatus(holder, LoadMoreState.Fail);
        assertEquals(View.VISIBLE, footer.getLoadFailView(holder).getVisibility());
        assertEquals(View.GONE, footer.getLoadingView(holder).getVisibility());
        footer.bindLoadMoreStatus(holder, LoadMoreState.Loading);
        assertEquals(View.VISIBLE, footer.getLoadingView(holder).getVisibility());
        assertEquals(View.GONE, footer.getLoadFailView(holder).getVisibility());
        assertEquals(View.GONE, footer.getLoadEndView(holder).getVisibility());
        assertEquals(View.GONE, footer.getLoadCompleteView(holder).getVisibility());
    }

    @Test
    public void theInsetLayoutKeepsTheSystemInsetsAndDrawsOnlyWithAScrim() {
        // Insets of 24 at the top and 48 at the bottom are used in both cases below.
        InsetForegroundFrameLayout layout = new InsetForegroundFrameLayout(themed());
        WindowInsetsCompat bars = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build();
        // Without a scrim, the insets are stored as Rect(0, 24, 0, 48), but the layout stays
        // willNotDraw.
        layout.scrimDrawable = null;
        ViewCompat.dispatchApplyWindowInsets(layout, bars);
        assertEquals(new Rect(0, 24, 0, 48), layout.insets);
        assertTrue(layout.willNotDraw());
        // With a scrim, the layout draws, and the insets returned from dispatch no longer carry
        // system window insets, so they are consumed here.
        layout.scrimDrawable = new ColorDrawable(Color.BLACK);
        WindowInsetsCompat left = ViewCompat.dispatchApplyWindowInsets(layout, bars);
        assertFalse(layout.willNotDraw());
        assertFalse(left.hasSystemWindowInsets());
    }

    @Test
    public void theRotatingBorderRedrawsOnlyWhileRunning() {
        // Four colours are not needed; two (red and blue) are enough for the border to draw.
        RotatingBorderDrawable border = new RotatingBorderDrawable(4f, 8f, 1000L, new int[]{Color.RED, Color.BLUE});
        int[] scheduled = new int[1];
        // Counts scheduleDrawable calls, each being one requested next frame.
        Drawable.Callback counter = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(@NonNull Drawable who) {
            }

            @Override
            public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                scheduled[0]++;
            }

            @Override
            public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            }
        };
        border.setCallback(counter);
        border.setBounds(0, 0, 100, 50);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        // While running, one draw schedules exactly one next frame.
        border.start();
        assertTrue(border.isRunning());
        border.draw(canvas);
        assertEquals(1, scheduled[0]);
        // After stop, a further draw schedules nothing, so the count stays at 1 and the callback
        // set earlier is still attached.
        border.stop();
        assertFalse(border.isRunning());
        border.draw(canvas);
        assertEquals(1, scheduled[0]);
        assertEquals(counter, border.getCallback());
    }
}
