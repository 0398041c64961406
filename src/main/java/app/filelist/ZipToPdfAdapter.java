/*
 * Lists files by name, and each row is a SimpleViewHolder with a zip icon beside the name and a
 * click handler. Rows are built from a layout whose menu icon is hidden once at creation.
 */
package app.filelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;

import java.io.File;
import java.util.ArrayList;

public final class ZipToPdfAdapter extends RecyclerView.Adapter {
    /**
     * Holds File objects. Binding casts each entry, and RenameConfirmListener replaces entries
     * here after a rename.
     */
    public final ArrayList files = new ArrayList();
    public FileSelectionListener listener;

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder simpleHolder = (SimpleViewHolder) holder;
        TextView textView = simpleHolder.itemView.findViewById(R.id.txtFileName);
        textView.setText(((File) files.get(position)).getName());
        TextView txtFileName = simpleHolder.itemView.findViewById(R.id.txtFileName);
        txtFileName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_zip, 0, 0, 0);
        // A new ClickHandler is attached on every bind, so the position it holds is the one the
        // row was last bound at.
        simpleHolder.itemView.setOnClickListener(new ClickHandler(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compress_file, parent, false);
        SimpleViewHolder holder = new SimpleViewHolder(view);
        holder.itemView.findViewById(R.id.menuIcon).setVisibility(View.GONE);
        return holder;
    }
}
