/*
 * Caches the subtitle and title text views of one created-files row, found once per inflated view
 * so that CreatedFilesAdapter can set text on every bind.
 */
package app.filelist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.subtitleView = itemView.findViewById(R.id.cardView);
        this.titleView    = itemView.findViewById(R.id.textView);
    }
}
