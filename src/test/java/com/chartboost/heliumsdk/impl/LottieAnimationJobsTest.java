/*
 * Tests the Lottie parsing and animation path: a composition loaded from the dot.json resource,
 * keyframes parsed by KeyframeParser with a local integer value parser, animators that turn a
 * progress into a value, shape data parsed into curves, and a bound LottieAnimationView played to
 * its end. Progress values depend on the composition's frame range, so most tests pair their
 * keyframes with composition().
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.value.Keyframe;
import com.cycling.journey.along.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LottieAnimationJobsTest {

    /** Reads a number, or the first number of an array. */
    private static final ValueParser<Integer> INTEGER = (reader, scale) -> {
        // Each number is multiplied by scale and rounded, so with scale 1 the input [50, 3] gives
        // 50.
        if (reader.peek() != JsonReader2.JsonToken.BEGIN_ARRAY) {
            return (int) Math.round(reader.nextDouble() * scale);
        }
        reader.beginSubArray();
        int value = (int) Math.round(reader.nextDouble() * scale);
        // The remaining elements are skipped so the reader sits at the array's end before
        // endSubArray closes it.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endSubArray();
        return value;
    };

    /**
     * Fixtures live under /image-lottie/ on the test classpath.
     */
    private static InputStream resource(String name) {
        return LottieAnimationJobsTest.class.getResourceAsStream("/image-lottie/" + name);
    }

    /**
     * Parsed synchronously, so the composition is ready on return; its frame range drives every
     * getProgressForFrame call below.
     */
    private static LottieComposition composition() {
        return LottieCompositionFactory.fromJsonInputStreamSync(resource("dot.json"), "dot").getValue();
    }

    /**
     * Parses with scale 1 and closes the reader through try-with-resources once the list is built.
     */
    private static List<Keyframe<Integer>> parse(InputStream json, LottieComposition composition) throws IOException {
        try (JsonReader2 reader = JsonReader2.of(json)) {
            return KeyframeParser.parseKeyframes(reader, composition, 1f, INTEGER, false);
        }
    }

    @Test
    public void animationJsonParsesAndKeyframesGiveTheirValuesAtAProgress() throws IOException {
        LottieComposition composition = composition();
        assertNotNull(composition);
        assertEquals(1, composition.getLayers().size());
        assertEquals("Dot", composition.getLayers().get(0).getName());
        // A layer's toString lists its contents, so the shape group must appear there.
        assertTrue(composition.getLayers().get(0).toString("").contains("Shapes"));

        List<Keyframe<Integer>> keyframes = parse(resource("opacity-keyframes.json"), composition);
        // The third keyframe only ends the second one and is dropped once linked.
        assertEquals(2, keyframes.size());
        // The first keyframe's end frame is taken from the start of the keyframe after it.
        assertEquals(30f, keyframes.get(0).endFrame, 0f);

        BaseKeyframeAnimation2<Integer, Integer> animation = new IntegerKeyframeAnimator(keyframes).createEvaluator();
        // Progress is derived from the frame through dot.json's frame range, so these frames read
        // values from the parsed keyframes.
        animation.setProgress(composition.getProgressForFrame(15.01f));
        assertEquals(50, (int) animation.getValue());
        animation.setProgress(composition.getProgressForFrame(44.99f));
        assertEquals(70, (int) animation.getValue());
        // Progress 0 gives the first keyframe's start value.
        animation.setProgress(0f);
        assertEquals(0, (int) animation.getValue());
    }

    @Test
    public void viewOfTheLottieLayoutPlaysTheAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated without a parent and only attached by setContentView below.
        LottieViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.im7, null, false);
        binding.lottieView.setComposition(composition());
        activity.setContentView(binding.getRoot());
        // Robolectric leaves the activity's window hidden; a shown window lets the drawable run.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing has played yet, so progress is still at the start.
        assertEquals(0f, binding.lottieView.getProgress(), 0f);

        binding.lottieView.playAnimation();
        // Three seconds of main-looper time runs the frame callbacks past the end, leaving
        // progress at 1 and the animation stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1f, binding.lottieView.getProgress(), 0f);
        assertTrue(!binding.lottieView.isAnimating());
    }

    /**
     * Wraps the text as UTF-8 bytes; the reader is left for the caller and is not closed here.
     */
    private static JsonReader2 json(String text) {
        return JsonReader2.of(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void shapeDataParsesIntoCurvesAndPointKeyframesGiveThePointAtAProgress() throws IOException {
        // Scale 2 doubles every point: curve 0's first control point is vertex (0,0) plus out
        // tangent (1,1), giving (2,2), and curve 1's second control point is vertex (10,10) plus
        // in tangent (-2,0), giving (16,20).
        ShapeData shape = (ShapeData) ShapeDataParser.instance.parse(
                json("[{\"c\":true,\"v\":[[0,0],[10,0],[10,10]],\"i\":[[0,0],[0,0],[-2,0]],\"o\":[[1,1],[0,0],[0,0]]}]"), 2f);
        assertTrue(shape.closed);
        // Two curves between the three vertices, and one closing the shape.
        assertEquals(3, shape.curves.size());
        assertEquals(new PointF(2, 2), shape.curves.get(0).getControlPoint1());
        assertEquals(new PointF(16, 20), shape.curves.get(1).getControlPoint2());

        // The keyframe list is the value of a field in an object, like the other inline inputs;
        // the second keyframe only supplies the end frame 60.
        List<Keyframe<PointF>> keyframes = KeyframeParser.parseKeyframes(
                json("{\"\": [{\"t\":0,\"s\":[0,0],\"e\":[10,20]},{\"t\":60}]}"), composition(), 1f, JsonPointColorParser::parsePoint, false);
        BaseKeyframeAnimation2<PointF, PointF> animation = new PointAnimation(keyframes).createEvaluator();
        // Frame 30 is halfway through the 0 to 60 keyframe, so the point lies near (5,10); the
        // tolerances allow for the interpolation used.
        animation.setProgress(composition().getProgressForFrame(30));
        assertEquals(5f, animation.getValue().x, 0.1f);
        assertEquals(10f, animation.getValue().y, 0.2f);
    }

    @Test
    public void shapeDataNeedsVerticesAndBothTangents() {
        // The input has vertices and in tangents but no "o" out tangents, so parsing must throw.
        assertThrows(IllegalArgumentException.class,
                () -> ShapeDataParser.instance.parse(json("{\"c\":false,\"v\":[[0,0]],\"i\":[[0,0]]}"), 1f));
    }

    @Test
    public void linkingTakesAMissingEndValueFromTheNextKeyframeAndHoldKeepsTheStart() throws IOException {
        // The first keyframe has no "e", so it ends at the next keyframe's start, 20; the second
        // has "h":1, so it holds its start.
        String json = "{\"\": [{\"t\":0,\"s\":[10]},{\"t\":30,\"s\":[20],\"h\":1},{\"t\":60,\"s\":[90]}]}";
        List<Keyframe<Integer>> keyframes = parse(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), composition());
        // The last keyframe has no end value and is dropped; the hold keyframe ends where it starts.
        assertEquals(2, keyframes.size());
        assertEquals(20, (int) keyframes.get(0).endValue);
        BaseKeyframeAnimation2<Integer, Integer> animation = new IntegerKeyframeAnimator(keyframes).createEvaluator();
        // At progress 0.9 of dot.json's range the held keyframe applies, so the value stays at 20.
        animation.setProgress(0.9f);
        assertEquals(20, (int) animation.getValue());
    }

    @Test
    public void expressionsAndStaticValuesTakeTheirOwnBranches() throws IOException {
        LottieComposition composition = composition();
        // A bare JSON string is taken as an expression: no keyframes are returned and a warning is
        // added to the composition.
        String expression = "\"thisComp.layer(1)\"";
        assertTrue(parse(new ByteArrayInputStream(expression.getBytes(StandardCharsets.UTF_8)), composition).isEmpty());
        assertTrue(composition.getWarnings().contains("Lottie doesn't support expressions."));

        // A plain number instead of a keyframe list gives one static keyframe.
        List<Keyframe<Integer>> single = parse(new ByteArrayInputStream("{\"\": 7}".getBytes(StandardCharsets.UTF_8)), composition);
        assertEquals(1, single.size());
        assertTrue(single.get(0).isStatic());
    }

    @Test
    public void pathKeyframeHasAPathOnlyBetweenTwoDifferentPoints() {
        LottieComposition composition = composition();
        // Arguments are start point, end point, no interpolator, and frames 0 to 30; a path is
        // only built when the two points differ.
        Keyframe<PointF> moving = new Keyframe<>(composition, new PointF(0, 0), new PointF(10, 0), null, 0f, 30f);
        assertNotNull(new PathKeyframe(composition, moving).path);
        Keyframe<PointF> still = new Keyframe<>(composition, new PointF(5, 5), new PointF(5, 5), null, 0f, 30f);
        assertNull(new PathKeyframe(composition, still).path);
    }
}
