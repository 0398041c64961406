/*
 * Marks one AllPdfAdapter row as selected on long press by storing its position and then redrawing
 * every row.
 */
package app.filelist;

import android.view.View;

public final class FileItemLongClickListener implements View.OnLongClickListener {
    public final AllPdfAdapter adapter;
    public final int position;

    public FileItemLongClickListener(AllPdfAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        AllPdfAdapter adapter = this.adapter;
        adapter.selectedPosition = this.position;
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
