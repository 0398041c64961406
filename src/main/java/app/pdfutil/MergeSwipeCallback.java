/*
 * Connects ItemTouchHelper to the merge list's adapter. Each time a dragged row crosses another,
 * onMove passes both current adapter positions to onItemMove, which reorders the data behind the
 * list.
 */
package app.pdfutil;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity;

/**
 * Lets the merge list be reordered by long-press drag up or down; rows cannot be swiped away.
 */
public class MergeSwipeCallback extends ItemTouchHelper.Callback {
    private final MergePdfActivity.ItemTouchHelperAdapter adapter;

    public MergeSwipeCallback(MergePdfActivity.ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero swipe flags match isItemViewSwipeEnabled, so onSwiped is left empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was made, so the drag carries on from the
        // row's new slot.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
