package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.transition.Visibility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class UiWidgetsViewUpdateTest {

    @Test
    public void expressionFunctionsEvaluateAndModuloByZeroFails() {
        assertEquals(3.0, (Double) ModuloFunction.INSTANCE.invoke(Arrays.asList(7.0, 4.0)), 0.0);
        assertThrows(IllegalArgumentException.class, () -> ModuloFunction.INSTANCE.invoke(Arrays.asList(7.0, 0.0)));
        assertEquals(24.0, (Double) MultiplyFunction.INSTANCE.invoke(Arrays.asList(2.0, 3.0, 4.0)), 0.0);
        assertEquals(ValueType.NUMBER, MultiplyFunction.INSTANCE.getReturnType());

        ColorValueFunction color = new ColorValueFunction(name -> "known".equals(name) ? new IntValue(0xFF00FF00) : "text");
        assertEquals(new IntValue(0xFF00FF00), color.invoke(Arrays.asList("known", new IntValue(1))));
        assertEquals(new IntValue(1), color.invoke(Arrays.asList("other", new IntValue(1))));
    }

    @Test
    public void overlayClickMarksTheStateClickedAndKeepsTheRest() {
        Object item = new Object();
        OverlayController controller = new OverlayController(new OverlayState(false, 4, 5, item, null));
        new ClickListenerAdapter(new ClickPresenter(controller)).onClick(null);
        assertTrue(controller.state.clicked);
        assertEquals(4, controller.state.firstValue);
        assertEquals(5, controller.state.secondValue);
        assertEquals(item, controller.state.firstItem);
    }

    @Test
    public void toggleSwitchesBetweenDayAndYear() {
        ToggleViewModel model = new ToggleViewModel();
        ToggleClickListener listener = new ToggleClickListener(model);
        listener.onClick(null);
        assertEquals(ToggleViewModel.ToggleMode.YEAR, model.currentMode);
        listener.onClick(null);
        assertEquals(ToggleViewModel.ToggleMode.DAY, model.currentMode);
    }

    @Test
    public void countdownReschedulesInsideTheWindowAndFinishesAfterTheDeadline() {
        List<String> calls = new ArrayList<>();
        long[] now = {900L};
        LogSink timer = new LogSink() {
            @Override public void log(String message) { }
            @Override public long currentTime() { return now[0]; }
            @Override public void markTick() { calls.add("tick"); }
            @Override public void cancel() { calls.add("cancel"); }
            @Override public void schedule(long delay, kotlin.jvm.functions.Function0<Unit> action) {
                calls.add("schedule " + delay);
            }
        };
        Counter counter = new Counter(3L);
        CountdownTask task = new CountdownTask(1000L, timer, counter, 500L, () -> {
            calls.add("finished");
            return Unit.INSTANCE;
        });
        task.invoke();
        now[0] = 1000L;
        task.invoke();
        assertEquals(Arrays.asList("tick", "cancel", "schedule 100", "tick", "finished"), calls);
        assertEquals(1L, counter.getCount());
    }

    @Test
    public void transitionTypeOrdinalPicksTheTransition() {
        ViewCallback config = new ViewCallback() { };
        TransitionSpec fade = new TransitionSpec(c -> TimeUnit.NANOSECONDS, c -> 0.5, null);
        Visibility in = (Visibility) TransitionFactoryKt.createTransition(fade, true, config);
        assertTrue(in instanceof AlphaTransition);
        assertEquals(Visibility.MODE_IN, in.getMode());
        assertEquals(Visibility.MODE_OUT, ((Visibility) TransitionFactoryKt.createTransition(fade, false, config)).getMode());
        assertTrue(TransitionFactoryKt.createTransition(new TransitionSpec(c -> TimeUnit.MILLISECONDS, null, null), true, config) instanceof ChangeTransition);
        assertNull(TransitionFactoryKt.createTransition(new TransitionSpec(c -> TimeUnit.HOURS, null, null), true, config));
    }

    @Test
    public void viewTagUpdaterAppliesOnlyWhenItemsOrDrawableChange() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Object> applied = new ArrayList<>();
        ItemUpdater updater = new ItemUpdater() {
            @Override public Object buildItem(ItemSpec spec, android.util.DisplayMetrics metrics, ViewCallback config) { return spec; }
            @Override public Object computeState(List<?> items, View v, ShapeProvider divView, android.graphics.drawable.Drawable drawable, ViewCallback config) { return items; }
            @Override public void applyState(View v, Object state) { applied.add(state); }
        };
        ItemSpec spec = new ItemSpec() { };
        ViewTagUpdater tagUpdater = new ViewTagUpdater(Collections.singletonList(spec), view, null, updater,
                new ShapeProvider() { }, new ViewCallback() { }, view.getResources().getDisplayMetrics());
        tagUpdater.invoke(Unit.INSTANCE);
        tagUpdater.invoke(Unit.INSTANCE);
        assertEquals(Collections.singletonList(Collections.singletonList(spec)), applied);
    }

    @Test
    public void cancelledVisibilityAnimationSkipsTheHiddenCallback() {
        List<String> calls = new ArrayList<>();
        AnimatedVisibilityHost host = new AnimatedVisibilityHost((visibility, fromUser) -> calls.add("visibility " + visibility));
        VisibilityAnimatorListener listener = new VisibilityAnimatorListener(host, true, null);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        listener.onAnimationStart(animator);
        assertEquals(1, host.animationState);
        listener.onAnimationCancel(animator);
        listener.onAnimationEnd(animator);
        assertEquals(0, host.animationState);
        assertNull(host.currentAnimator);
        assertEquals(Collections.singletonList("visibility " + View.VISIBLE), calls);
        assertFalse(calls.contains("visibility " + View.GONE));
    }
}
