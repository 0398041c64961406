package com.cymelia.pdfmaker.pdfeditor.utils;

import androidx.recyclerview.widget.RecyclerView;

import b.t.b.o;

import com.cymelia.pdfmaker.pdfeditor.activity.merge_pdf;

/**
 * Lets list items be reordered by long-press drag and removed by swiping, passing each change to
 * the adapter.
 */
public class SimpleItemTouchHelperCallback extends o.d_2 {
    private final merge_pdf.Adapter mAdapter;

    public SimpleItemTouchHelperCallback(merge_pdf.Adapter adapter) {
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
                                RecyclerView.d0 viewHolder) {
        // drag up | down
        final int dragFlags = 3;
        // swipe start | end
        final int swipeFlags = 48;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.d0 source,
                          RecyclerView.d0 target) {
        // Reports the drag as a move between the two current adapter positions; returning true
        // tells the helper the move was applied, so it keeps dispatching further moves.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.d0 viewHolder, int direction) {
        // A swipe in either horizontal direction removes the item; direction is ignored.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
