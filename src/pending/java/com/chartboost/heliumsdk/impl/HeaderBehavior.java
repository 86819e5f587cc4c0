/*
 * Moves a header view in a CoordinatorLayout by touch dragging and flinging. onInterceptTouchEvent
 * decides on ACTION_DOWN whether a drag may start and takes over moves past the touch slop.
 * onTouchEvent then turns moves into offset changes through scroll, and on ACTION_UP starts an
 * OverScroller fling that FlingRunnable applies frame by frame. The fields activePointerId,
 * lastTouchY, isBeingDragged, velocityTracker, scroller and flingRunnable carry state between
 * these calls. The code casts itself to AppBarLayout.BaseBehavior and the view to AppBarLayout, so
 * it works only as that subclass attached to an AppBarLayout.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

public abstract class HeaderBehavior<V extends View> extends CoordinatorBehavior<V> {
    /**
     * Marks that no pointer is being tracked; findPointerIndex also reports -1 for an unknown
     * pointer.
     */
    private static final int INVALID_POINTER = -1;

    @Nullable
    public Runnable flingRunnable;

    public OverScroller scroller;

    public int activePointerId = INVALID_POINTER;
    public int lastTouchY;
    /**
     * Stays -1 until the first intercepted event reads the platform value, since a Context is only
     * reachable through the parent.
     */
    public int touchSlop = -1;
    public boolean isBeingDragged;

    @Nullable
    public VelocityTracker velocityTracker;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the widest int bounds, so only the subclass's own limits in setHeaderOffset constrain
     * the offset; FlingRunnable relies on this.
     */
    public int setTopAndBottomOffset(CoordinatorLayout parent, V abl, int offset) {
        return setHeaderOffset(parent, abl, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public final int scroll(
            CoordinatorLayout coordinatorLayout,
            @NonNull V header,
            int dy,
            int minOffset,
            int maxOffset) {
        // The requested offset is the current offset minus dy. For example, a current offset of 0
        // and a dy of 30 request -30 within [minOffset, maxOffset].
        return setHeaderOffset(coordinatorLayout,header,
                getTopAndBottomOffset() - dy,
                minOffset, maxOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(
            @NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Intercepts only a drag that began on ACTION_DOWN once it passes the slop: with
                // touchSlop 8, lastTouchY 100 and y 109, yDiff is 9, so lastTouchY becomes 109 and
                // true is returned.
                if (isBeingDragged) {
                    if (activePointerId == INVALID_POINTER) {
                        return false;
                    }
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        return false;
                    }

                    final int y = (int) ev.getY(pointerIndex);
                    final int yDiff = Math.abs(y - lastTouchY);
                    if (yDiff > touchSlop) {
                        lastTouchY = y;
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // Cleared first so a touch that fails the checks below leaves no stale pointer.
                activePointerId = INVALID_POINTER;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                // Dragging may only start when the last nested scrolling child cannot scroll further up.
                AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;
                WeakReference reference = behavior.O0I1O〇Oi1〇0i;
                boolean canDrag;
                // With no reference, dragging is allowed; a reference whose view is gone, hidden
                // or still able to scroll up blocks it.
                if (reference != null) {
                    View scrollingView = (View) reference.get();
                    canDrag = scrollingView != null && scrollingView.isShown() && !scrollingView.canScrollVertically(-1);
                } else {
                    canDrag = true;
                }
                isBeingDragged = canDrag && parent.isPointInChildBounds(child, x, y);

                if (isBeingDragged) {
                    lastTouchY = y;
                    activePointerId = ev.getPointerId(0);

                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }

                    // A touch during a running fling stops the header where it is and intercepts
                    // at once.
                    if (scroller != null && !scroller.isFinished()) {
                        scroller.abortAnimation();
                        return true;
                    }
                }
                break;
        }
        // Records every event that reaches here; the early return true paths skip it.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V abl, @NonNull MotionEvent ev) {
        boolean consumed = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // A unit of 1000 gives the velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = velocityTracker.getYVelocity(activePointerId);
                    AppBarLayout appBarLayout = (AppBarLayout) abl;
                    int totalScrollRange = -appBarLayout.getTotalScrollRange();
                    // Cancels any fling already posted so only one runnable moves the header.
                    if (flingRunnable != null) {
                        abl.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(abl.getContext());
                    }
                    // Fling between fully collapsed (-totalScrollRange) and fully expanded (0).
                    scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, totalScrollRange, 0);
                    // True means the fling has motion left, so the runnable is posted for the next
                    // animation frame; otherwise the same end steps FlingRunnable runs on
                    // finishing are done here at once.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(parent, abl);
                        ViewCompat.postOnAnimation(abl, flingRunnable);
                    } else {
                        AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) this;
                        behavior.III80IO(parent, appBarLayout);
                        if (appBarLayout.〇Q1IQ〇Q8) {
                            appBarLayout.IiQ1Q8O(appBarLayout.i8IQIO1(behavior.I088IQi0O(parent)));
                        }
                    }
                    consumed = true;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP falls through to here, so every gesture end clears the drag, the
                // pointer and the tracker; with the tracker null, the final addMovement is
                // skipped.
                isBeingDragged = false;
                activePointerId = INVALID_POINTER;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                // Ignores the move when the tracked pointer is not in this event, such as after a
                // cancel has set it to -1.
                if (activePointerIndex == -1) {
                    return false;
                }
                final int y = (int) ev.getY(activePointerIndex);
                // dy is positive when the finger moves up: lastTouchY 200 and y 180 give dy 20,
                // asking for the current offset minus 20, kept within [-downNestedScrollRange, 0].
                int dy = lastTouchY - y;
                lastTouchY = y;
                int downNestedScrollRange = ((AppBarLayout)abl).getDownNestedScrollRange();
                scroll(parent,abl,dy,-downNestedScrollRange,0);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                // Hands tracking to another pointer: if index 0 was lifted, index 1 takes over,
                // else index 0; adding 0.5 rounds the y to the nearest pixel.
                final int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newIndex);
                lastTouchY = (int) (ev.getY(newIndex) + 0.5f);
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Reports the event as handled while a drag is active or when ACTION_UP processed the
        // velocity.
        return isBeingDragged || consumed ;
    }

    /**
     * Both scroll and setTopAndBottomOffset route through this, each with its own bounds.
     */
    public abstract int setHeaderOffset(
            CoordinatorLayout parent,@NonNull V header,int newOffset, int minOffset, int maxOffset);

    public abstract int getMaxDragOffset();

    /**
     * Inner class, so it reads and advances the enclosing behavior's scroller.
     */
    public class FlingRunnable implements Runnable {
        public final View view;
        public final CoordinatorLayout parent;

        public FlingRunnable(CoordinatorLayout parent, V header) {
            this.parent = parent;
            this.view = header;
        }

        @Override
        public void run() {
            if (view != null && scroller != null) {
                // Each frame applies the scroller's current y, already kept within the fling's
                // [-totalScrollRange, 0] range, and reposts itself; once the scroller finishes it
                // runs the end steps once and stops reposting.
                if (scroller.computeScrollOffset()) {
                    int currY = scroller.getCurrY();
                    setTopAndBottomOffset(parent, (V) view, currY);
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) HeaderBehavior.this;
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    behavior.III80IO(parent, appBarLayout);
                    if (appBarLayout.〇Q1IQ〇Q8) {
                        appBarLayout.IiQ1Q8O(appBarLayout.i8IQIO1(behavior.I088IQi0O(parent)));
                    }
                }
            }
        }
    }
}
