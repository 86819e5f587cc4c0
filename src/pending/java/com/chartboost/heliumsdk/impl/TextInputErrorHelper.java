/*
 * Builds and maintains the indicator row under a TextInputLayout and switches which indicator text
 * view is visible. addIndicatorView and removeIndicatorView create the row and frame lazily and
 * keep counters, so each container is hidden once it becomes empty. Callers set errorState as the
 * target, and setIndicatorState then either swaps visibility at once or runs a fade-and-slide
 * AnimatorSet built by addIndicatorAnimators. With animation, displayedState only catches up when
 * the set ends. updateErrorText drives that path after cancelling any running animation, and
 * shouldAnimateText picks between the two modes.
 */
package com.chartboost.heliumsdk.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.cycling.journey.along.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the indicator views that a {@link TextInputLayout} shows below its input.
 * <p>
 * Indicator state 1 is shown by {@code helperTextView}, state 2 by {@code captionTextView},
 * state 0 shows none of them.
 */
public final class TextInputErrorHelper {

    public final Context context;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Pixel distance an entering indicator slides down from, read once from R.dimen.gr6 in the
     * constructor.
     */
    public final float errorSpacing;

    @Nullable
    public CharSequence errorText;
    /**
     * Gates animation of captionTextView, the state 2 view, in setIndicatorState.
     */
    public boolean errorEnabled;
    /**
     * Number of indicator views currently inside indicatorFrame. It is raised in addIndicatorView
     * and lowered in removeIndicatorView, and the frame is hidden when it reaches 0.
     */
    public int errorCount;
    @Nullable
    public TextView captionTextView;
    @Nullable
    public ColorStateList errorTextColor;

    public int counterMaxLength;
    public int helperTextDisplayed;
    /**
     * Gates animation of helperTextView, the state 1 view, in setIndicatorState.
     */
    public boolean captionEnabled;
    @Nullable
    public CharSequence helperText;
    /**
     * Number of indicator views under indicatorArea, whether in the frame or not. The whole row is
     * hidden when it reaches 0.
     */
    public int captionCount;
    @Nullable
    public TextView helperTextView;
    @Nullable
    public ColorStateList helperTextColor;

    /**
     * Target indicator state (0, 1 or 2) that the next setIndicatorState call moves to.
     */
    public int errorState;
    /**
     * Holds the running AnimatorSet and is set back to null in its onAnimationEnd.
     */
    @Nullable
    public Animator currentAnimator;
    public Typeface typeface;

    // Row below the input that holds the indicators.
    public LinearLayout indicatorArea;
    // Frame inside the row where indicators of caption types 0 and 1 overlap.
    public FrameLayout indicatorFrame;

    public CharSequence errorMessage;

    /**
     * State actually on screen. While an animation runs it still holds the old state and differs
     * from errorState.
     */
    public int displayedState;

    public TextInputErrorHelper(@NonNull TextInputLayout inputLayout) {
        context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        errorSpacing = context.getResources().getDimensionPixelSize(R.dimen.gr6);
    }

    /**
     * Animates only when the layout has been laid out and is enabled, and something would visibly
     * change: the target state differs from the shown one, there is no view to compare, or the
     * view's text differs from newText.
     */
    public final boolean shouldAnimateText(@Nullable TextView view, @Nullable CharSequence newText) {
        return ViewCompat.isLaidOut(inputLayout)
                && inputLayout.isEnabled()
                && (errorState != displayedState
                || view == null
                || !TextUtils.equals(view.getText(), newText));
    }

    public final void setIndicatorState(
            final int oldState,
            final int newState,
            final boolean animated) {
        // Equal states return before the three inputLayout calls at the end, so nothing is
        // refreshed.
        if (oldState == newState) {
            return;
        }
        if (animated) {
            AnimatorSet set = new AnimatorSet();
            currentAnimator = set;
            List<Animator> animators = new ArrayList<>();
            // The state 2 view is gated by errorEnabled and the state 1 view by captionEnabled. A
            // disabled or missing view contributes no animators.
            addIndicatorAnimators(animators, errorEnabled, captionTextView,
                    2, oldState, newState);
            addIndicatorAnimators(animators, captionEnabled, helperTextView,
                    1, oldState, newState);
            AnimatorUtils.playSequenceWithDelay(set, animators);


            // Looked up before the set starts so the listener acts on the views of this
            // transition, even if fields change meanwhile.
            final TextView outView = getIndicatorTextView(oldState);
            final TextView inView = getIndicatorTextView(newState);

            set.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            // The entering view is made visible at animation start, so its fade-in
                            // can be seen.
                            if (inView != null) {
                                inView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // displayedState changes only here, so shouldAnimateText and
                            // updateErrorText see the old state until the set finishes or is
                            // cancelled.
                            displayedState = newState;
                            currentAnimator = null;
                            if (outView != null) {
                                outView.setVisibility(View.INVISIBLE);
                                // Leaving state 1 also clears helperTextView's text, as the
                                // non-animated branch does.
                                if (oldState == 1) {
                                    if (helperTextView != null) {
                                        helperTextView.setText(null);
                                    }
                                }
                            }
                            if (inView != null) {
                                // Resets the entering view to its resting position and full
                                // opacity, so a cancelled animation does not leave it half faded
                                // or shifted.
                                inView.setTranslationY(0);
                                inView.setAlpha(1);
                            }
                        }
                    });
            set.start();
        } else {
            // State 0 maps to no view, so the lookups are skipped for it.
            if (newState != 0) {
                final TextView inView = getIndicatorTextView(newState);
                if (inView != null) {
                    inView.setVisibility(View.VISIBLE);
                    inView.setAlpha(1);
                }
            }
            if (oldState != 0) {
                final TextView outView = getIndicatorTextView(oldState);
                if (outView != null) {
                    outView.setVisibility(View.INVISIBLE);
                    if (oldState == 1) {
                        // Only the state 1 view has its text cleared when hidden. The state 2 view
                        // keeps its text.
                        outView.setText(null);
                    }
                }
            }
            displayedState = newState;
        }
        // Runs after either branch and before any animation has finished, so the layout is
        // notified as soon as a transition begins.
        inputLayout.〇18O0Q0O08〇();
        inputLayout.Qii8QiQQ08(animated, false);
        inputLayout.〇I0Ii〇〇I();
    }

    /**
     * Pads the indicator area to match the start and end padding of the layout's edit text.
     */
    public void updateIndicatorPadding() {
        // Padding is applied only when the row exists and the layout has an edit text. Top and
        // bottom are set to 0.
        final boolean reservedIconSpace =
                indicatorArea != null && inputLayout.getEditText() != null;
        if (reservedIconSpace) {
            ViewCompat.setPaddingRelative(
                    indicatorArea,
                    ViewCompat.getPaddingStart(inputLayout.getEditText()),
                    0,
                    ViewCompat.getPaddingEnd(inputLayout.getEditText()),
                    0);
        }
    }

    /**
     * Cancelling an Android Animator also delivers onAnimationEnd, so the listener in
     * setIndicatorState still sets displayedState and hides the outgoing view.
     */
    public void cancelAnimator() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    /**
     * Maps state 1 to helperTextView and state 2 to captionTextView. State 0 and any other value
     * give null.
     */
    @Nullable
    public final TextView getIndicatorTextView(int indicatorState) {
        switch (indicatorState) {
            case 1:
                return helperTextView;
            case 2:
                return captionTextView;
            default:
                return null;
        }
    }

    /**
     * True only while state 1 is the target, its view exists and errorText is non-empty. It reads
     * errorState, not displayedState, so it can be true before an animation ends.
     */
    public boolean isHelperTextShown() {
        return errorState == 1
                && helperTextView != null
                && !TextUtils.isEmpty(errorText);
    }

    /**
     * Clears the error text and moves from state 1 to state 2 or 0, depending on whether
     * a message is available.
     */
    public void updateErrorText() {
        // The running animation is cancelled first so displayedState reflects the finished
        // transition before the new target is chosen.
        errorText = null;
        cancelAnimator();
        // errorState is only recomputed when state 1 is on screen. Example: shown 1, errorEnabled
        // true and errorMessage non-empty give target 2, and anything else gives 0. From states 0
        // or 2 the old target is kept.
        if (displayedState == 1) {
            if (errorEnabled && !TextUtils.isEmpty(errorMessage)) {
                errorState = 2;
            } else {
                errorState = 0;
            }
        }
        setIndicatorState(
                displayedState,
                errorState,
                shouldAnimateText(helperTextView, null));
    }


    @ColorInt
    public int getCurrentTextColor() {
        // Returns -1 when there is no helperTextView.
        return helperTextView != null ? helperTextView.getCurrentTextColor() : -1;
    }

    public final void addIndicatorAnimators(
            @NonNull List<Animator> list,
            boolean enabled,
            final @Nullable TextView view,
            final int indicatorState,
            final int oldState,
            final int newState) {
        // Do nothing if indicator view does not exist or is disabled.
        if (view == null || !enabled) {
            return;
        }

        // Only the indicator that leaves or enters is animated: faded in when it is the new
        // state, faded out when it is the old one.
        if (indicatorState == oldState || indicatorState == newState) {
            // A view that is leaving gets a single-value alpha animator, which fades from its
            // current alpha to 0. A view that is entering fades to 1.
            boolean showIndicator = indicatorState == newState;
            ObjectAnimator anim =
                    ObjectAnimator.ofFloat(
                            view,
                            View.ALPHA,
                            /* values= */ showIndicator ? 1 : 0);

            // The fade lasts 167 ms and the entering slide 217 ms. Example: moving 1 to 2 fades
            // helperTextView out, while captionTextView fades in and slides from -errorSpacing to
            // 0.
            anim.setDuration(167L);
            anim.setInterpolator(Interpolators.linear);
            list.add(anim);

            // Animate translationY when the indicator displaying is the target state.
            if (newState == indicatorState) {
                Animator translation =
                        ObjectAnimator.ofFloat(
                                view, View.TRANSLATION_Y, -errorSpacing, 0);
                translation.setDuration(217L);
                translation.setInterpolator(Interpolators.linearOutSlowIn);
                list.add(translation);
            }
        }
    }

    /**
     * Reverses addIndicatorView. Types 0 and 1 are taken from the frame when it exists, and
     * everything else from the row.
     */
    public void removeIndicatorView(TextView textView, int captionType) {
        if (indicatorArea == null) {
            return;
        }
        if (captionType == 0
                || captionType == 1) {
            if (indicatorFrame != null) {
                // The frame's count is lowered and the frame hidden before the view is detached.
                // The row's count below covers every type.
                errorCount--;
                if (errorCount == 0) {
                    indicatorFrame.setVisibility(View.GONE);
                }
                indicatorFrame.removeView(textView);
            } else {
                indicatorArea.removeView(textView);
            }
        } else {
            indicatorArea.removeView(textView);
        }
        captionCount--;

        if (captionCount == 0) {
            indicatorArea.setVisibility(View.GONE);
        }
    }

    /**
     * Adds an indicator view below the input. Caption types 0 and 1 go into the shared frame,
     * all others are appended to the row.
     */

    public void addIndicatorView(TextView indicator, int captionType) {
        // The row and frame are created together on the first call only, so later calls reuse
        // them.
        if ((indicatorArea == null) && (indicatorFrame == null)) {
            indicatorArea = new LinearLayout(context);
            indicatorArea.setOrientation(LinearLayout.HORIZONTAL);
            inputLayout.addView(
                    indicatorArea,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Add a FrameLayout at the start of the horizontal LinearLayout, so the views put in it
            // can overlap.
            indicatorFrame = new FrameLayout(context);
            // Width 0 with weight 1 lets the frame fill the space left by the wrap-content
            // indicators added after it.
            LinearLayout.LayoutParams frameParam =
                    new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            indicatorArea.addView(indicatorFrame, frameParam);

            if (inputLayout.getEditText() != null) {
                // Copies the edit text's start and end padding so indicators line up with the
                // typed text.
                updateIndicatorPadding();
            }
        }
        if (captionType == 0
                || captionType == 1) {
            // The frame is made visible again in case an earlier removal hid it at count 0.
            indicatorFrame.setVisibility(View.VISIBLE);
            indicatorFrame.addView(indicator);
            errorCount++;
        } else {
            LinearLayout.LayoutParams indParam =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            indicatorArea.addView(indicator, indParam);
        }
        indicatorArea.setVisibility(View.VISIBLE);
        // Counted for every type, matching the decrement in removeIndicatorView.
        captionCount++;
    }

}
