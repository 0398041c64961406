/*
 * Lists recent files from its files list, showing each file's name, an optional icon and its
 * last-modified time, and attaching a FileActionClickListener to each row. The context is captured
 * from the parent in onCreateViewHolder, so it is only set after the first holder is created.
 * Binds and later FileOptionsListener dialogs use that same context.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.cymelia.pdfmaker.pdfeditor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class RecentFilesAdapter extends RecyclerView.Adapter {

    public Context context;
    public final ArrayList files = new ArrayList<>();
    /**
     * A drawable resource id. 0 leaves each row's default icon in place.
     */
    public Integer iconRes = 0;

    @Override
    public final int getItemCount() { return files.size(); }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        FileViewHolder vh = (FileViewHolder) baseHolder;

        if (iconRes != 0) {
            vh.iconView.setImageDrawable(ContextCompat.getDrawable(context, iconRes.intValue()));
        }

        TextView tv = vh.nameView;
        // The file lookup uses getAdapterPosition, while the click listener below receives the
        // bind position.
        tv.setText(((File) files.get(vh.getAdapterPosition())).getName());

        // The date line is a weekday, month, day and year part and a 12-hour hh:mm part, joined by
        // " at ". Both parts come from the file's last-modified time.
        SimpleDateFormat datePart =
                new SimpleDateFormat("E, MMM dd yyyy", Locale.getDefault());
        long lm = ((File) files.get(vh.getAdapterPosition())).lastModified();
        String datePartStr = datePart.format(new Date(lm));
        SimpleDateFormat timePart =
                new SimpleDateFormat("hh:mm", Locale.getDefault());
        lm = ((File) files.get(vh.getAdapterPosition())).lastModified();
        String timePartStr = timePart.format(new Date(lm));
        String joined = datePartStr + " at " + timePartStr;
        vh.dateView.setText(joined);

        // Listener code 1, with this holder and the bind position, handles taps on the row.
        vh.itemView.setOnClickListener(new FileActionClickListener(this, vh, position, 1));
        vh.itemView.setLayerType(2, null);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.allz, parent, false);
        return new FileViewHolder(view);
    }
}
