/*
 * Checks the shape contents that turn animated shape models into paths and paint: an ellipse, a
 * rounded rectangle, an outline built from corner and edge models, a gradient fill and a repeater.
 * Keyframe sets are parsed from small JSON strings or made as single still keyframes, and each
 * content registers its animations on a BaseLayer when it is built. Each case moves those
 * animations to a frame, then measures the content's path bounds or length, or draws into a Bitmap
 * and reads pixels. The gradient fill and repeater cases share the Square content and the
 * gradientFill helper.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Native graphics mode gives real Path geometry, PathMeasure lengths and Bitmap pixels, which
 * every bounds, length and pixel assertion depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LottieRenderersTest {

    /** A composition of 60 frames, made for the test. */
    private final LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
            "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"layers\":[]}", null).getValue();

    /** A point moving from start to end over the composition's 60 frames. */
    private PointKeyframeSet points(int x0, int y0, int x1, int y1) throws IOException {
        // One keyframe at frame 0 runs from the start point to the end point, and a closing
        // keyframe at frame 60 ends it, so frame 30 gives the midpoint: points(50, 40, 70, 40) is
        // (60, 40) there.
        String json = "{\"\": [{\"t\":0,\"s\":[" + x0 + "," + y0 + "],\"e\":[" + x1 + "," + y1 + "]},{\"t\":60}]}";
        try (JsonReader2 reader = JsonReader2.of(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)))) {
            // The keyframes are parsed against the test composition so their frames line up with
            // getProgressForFrame, with a scale of 1 so the coordinates stay as written.
            return new PointKeyframeSet(KeyframeParser.parseKeyframes(reader, composition, 1f, JsonPointColorParser::parsePoint, false));
        }
    }

    /**
     * Moves every animation the layer holds, not only the content's own, to the frame's progress,
     * then reads the path the content builds from those values; computeBounds with true gives the
     * exact bounds, not just the control points.
     */
    private RectF boundsAtFrame(BaseLayer layer, PathContent content, float frame) {
        // This relies on each content adding its keyframe animations to layer.animations when it
        // is constructed, which the animation-count asserts check.
        for (BaseKeyframeAnimation2<?, ?> animation : layer.animations) {
            animation.setProgress(composition.getProgressForFrame(frame));
        }
        RectF bounds = new RectF();
        content.getPath().computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void ellipseContentDrawsTheEllipseItsSizeAndPositionKeyframesSet() throws IOException {
        BaseLayer layer = new BaseLayer();
        // The first keyframe set is the centre and the second the width and height, as the
        // expected bounds show.
        EllipseContent ellipse = new EllipseContent(new LottieDrawable(), layer,
                new EllipseShapeData("Ellipse", points(50, 40, 70, 40), points(20, 10, 40, 30), false, false));
        // One animation for the size and one for the position.
        assertEquals(2, layer.animations.size());

        // At frame 30 the centre is (60, 40) and the size 30 x 20, so the bounds are 60 ± 15 by 40
        // ± 10. At frame 60 they become (70, 40) and 40 x 30, giving 50..90 by 25..55.
        assertEquals(new RectF(45, 30, 75, 50), boundsAtFrame(layer, ellipse, 30));
        // A keyframe change invalidates the path: the next path is the ellipse at the new values.
        assertEquals(new RectF(50, 25, 90, 55), boundsAtFrame(layer, ellipse, 60));
    }

    @Test
    public void roundedRectContentDrawsItsRectangleWithTheCornerRadiusKeptToHalfTheShortSide() throws IOException {
        Keyframe<Float> radius = new Keyframe<>(25f);
        // A one-keyframe property reported as static, so the radius stays at 25 for every frame.
        AnimatableProperty<Float, Float> cornerRadius = new AnimatableProperty<Float, Float>() {
            @Override public List<Keyframe<Float>> getKeyframes() {
                return Collections.singletonList(radius);
            }

            @Override public boolean isStatic() {
                return true;
            }

            @Override public BaseKeyframeAnimation2<Float, Float> createAnimation() {
                return new FloatKeyframeAnimation(getKeyframes());
            }
        };
        BaseLayer layer = new BaseLayer();
        RoundedRectContent rect = new RoundedRectContent(new LottieDrawable(), layer,
                new RectangleShape("Rect", points(50, 40, 70, 40), points(20, 10, 40, 30), cornerRadius, false));

        // Same centre and size keyframes as the ellipse, so at frame 30 the rectangle is 30 x 20
        // around (60, 40).
        assertEquals(new RectF(45, 30, 75, 50), boundsAtFrame(layer, rect, 30));
        // 30 x 20 with corners of radius 10: two straight sides of 10 and two half circles.
        assertEquals(20 + 2 * Math.PI * 10, new PathMeasure(rect.getPath(), false).getLength(), 0.5);
    }

    @Test
    public void shapePathBuilderOutlinesTheShapeFromItsCornersAndEdgesAndHandsOnTheirShadows() {
        // Every corner uses this one renderer. With a corner size of 0 each corner shrinks to a
        // point, so the outline is the plain rectangle.
        ViewRenderer sharpCorner = new ViewRenderer() {
            @Override public void render(ArcPathBuilder path, float angle, float interpolation, float size) {
                path.reset(0f, 0f, 180f, 180f - angle);
            }
        };
        AbsoluteCornerSize size = new AbsoluteCornerSize(0f);
        ShapeEdge edge = new ShapeEdge();
        ShapeModel shape = new ShapeModel(sharpCorner, sharpCorner, sharpCorner, sharpCorner,
                size, size, size, size, edge, edge, edge, edge);
        ShapedDrawable drawable = new ShapedDrawable();
        // Sets bits 0 to 7 so the assertions can see which ones building the path clears.
        drawable.shadowOpFlags.set(0, 8);
        Path path = new Path();

        // A 100 x 50 rectangle at interpolation 1; the listener hands each corner's and edge's
        // shadow drawer to the drawable as the path is built.
        new ShapePathBuilder().getEdgePath(shape, 1f, new RectF(10, 20, 110, 70),
                new ShapedDrawable.PathListener(drawable), path);

        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The outline fills the rectangle exactly, and its length is 2 × (100 + 50) = 300.
        assertEquals(new RectF(10, 20, 110, 70), bounds);
        assertEquals(300, new PathMeasure(path, false).getLength(), 0.5);
        // Building the path cleared the first and last of the bits set above and stored shadow
        // drawers for the fourth corner and edge.
        assertFalse(drawable.shadowOpFlags.get(0) || drawable.shadowOpFlags.get(7));
        assertNotNull(drawable.cornerShadowDrawers[3]);
        assertNotNull(drawable.edgeShadowDrawers[3]);
    }

    /** A 20 x 20 square at the origin, as a content of a layer. */
    private static class Square implements TreeNode, PathContent {
        final Path path = new Path();

        Square() {
            path.addRect(0, 0, 20, 20, Path.Direction.CW);
        }

        @Override public String getName() {
            return "Square";
        }

        @Override public void link(List<TreeNode> precursors, List<TreeNode> successors) {
        }

        @Override public void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        }

        @Override public Path getPath() {
            return path;
        }
    }

    /**
     * A list holding one keyframe, so the animation built from it returns the same value at every
     * progress.
     */
    private static <T> List<Keyframe<T>> still(T value) {
        return Collections.singletonList(new Keyframe<>(value));
    }

    /** A red-to-blue fill across the square, made by its model on a drawable playing a 2 s composition. */
    private TreeNode gradientFill(BaseLayer layer) {
        // The fill reads its timing from this composition: 60 frames at 30 per second.
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.composition = new com.chartboost.heliumsdk.impl.LottieComposition();
        drawable.composition.endFrame = 60;
        drawable.composition.frameRate = 30;
        // Stops at 0 and 1 give pure red at the start point and pure blue at the end point.
        GradientColor redToBlue = new GradientColor(new float[]{0f, 1f}, new int[]{Color.RED, Color.BLUE});
        // A linear gradient from (0, 0) to (20, 0) spans exactly the square's width, with an
        // opacity of 100.
        ShapeFill fill = new ShapeFill("Fill", GradientType.LINEAR, Path.FillType.WINDING,
                new OpacityAnimation(still(redToBlue)), new IntegerKeyframeAnimator(still(100)),
                new PointAnimation(still(new PointF(0, 0))), new PointAnimation(still(new PointF(20, 0))), null, null, false);
        return fill.toContent(drawable, layer);
    }

    @Test
    public void gradientFillPaintsThePathsAfterItWithItsGradient() {
        BaseLayer layer = new BaseLayer();
        GradientFillContent fill = (GradientFillContent) gradientFill(layer);
        // Four animations: the gradient colors, the opacity, the start point and the end point.
        assertEquals(4, layer.animations.size());
        // The square is passed as a content after the fill, and those are the paths the fill
        // paints.
        fill.setContents(Collections.emptyList(), Collections.singletonList(new Square()));
        // 30 pixels wide, so x = 25 lies outside the 20-pixel square.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);

        fill.draw(new Canvas(bitmap), new Matrix(), 255);

        // x = 1 is near the gradient's red start and x = 18 near its blue end. Loose thresholds
        // allow for blending between the stops.
        int left = bitmap.getPixel(1, 10);
        int right = bitmap.getPixel(18, 10);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 50);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 50);
        // Nothing is drawn outside the square's path, so that pixel stays fully transparent.
        assertEquals(0, Color.alpha(bitmap.getPixel(25, 10)));
    }

    @Test
    public void repeaterDrawsTheContentsBeforeItAsManyTimesAsItsCopiesMovedByItsTransform() {
        BaseLayer layer = new BaseLayer();
        AnimatableFloat hundred = new AnimatableFloat(still(100f));
        // The position of (30, 0) shifts each copy 30 pixels to the right of the one before.
        TransformModel stepRight = new TransformModel(new PointAnimation(still(new PointF(0, 0))),
                new PointAnimation(still(new PointF(30, 0))), new PointAnimation(still(new PointF(100, 100))),
                new ScalarAnimation(still(0f)), hundred, hundred);
        // Three copies with an offset of 0, so the copies sit at x = 0, 30 and 60.
        ProviderConfig config = new ProviderConfig("Repeater", new AnimatableFloat(still(3f)),
                new AnimatableFloat(still(0f)), stepRight, false);
        AnimationDrawable drawable = new AnimationDrawable();
        RepeaterContent repeater = (RepeaterContent) config.toContent(drawable, layer);
        // The repeater is last, so the square and the gradient fill are the contents before it.
        List<TreeNode> contents = new ArrayList<>(Arrays.asList(new Square(), gradientFill(layer), repeater));

        // The iterator starts at the end of the list, so the repeater walks back over the contents
        // before it and takes them from the list.
        repeater.setContentsBefore(contents.listIterator(contents.size()));
        repeater.setContents(Collections.emptyList(), Collections.emptyList());

        // Both earlier contents were removed from the list and now belong to the repeater.
        assertEquals(Collections.singletonList(repeater), contents);
        RectF bounds = new RectF();
        repeater.getPath().computeBounds(bounds, true);
        // Copies at x = 0, 30 and 60, each 20 wide, so the union runs from 0 to 60 + 20 = 80.
        assertEquals(new RectF(0, 0, 80, 20), bounds);
        Bitmap bitmap = Bitmap.createBitmap(90, 20, Bitmap.Config.ARGB_8888);
        repeater.draw(new Canvas(bitmap), new Matrix(), 255);
        // x = 1, 31 and 61 are one pixel inside each copy's left edge. The transform moves the
        // gradient with its copy, so each is red there.
        for (int x : new int[]{1, 31, 61}) {
            assertTrue(Color.red(bitmap.getPixel(x, 10)) > 200);
        }
        // x = 25 lies in the gap between the first copy (0..20) and the second (30..50), so it
        // stays transparent.
        assertEquals(0, Color.alpha(bitmap.getPixel(25, 10)));
    }
}
