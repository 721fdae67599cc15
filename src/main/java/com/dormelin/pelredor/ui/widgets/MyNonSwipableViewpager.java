package com.dormelin.pelredor.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dormelin.pelredor.R;

import pelredor.com.animoto.android.views.DraggableGridView;
import pelredor.fi.harism.curl.CurlView;

/**
 * A view pager that does not react to touch swipes unless swiping has been
 * enabled.
 */
public class MyNonSwipableViewpager extends ViewPager {

    /**
     * False by default, so the pager ignores swipes until setSwipeEnabled(true) is called.
     */
    private boolean isSwipeEnabled = false;
    private float swipeMarginWidthPx; // [in px]
    private static final String TAG = "MyNonSwipableViewPager";

    public MyNonSwipableViewpager(Context context) {
        super(context);
        init(null, 0);
    }

    public MyNonSwipableViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Set the default
        swipeMarginWidthPx = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96,
                getResources().getDisplayMetrics());

        // Obtain the view attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PelreDorMyNonSwipableViewpager,
                defStyle, 0);

        // Index 0 is the first attribute of the styleable; when it is absent the 96dp default
        // computed above is kept.
        swipeMarginWidthPx = a.getDimension(0, swipeMarginWidthPx);

        // The TypedArray must be recycled once read, so no attribute may be read after this line.
        a.recycle();
    }

    // Getters and Setter
    public boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }

    public void setSwipeEnabled(boolean isSwipeEnabled) {
        this.isSwipeEnabled = isSwipeEnabled;
    }

    public float getSwipeMarginWidthPx() {
        return swipeMarginWidthPx;
    }

    /**
     * Takes dp but stores px, converted with the current display density; getSwipeMarginWidthPx
     * returns the converted value.
     */
    public void setSwipeMarginWidthDp(float swipeMarginWidthDp) {
        this.swipeMarginWidthPx = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, swipeMarginWidthDp,
                getResources().getDisplayMetrics());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false keeps child views receiving the whole gesture when swiping is off.
        if (!isSwipeEnabled) {
            return false;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without this check a touch reaching the pager directly could still page it while swiping
        // is disabled.
        if (!isSwipeEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Lets a {@link CurlView} or {@link DraggableGridView} keep the touch
     * gesture unless it starts inside the swipe margin at the left edge
     * (moving right) or at the right edge (moving left); only there the
     * pager itself may scroll.
     *
     * @param v       the view to be scrolled.
     * @param checkV  whether the view itself should be checked for scrollability.
     * @param dx      degree of horizontally scroll.
     * @param x       x
     * @param y       y
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true tells ViewPager the child can scroll, so the pager leaves the drag to it.
        if (v instanceof CurlView && !isAllowedSwipe(x, dx, v.getWidth())) {
            // The CurlView consumes the gesture
            return true;
        }

        if (v instanceof DraggableGridView && !isAllowedSwipe(x, dx, v.getWidth())) {
            // The DraggableGridView consumes the gesture
            return true;
        }

        // Other views keep the default scrollability check.
        return super.canScroll(v, checkV, dx, x, y);
    }

    /**
     * Returns TRUE if the gesture starts inside the swipe margin on the left
     * side while moving right, or inside the swipe margin on the right side
     * while moving left.
     *
     * @param x           the touch event x position
     * @param dx          degree of horizontally scroll.
     * @param layoutWidth width of the view in which the touch event occurred.
     */
    protected boolean isAllowedSwipe(float x, float dx, int layoutWidth) {

        // With the 96dp default at density 2 (192px) on a 1080px view, a rightward drag from x=100
        // or a leftward drag from x=900 is allowed; one from x=500 is not.
        if ((x < swipeMarginWidthPx && dx > 0)
                || (x > layoutWidth - swipeMarginWidthPx && dx < 0)) {
            return true;
        }
        return false;
    }

}
