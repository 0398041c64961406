/*
 * Holds the image view and container of one picked-photo row. Both are looked up once when the
 * holder is built, so binding reuses them without searching the view tree again.
 */
package app.photopicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final RelativeLayout container;

    public PhotoViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.photo_picked);
        this.container = (RelativeLayout) view.findViewById(R.id.photo_picker_container);
    }
}
