/*
 * RecyclerView adapter over a caller-owned list of signature image files, with rows built in code
 * rather than from a layout. Each bind decodes the file into its row and attaches handlers that
 * capture the File itself. A delete removes the file from disk, then from the shared list, then
 * notifies the removed position. listener can be set at any time, because it is read on each tap.
 */
package signlist;

import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved signatures: each row shows the signature image, with a button that deletes the file.
 * A tap on a row goes to listener.
 */
public class SignatureListAdapter extends RecyclerView.Adapter<SignatureListAdapter.Holder> {

    public interface OnSignatureClickListener {
        void onSignatureClick(File file);
    }

    public final ArrayList<File> files;
    public OnSignatureClickListener listener;

    public SignatureListAdapter(ArrayList<File> files) {
        this.files = files;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageButton delete;

        public Holder(FrameLayout root, ImageView image, ImageButton delete) {
            super(root);
            this.image = image;
            this.delete = delete;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(parent.getContext());
        // Rows are 120 dp tall, which is 240 pixels at a density of 2.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * density)));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageButton delete = new ImageButton(parent.getContext());
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        // A transparent background drops the button's default frame over the image.
        delete.setBackgroundColor(0);
        root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        return new Holder(root, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // The handlers capture the File, not the position, so they stay correct after earlier rows
        // are removed.
        final File file = files.get(position);
        // An unreadable file decodes to null, which leaves the row's image empty.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSignatureClick(file);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at tap time; −1 means the file is already gone from the
                // list.
                int index = files.indexOf(file);
                // The row is removed only when the file was actually deleted from disk.
                if (index >= 0 && file.delete()) {
                    files.remove(index);
                    notifyItemRemoved(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
