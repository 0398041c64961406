/*
 * Shows a list of created files from a list of FileItem records, binding each row's name, date and
 * size and attaching a click handler for its position. When highlightFirst is set, binding
 * position 0 also does more: it blinks that row, adds the file to the recent files, asks
 * AppUtils.scanFile to scan the file and its parent folder, and, if SplashActivity.mainViewModel
 * is non-null, posts a deferred action. Rows are inflated against the owning activity.
 */
package app.filelist;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionDispatcher;
import app.files.FileUtils2;
import app.data.FileItem;
import app.pdfutil.AppUtils;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;

import java.io.File;
import java.util.ArrayList;

public final class CreatedFilesAdapter extends RecyclerView.Adapter {

    public ActionDispatcher listener;
    /**
     * A raw list of FileItem objects. Every bind casts its entries to FileItem, so an entry of any
     * other type fails when its row is bound.
     */
    public ArrayList items;
    public final CreatedDataActivity activity;
    /**
     * Turns on the highlight and its side effects for position 0 only.
     */
    public final boolean highlightFirst;

    public CreatedFilesAdapter(ArrayList items,
                               CreatedDataActivity activity,
                               boolean highlightFirst) {
        this.items = items;
        this.activity = activity;
        this.highlightFirst = highlightFirst;
    }

    @Override
    public final int getItemCount() { return items.size(); }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        if (highlightFirst && position == 0) {
            View card = vh.itemView;
            // Fades from invisible to opaque over 350 ms after a 20 ms start offset, then repeats
            // four more times, so the row blinks five times in all.
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(350L);
            anim.setRepeatCount(4);
            anim.setStartOffset(20L);
            anim.setRepeatMode(2);
            card.startAnimation(anim);

            // This work repeats each time position 0 is rebound, for example after it is scrolled
            // back into view.
            String path = ((FileItem) items.get(vh.getAdapterPosition())).path;
            File file = new File(path);
            FileUtils2.addToRecentFiles(file);
            AppUtils.scanFile(activity, file);
            File parent = file.getParentFile();
            AppUtils.scanFile(activity, parent);

            if (SplashActivity.mainViewModel != null) {
                // The deferred action runs 2000 ms after this bind, on the looper of the thread
                // that binds.
                new Handler().postDelayed(new DeferredActionRunnable(0), 2000L);
            }
        }

        // The subtitle is the item's date, then two spaces, then its size.
        vh.subtitleView.setText(((FileItem) items.get(position)).date + "  " + ((FileItem) items.get(position)).size);
        String title = ((FileItem) items.get(position)).name;
        vh.titleView.setText(title);
        // Each bind installs a new ClickHandler that carries this bind's position.
        vh.itemView.setOnClickListener(new ClickHandler(this, position, 0));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.allz, parent, false);
        return new ItemViewHolder(view);
    }
}
