/*
 * Connects RecyclerView gestures to an ItemTouchHelperAdapter: a long-press drag reports the
 * source and target positions to onItemMove, and a swipe in either direction reports the swiped
 * position to onItemDismiss.
 */
package com.cymelia.pdfmaker.pdfeditor.utils;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final PdfToZipActivity.ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(PdfToZipActivity.ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // drag up | down
        final int dragFlags = 3;
        // swipe start | end
        final int swipeFlags = 48;
        // In ItemTouchHelper's constants, 3 is UP(1)|DOWN(2) and 48 is START(16)|END(32), so every
        // row can be dragged vertically and swiped horizontally.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was accepted, so the drag continues
        // from the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
