/*
 * A list row that slides sideways to uncover its menu: the first child is the content (its width
 * is the row's width), every further child is a menu button laid out beyond the content's edge,
 * on the right (leftSwipe, the default) or on the left. Dragging past half the menu or flinging
 * opens it, anything less closes it. Attributes (SwipeMenuLayout styleable): swipeEnable (default
 * true), leftSwipe (default true) and ios (default true: only one row is open at a time, and a
 * touch on another row first closes the open one). setSwipeEnable turns swiping off per row.
 */
package com.pk.im.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.pk.im.R;

/**
 * Opening and closing scroll the whole row through its scrollX instead of moving children:
 * leftSwipe rows range from 0 to menuWidth, the others from -menuWidth to 0, so buttons laid out
 * past the edge slide into view. dispatchTouchEvent starts each gesture, onInterceptTouchEvent
 * takes it from the children once a horizontal drag passes the touch slop, and onTouchEvent
 * follows the finger and on release hands a target to smoothScrollTo. The static sOpenView is
 * shared by all instances; smoothOpen sets it and the close methods clear it. menuWidth comes from
 * onMeasure.
 */
public class SwipeMenuLayout extends ViewGroup {
    /** The open row when ios mode is on; a touch elsewhere closes it first. */
    private static SwipeMenuLayout sOpenView;

    private final int touchSlop;
    private final int maxFlingVelocity;
    private boolean swipeEnable;
    private boolean leftSwipe;
    private boolean ios;

    /**
     * Menu children's widths plus side margins, rebuilt on each measure; it bounds the scroll and
     * sets the half-way point.
     */
    private int menuWidth;
    /**
     * Raw screen coordinates; lastX is the previous move, so each move scrolls by the step since
     * then.
     */
    private float downX, downY, lastX;
    private boolean dragging;
    /**
     * Set when this gesture's down closed another row; the rest of that gesture is swallowed.
     */
    private boolean closingOther;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout, defStyleAttr, 0);
        swipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true);
        leftSwipe = a.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true);
        ios = a.getBoolean(R.styleable.SwipeMenuLayout_ios, true);
        a.recycle();
        // Being clickable makes super.onTouchEvent take the down, so the rest of the gesture
        // reaches this row even over children that ignore touches.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            // Content 360 px wide with two 80 px buttons gives width 360 and menuWidth 160; the
            // buttons never widen the row.
            if (i == 0) {
                width = w;
            } else {
                menuWidth += w;
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // Menu buttons that ask for match_parent take the row's height.
        int rowHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // A second pass, since the row height is known only after all children are measured;
        // starting at index 1 leaves the content's measure alone.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int top = getPaddingTop() + lp.topMargin;
            int w = child.getMeasuredWidth();
            if (i == 0) {
                int x = getPaddingLeft() + lp.leftMargin;
                child.layout(x, top, x + w, top + child.getMeasuredHeight());
                right = x + w + lp.rightMargin;
                left = getPaddingLeft();
            } else if (leftSwipe) {
                // With content at 0 to 360, two 80 px buttons land at 360 to 440 and 440 to 520.
                int x = right + lp.leftMargin;
                child.layout(x, top, x + w, top + child.getMeasuredHeight());
                right = x + w + lp.rightMargin;
            } else {
                // Buttons chain into negative x: 80 px ones land at -80 to 0, then -160 to -80.
                int x = left - lp.rightMargin - w;
                child.layout(x, top, x + w, top + child.getMeasuredHeight());
                left = x - lp.leftMargin;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                closingOther = false;
                if (ios && sOpenView != null && sOpenView != this) {
                    // Another row is open: this touch only closes it.
                    sOpenView.smoothClose();
                    closingOther = true;
                    // Skipping super keeps children from seeing this down, so nothing under the
                    // finger is pressed.
                    return true;
                }
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                // A touch catches a settling row where it is, and a drag continues from that
                // scroll.
                if (animator != null) {
                    animator.cancel();
                }
                // Tracking starts here because a child may take the down, keeping it from
                // onTouchEvent.
                obtainVelocity(ev);
                break;
            default:
                if (closingOther) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Only a horizontal-dominant move past the slop counts, so vertical list scrolls
                // pass through to the parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Intercepting sends the rest of the gesture to onTouchEvent and a cancel to
                    // the touched child.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking through.
                if (getScrollX() != 0 && isOnContent(ev.getX())) {
                    smoothClose();
                    // The child gets a cancel instead of the up, so its click does not fire.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        // Also guarantees the tracker exists before the release below reads it.
        obtainVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float x = ev.getRawX();
                // Catches drags that never passed through interception, such as a touch where no
                // child responds; this check ignores vertical distance.
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A leftward move makes lastX - x positive: with menuWidth 160, scrollX 100
                    // and an 80 px move give 180, clamped to 160.
                    scrollTo(clamp(getScrollX() + (int) (lastX - x)), 0);
                }
                lastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float vx = velocityTracker.getXVelocity();
                    boolean open;
                    // Over 1000 px per second the direction decides: for leftSwipe a leftward
                    // (negative) fling opens and a rightward one closes.
                    if (Math.abs(vx) > 1000) {
                        open = leftSwipe ? vx < 0 : vx > 0;
                    } else {
                        // Otherwise the row must be strictly past half: with menuWidth 160, a
                        // scrollX of 81 opens and 80 closes.
                        open = Math.abs(getScrollX()) > menuWidth / 2;
                    }
                    if (open) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                    dragging = false;
                    releaseVelocity();
                    return true;
                }
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * x is in row coordinates; adding scrollX maps it onto child layout positions. In an open
     * leftSwipe row at scrollX 160 with content at 0 to 360, a tap at 100 maps to 260, on the
     * content, and one at 300 maps to 460, on a button.
     */
    private boolean isOnContent(float x) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        float contentX = x + getScrollX();
        return contentX >= content.getLeft() && contentX < content.getRight();
    }

    private int clamp(int scrollX) {
        if (leftSwipe) {
            return Math.max(0, Math.min(menuWidth, scrollX));
        }
        return Math.max(-menuWidth, Math.min(0, scrollX));
    }

    private void smoothOpen() {
        // Registered before animating, so a down on another row meanwhile already closes this one.
        sOpenView = this;
        smoothScrollTo(leftSwipe ? menuWidth : -menuWidth);
    }

    private void smoothClose() {
        if (sOpenView == this) {
            sOpenView = null;
        }
        smoothScrollTo(0);
    }

    private void quickClose() {
        if (animator != null) {
            animator.cancel();
        }
        if (sOpenView == this) {
            sOpenView = null;
        }
        scrollTo(0, 0);
    }

    private void smoothScrollTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current scroll, so an interrupted drag or animation carries on; it takes
        // 200 ms whatever the distance.
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    private void obtainVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * quickClose also drops this row from sOpenView if it is registered there, so a detached row
     * is not left as the open one.
     */
    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        quickClose();
        super.onDetachedFromWindow();
    }

    /**
     * onMeasure and onLayout cast each child's params to MarginLayoutParams; inflated children get
     * them with their XML margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
