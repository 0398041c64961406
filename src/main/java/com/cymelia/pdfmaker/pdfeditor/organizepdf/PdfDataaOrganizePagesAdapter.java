/*
 * Feeds a RecyclerView grid with one cell per PDFPage, showing the page number and a thumbnail
 * loaded from the page's thumbnail Uri, and records which positions the user has tapped.
 * onCreateViewHolder inflates the cell layout, and onBindViewHolder fills the cell and attaches a
 * click listener. That listener calls toggleSelection, which flips the position in selectedPages
 * and asks the adapter to rebind the same cell. Thumbnail work goes through one static instance
 * held in t.p_2, which the first bind that finds it null creates and later binds reuse.
 */
package com.cymelia.pdfmaker.pdfeditor.organizepdf;

import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import c.k.a.a0;
import c.k.a.d0;
import c.k.a.f0;
import c.k.a.i_2;
import c.k.a.j_2;
import c.k.a.m;
import c.k.a.s;
import c.k.a.t;
import c.k.a.v;
import c.k.a.x;

import com.cymelia.pdfmaker.pdfeditor.R;

import java.io.File;
import java.util.List;

public class PdfDataaOrganizePagesAdapter extends RecyclerView.Adapter<PdfDataaOrganizePagesAdapter.OrganizePagesViewHolder> {

    public Context mContext;
    /**
     * This is the caller's own list, not a copy, and both item count and binding read it directly.
     */
    private final List<PDFPage> pdfPages;
    /**
     * Keyed by adapter position and holding true only for selected cells; an absent key means
     * unselected. Selection therefore stays with a position, not with a PDFPage, if the list is
     * reordered.
     */
    private final SparseBooleanArray selectedPages = new SparseBooleanArray();


    public PdfDataaOrganizePagesAdapter(Context mContext, List<PDFPage> pdfPages) {
        this.pdfPages = pdfPages;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return pdfPages.size();
    }

    @NonNull
    @Override
    public OrganizePagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_organize_pages_grid, parent, false);
        return new OrganizePagesViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull OrganizePagesViewHolder holder, int position) {
        PDFPage pages = pdfPages.get(position);

        // Lazily create the shared image loader instance
        Context context = mContext;
        // Checked once outside the lock and again inside it, so binds after the first skip the
        // lock and two threads binding at once cannot both build an instance.
        if (t.p_2 == null) {
            synchronized (t.class) {
                if (t.p_2 == null) {
                    // A null mContext fails only here, on the bind that builds the instance; later
                    // binds never read it.
                    if (context == null) {
                        throw new IllegalArgumentException("Context must not be null.");
                    }
                    // The long-lived static instance keeps the application context instead of
                    // mContext, so it does not hold on to an Activity.
                    Context applicationContext = context.getApplicationContext();
                    j_2 downloader;
                    try {
                        // Probes the classpath: if the OkHttp client class loads, an s is built
                        // over a directory from f0; otherwise ClassNotFoundException selects d0
                        // instead.
                        Class.forName("com.squareup.okhttp.OkHttpClient");
                        File cacheDir = f0.d(applicationContext);
                        downloader = new s(cacheDir, f0.a(cacheDir));
                    } catch (ClassNotFoundException e) {
                        downloader = new d0(applicationContext);
                    }
                    m cache = new m(applicationContext);
                    v service = new v();
                    t.f_2 transformer = t.f_2.a;
                    a0 stats = new a0(cache);
                    i_2 dispatcher = new i_2(applicationContext, service, t.o, downloader, cache, stats);
                    t.p_2 = new t(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                }
            }
        }
        t picasso_U = t.p_2;

        Uri thumbnail = pages.getThumbnailUri();
        x requestCreator = new x(picasso_U, thumbnail, 0);
        requestCreator.c_4 = true;
        requestCreator.a(holder.pdf_thumbnail, null);

        holder.pageNumber.setText(String.valueOf(pages.getPageNumber()));
        // After toggleSelection this rebind reads the new state; positions never tapped default to
        // false.
        holder.pdfWrapper.setSelected(selectedPages.get(position, false));

        holder.pdfWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at click time rather than the bound position, which
                // can be stale after items move.
                int adapterPosition = holder.getAdapterPosition();
                toggleSelection(adapterPosition);
            }
        });


    }

    /**
     * Example: toggleSelection(3) on an unselected cell puts 3→true, and a second call deletes key
     * 3, so get falls back to false. notifyItemChanged then rebinds that cell so its selected
     * state is redrawn.
     */
    public void toggleSelection(int pos) {
        if (selectedPages.get(pos, false)) {
            selectedPages.delete(pos);
        }else {
            selectedPages.put(pos, true);
        }
        notifyItemChanged(pos);

    }

    public static class OrganizePagesViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout pdfWrapper;
        public TextView pageNumber;
        public AppCompatImageView pdf_thumbnail;

        private OrganizePagesViewHolder(@NonNull View itemView) {
            super(itemView);
            pdfWrapper = itemView.findViewById(R.id.pdf_wrapper);
            pageNumber = itemView.findViewById(R.id.page_number);
            pdf_thumbnail = itemView.findViewById(R.id.pdf_thumbnail);
        }
    }
}
