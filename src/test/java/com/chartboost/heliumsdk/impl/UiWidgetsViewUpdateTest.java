/*
 * Exercises, under Robolectric, a range of small expression, view, transition and calendar
 * helpers. Each test builds its own collaborators as inline stubs or lambdas, then asserts on the
 * resulting view state or on what those stubs recorded. No state is shared between tests. Several
 * tests append calls to a local list so that both the order and the number of callbacks are
 * checked. Time, clicks and scrolling are driven by hand, and the calendar test lays out a
 * RecyclerView at a fixed size first so that rows exist when the scroll listener runs.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.transition.Visibility;

import com.cycling.journey.along.R;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class UiWidgetsViewUpdateTest {

    @Test
    public void expressionFunctionsEvaluateAndModuloByZeroFails() {
        // Seven modulo four gives exactly 3.0, since the delta is 0.0. A zero divisor must make
        // the call throw IllegalArgumentException instead of returning a number.
        assertEquals(3.0, (Double) ModuloFunction.INSTANCE.invoke(Arrays.asList(7.0, 4.0)), 0.0);
        assertThrows(IllegalArgumentException.class, () -> ModuloFunction.INSTANCE.invoke(Arrays.asList(7.0, 0.0)));
        // The product folds every argument, not just the first two: 2 × 3 × 4 = 24.
        assertEquals(24.0, (Double) MultiplyFunction.INSTANCE.invoke(Arrays.asList(2.0, 3.0, 4.0)), 0.0);
        assertEquals(ValueType.NUMBER, MultiplyFunction.INSTANCE.getReturnType());

        // The lookup returns a colour only for "known" and a plain string for any other name. So
        // the second call shows that a lookup result that is not a colour falls back to the second
        // argument, IntValue(1). Both asserts compare fresh IntValue instances, so IntValue must
        // compare by value.
        ColorValueFunction color = new ColorValueFunction(name -> "known".equals(name) ? new IntValue(0xFF00FF00) : "text");
        assertEquals(new IntValue(0xFF00FF00), color.invoke(Arrays.asList("known", new IntValue(1))));
        assertEquals(new IntValue(1), color.invoke(Arrays.asList("other", new IntValue(1))));
    }

    @Test
    public void overlayClickMarksTheStateClickedAndKeepsTheRest() {
        Object item = new Object();
        // The state starts unclicked, with values 4 and 5 and an item. A null view is passed to
        // onClick, so the click path must not read its view.
        OverlayController controller = new OverlayController(new OverlayState(false, 4, 5, item, null));
        new ClickListenerAdapter(new ClickPresenter(controller)).onClick(null);
        // After the click, only the clicked flag may differ. The two values and the item must come
        // through unchanged.
        assertTrue(controller.state.clicked);
        assertEquals(4, controller.state.firstValue);
        assertEquals(5, controller.state.secondValue);
        assertEquals(item, controller.state.firstItem);
    }

    @Test
    public void toggleSwitchesBetweenDayAndYear() {
        // Two clicks bring the mode back to DAY, passing through YEAR. So the listener toggles
        // between exactly these two modes.
        ToggleViewModel model = new ToggleViewModel(null);
        ToggleClickListener listener = new ToggleClickListener(model);
        listener.onClick(null);
        assertEquals(ToggleViewModel.ToggleMode.YEAR, model.currentMode);
        listener.onClick(null);
        assertEquals(ToggleViewModel.ToggleMode.DAY, model.currentMode);
    }

    @Test
    public void countdownReschedulesInsideTheWindowAndFinishesAfterTheDeadline() {
        List<String> calls = new ArrayList<>();
        // The one-element array gives the anonymous sink a clock that the test can move between
        // the two invocations.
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
        // The counter starts at 3, and the final assert expects 1 after the two invocations.
        Counter counter = new Counter(3L);
        // The deadline is 1000 and the step is 500. At time 900 the task ticks, cancels, and
        // schedules a delay of 100, which is the deadline minus the clock and is under the 500
        // step. At time 1000 the deadline is reached, so it ticks and calls the finish lambda
        // without scheduling again.
        CountdownTask task = new CountdownTask(1000L, timer, counter, 500L, () -> {
            calls.add("finished");
            return Unit.INSTANCE;
        });
        task.invoke();
        now[0] = 1000L;
        task.invoke();
        // The exact order is checked, so cancel must come before each reschedule, and the last
        // call must be finished, with no schedule after it.
        assertEquals(Arrays.asList("tick", "cancel", "schedule 100", "tick", "finished"), calls);
        assertEquals(1L, counter.getCount());
    }

    @Test
    public void transitionTypeOrdinalPicksTheTransition() {
        // ViewCallback is created as an empty anonymous class, so it has no members that must be
        // implemented. That is enough configuration for the factory.
        ViewCallback config = new ViewCallback() { };
        // The first lambda returns a TimeUnit whose ordinal selects the transition kind.
        // NANOSECONDS gives an alpha fade, MILLISECONDS gives a change transition, and HOURS gives
        // nothing. The other two lambdas supply alpha values.
        TransitionSpec fade = new TransitionSpec(c -> TimeUnit.NANOSECONDS, c -> 0.5, null);
        // The boolean chooses between appearing and disappearing, and the result shows up as the
        // Visibility mode, MODE_IN or MODE_OUT.
        Visibility in = (Visibility) TransitionFactoryKt.createTransition(fade, true, config);
        assertTrue(in instanceof AlphaTransition);
        assertEquals(Visibility.MODE_IN, in.getMode());
        assertEquals(Visibility.MODE_OUT, ((Visibility) TransitionFactoryKt.createTransition(fade, false, config)).getMode());
        assertTrue(TransitionFactoryKt.createTransition(new TransitionSpec(c -> TimeUnit.MILLISECONDS, null, null), true, config) instanceof ChangeTransition);
        // A type with no matching transition yields null rather than an exception.
        assertNull(TransitionFactoryKt.createTransition(new TransitionSpec(c -> TimeUnit.HOURS, null, null), true, config));
    }

    @Test
    public void aViewFadedOutByTheFadeFadesBackInToOpaque() {
        ViewCallback config = new ViewCallback() { };
        // Both alpha lambdas return 0.5, so fading out stops at half opacity instead of zero.
        TransitionSpec fade = new TransitionSpec(c -> TimeUnit.NANOSECONDS, c -> 0.5, c -> 0.5);
        View view = new View(RuntimeEnvironment.getApplication());
        ViewGroup root = new FrameLayout(RuntimeEnvironment.getApplication());
        // The animators are requested directly with null transition values, so they must be built
        // from the spec and the view alone.
        Animator out = ((Visibility) TransitionFactoryKt.createTransition(fade, false, config))
                .onDisappear(root, view, null, null);
        out.start();
        out.end();
        assertEquals(0.5f, view.getAlpha(), 0f);
        // The view is left at 0.5 by the fade-out. Appearing must still end at full opacity 1, not
        // stop at the configured 0.5.
        Animator in = ((Visibility) TransitionFactoryKt.createTransition(fade, true, config))
                .onAppear(root, view, null, null);
        in.start();
        in.end();
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void viewTagUpdaterAppliesOnlyWhenItemsOrDrawableChange() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Object> applied = new ArrayList<>();
        // In this stub, buildItem returns the spec and computeState returns the item list. So each
        // applied state is exactly the list of built items.
        ItemUpdater updater = new ItemUpdater() {
            @Override public Object buildItem(ItemSpec spec, android.util.DisplayMetrics metrics, ViewCallback config) { return spec; }
            @Override public Object computeState(List<?> items, View v, ShapeProvider divView, android.graphics.drawable.Drawable drawable, ViewCallback config) { return items; }
            @Override public void applyState(View v, Object state) { applied.add(state); }
        };
        ItemSpec spec = new ItemSpec() { };
        // The drawable argument is null and stays null, so neither the items nor the drawable
        // change between the two invocations.
        ViewTagUpdater tagUpdater = new ViewTagUpdater(Collections.singletonList(spec), view, null, updater,
                new ShapeProvider() { }, new ViewCallback() { }, view.getResources().getDisplayMetrics());
        tagUpdater.invoke(Unit.INSTANCE);
        // The second invocation sees unchanged inputs and must not apply again. The applied list
        // holds a single state: the one-item list.
        tagUpdater.invoke(Unit.INSTANCE);
        assertEquals(Collections.singletonList(Collections.singletonList(spec)), applied);
    }

    @Test
    public void cancelledVisibilityAnimationSkipsTheHiddenCallback() {
        List<String> calls = new ArrayList<>();
        // The host records each visibility it reports, so the test can check which reports
        // happened.
        AnimatedVisibilityHost host = new AnimatedVisibilityHost((visibility, fromUser) -> calls.add("visibility " + visibility));
        // With true, VISIBLE is the only visibility reported across start, cancel and end.
        VisibilityAnimatorListener listener = new VisibilityAnimatorListener(host, true, null);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        listener.onAnimationStart(animator);
        // The state is 1 while the animation runs and drops back to 0 once it has ended.
        assertEquals(1, host.animationState);
        // Cancel is followed by end, the same order Android's Animator uses when cancelled. The
        // end must reset the state and clear currentAnimator, but skip the GONE report because the
        // animation was cancelled.
        listener.onAnimationCancel(animator);
        listener.onAnimationEnd(animator);
        assertEquals(0, host.animationState);
        assertNull(host.currentAnimator);
        assertEquals(Collections.singletonList("visibility " + View.VISIBLE), calls);
        assertFalse(calls.contains("visibility " + View.GONE));
    }

    @Test
    public void calendarScrollNamesTheMonthAndPreviousSelectsTheOneBefore() {
        // The MaterialButton is created from this themed context rather than from the bare
        // application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Each row is 100 px tall inside a 250 px list, so positions 0 to 2 have some part
                // on screen.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 12; }
        });
        // Measuring and laying out by hand attaches child rows, which the scroll listener needs in
        // order to find a visible position.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 250);
        MonthCalendar calendar = new MonthCalendar(list);
        // The month range starts at January, so the expected March is two pages in.
        CalendarMonthPages pages = new CalendarMonthPages(new MonthRange(new CalendarMonth(2026, Calendar.JANUARY)));
        MaterialButton yearSelector = new MaterialButton(context);

        // A dy of 10 is enough to trigger the update. The listener writes the month's longName
        // both to the button text and into the calendar.
        new MonthScrollListener(calendar, pages, yearSelector).onScrolled(list, 0, 10);
        assertEquals(new CalendarMonth(2026, Calendar.MARCH).longName, yearSelector.getText().toString());
        assertEquals(new CalendarMonth(2026, Calendar.MARCH).longName, calendar.I8III〇.longName);

        // Previous reads the calendar through the view model and steps back one page, from March
        // to February.
        new PreviousItemClickListener(new ToggleViewModel(calendar), pages).onClick(null);
        assertEquals(new CalendarMonth(2026, Calendar.FEBRUARY).longName, calendar.I8III〇.longName);
    }

    @Test
    public void ninePatchTargetTakesTheInsetsAndPatchesTheBitmap() {
        PatchedBitmapDrawable drawable = new PatchedBitmapDrawable();
        NinePatchBitmapDrawable target = new NinePatchBitmapDrawable(new ShapeProvider() { }, drawable,
                new ImageStyle.Variant.NinePatchStyle(new Rect(5, 6, 7, 8)));
        // A cache entry with no bitmap still applies the style's insets, but it leaves the patch
        // null.
        target.updateFromCache(new CachedBitmap(null));
        // The insets come straight from the style's Rect, in the order left 5, top 6, right 7,
        // bottom 8.
        assertEquals(Arrays.asList(5, 6, 7, 8), Arrays.asList(drawable.getLeft(), drawable.getTop(), drawable.getRight(), drawable.getBottom()));
        assertNull(drawable.getPatch());

        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // Once a real 30×20 bitmap arrives, the patch must wrap that same bitmap object.
        target.updateFromCache(new CachedBitmap(bitmap));
        assertEquals(bitmap, drawable.getPatch().getBitmap());
    }

    @Test
    public void divRegistryRegistersTheCacheCardAndStopsAtItsHiddenColour() {
        // Div6 is CacheClearSection (SettingsItem type 6): the registry keys it by its settings,
        // which Color.parseColor refuses to make from the card's hidden colour
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, DivHandlerRegistry.Companion::getInstance);
        // The test does not match the message. It searches the stack for a frame of
        // CacheClearSection, so the failure must come from inside that class.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getClassName().equals(CacheClearSection.class.getName())));
    }

    @Test
    public void viewActionParserReadsTheTypeAndRejectsAnUnknownOne() throws Exception {
        // This stub environment has no error handler, and its template provider never finds a
        // template. Parsing must therefore rely on the JSON alone.
        EvalContext env = new EvalContext() {
            @Override public ErrorHandler getErrorHandler() { return null; }
            @Override public TemplateProvider templates() { return (type, json) -> null; }
        };
        // The type field "fade" selects FadeAction.
        Object fade = ViewAction.Companion.getPARSER().invoke(env, new org.json.JSONObject("{\"type\":\"fade\"}"));
        assertTrue(fade instanceof ViewAction.FadeAction);
        // An unknown type raises JSONException rather than returning null or a default action.
        assertThrows(org.json.JSONException.class,
                () -> ViewAction.Companion.getPARSER().invoke(env, new org.json.JSONObject("{\"type\":\"spin\"}")));
    }

    @Test
    public void descriptionTakesTheHintAndUpdateBindsTheStoredValue() {
        View view = new View(RuntimeEnvironment.getApplication());
        ExpressionResolver resolver = new ExpressionResolver() { };
        // The hint lambda ignores the resolver and returns "hint". The description joins the text
        // and the hint with a comma and a space.
        new ViewDescriptionSetter(view, new AccessibilityHint(r -> "hint"), resolver).invoke("text");
        assertEquals("text, hint", view.getContentDescription().toString());
        // With no hint, the text stands alone and replaces the earlier description.
        new ViewDescriptionSetter(view, new AccessibilityHint(null), resolver).invoke("text");
        assertEquals("text", view.getContentDescription().toString());
        ActionKey key = new ActionKey();
        // The value lookup compares keys by identity, so only this exact key instance maps to
        // "value". The action must pass on the very key it was given.
        ContextSupplier supplier = new ContextSupplier(null, k -> k == key ? "value" : null, null, null, null);
        // The resolved value ends up as the view's tag. The long argument plays no part in the
        // stub lookup.
        new ViewUpdateAction(view, supplier, key, resolver).invoke(1L);
        assertEquals("value", view.getTag());
    }

    @Test
    public void cachedListConsumerStartsTheModulesOnlyWhenTheFlagIsSet() {
        List<String> calls = new ArrayList<>();
        BaseModel2 module = new BaseModel2() {
            // Each module call records its name and the restore flag it received.
            @Override public void initialize(Context c, TrackingOptions o, boolean restore) { calls.add("init " + restore); }
            @Override public void start(Context c, TrackingOptions o, boolean restore) { calls.add("start " + restore); }
        };
        MiscHelper helper = new MiscHelper();
        // The helper flag is set before either call. Even so, accept(false) starts nothing, and
        // only accept(true) runs initialize and then start, each with true.
        helper.enabled = true;
        CachedListConsumer consumer = new CachedListConsumer(Collections.singletonList(module), RuntimeEnvironment.getApplication(), helper);
        consumer.accept(false);
        assertTrue(calls.isEmpty());
        consumer.accept(true);
        assertEquals(Arrays.asList("init true", "start true"), calls);
    }
}
