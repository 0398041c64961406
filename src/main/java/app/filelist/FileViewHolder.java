/*
 * Holds the name label, preview icon and date label of one recent-files row, looking each view up
 * once at creation so that binds reuse them.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class FileViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView iconView;
        /**
         * Besides being set on bind, its text is read back by the Details option in
         * FileOptionsListener.
         */
        public final TextView dateView;

        public FileViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.cardView);
            this.iconView = itemView.findViewById(R.id.iv_file_preview);
            this.dateView = itemView.findViewById(R.id.textView);
        }
    }
