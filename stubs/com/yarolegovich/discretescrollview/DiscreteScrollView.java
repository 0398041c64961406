// Stand-in for yarolegovich's DiscreteScrollView (com.yarolegovich.discretescrollview), not served here.
// A RecyclerView laid out by a LinearLayoutManager in the chosen orientation; no snapping or scaling.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private boolean slideOnFling;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    public void setOffscreenItems(int items) {
        // Only sizes RecyclerView's view cache; unlike the real view, no extra items are laid out
        // offscreen.
        setItemViewCacheSize(items);
    }

    public void setOverScrollEnabled(boolean overScrollEnabled) {
        setOverScrollMode(overScrollEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void setSlideOnFling(boolean result) {
        // Stored only; flings are unaffected.
        slideOnFling = result;
    }
}
