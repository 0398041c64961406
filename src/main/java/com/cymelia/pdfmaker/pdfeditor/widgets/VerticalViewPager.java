/*
 * Turns the base pager's horizontal paging into vertical paging by pairing a page transformer with
 * axis swapping of touch events. Both constructors run init to install the transformer.
 * scrollEnable, set from outside, switches paging off entirely, so every touch stays with the
 * pages.
 */
package com.cymelia.pdfmaker.pdfeditor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down (the signature screen's page list): a transformer lays the
 * pages out vertically, and touch events have their axes swapped so a vertical swipe drives the
 * horizontal pager.
 */
public class VerticalViewPager extends ViewPager {
    // Off while the edit tools are shown, so swipes go to the page instead of changing it.
    private boolean scrollEnable = true;

    public void setScrollEnable(boolean enable) {
        scrollEnable = enable;
    }

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // True makes the pager draw its pages from last to first; no edge glow is shown at either
        // end.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Maps a vertical swipe onto the horizontal axis by swapping x and y, each rescaled to the
     * other dimension's length (as v_2.swapMotionEventAxes does).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Applying the swap twice restores the event. In a 1000×2000 view, (200, 1000) becomes
        // (500, 400), and swapping that gives back (200, 1000).
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnable) {
            // Returning false leaves every touch to the pages while paging is off.
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // gives the children the event with its original axes
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnable) {
            return false;
        }
        return super.onTouchEvent(swapXY(ev));
    }

    private static final class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page away from the current one are hidden.
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                // cancels the horizontal slide and moves the page vertically instead
                page.setTranslationX(page.getWidth() * -position);
                // At position 0.5 the base pager has moved the page half its width sideways;
                // translationX undoes that, and the page sits half its height lower instead.
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
