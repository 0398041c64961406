/*
 * Backs the organize grid with a list of PDFPage entries, binding each to a thumbnail loaded by
 * Glide and to its 1-based page number. The list is held by reference, so its owner can reorder it
 * and report moves through the usual notify calls. When isImageOrganize is true, tapping a cell
 * opens ImageEditActivity on that page's image with request code 1005, and changeItem swaps in a
 * new image URI for one position.
 */
package com.cymelia.pdfmaker.pdfeditor.organizepdf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity;

import java.util.List;

public class PdfDataOrganizePagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by setPdfPageList, which must run before the adapter is attached; the activity does this
     * in that order.
     */
    private List<PDFPage> pdfPagesList;
    /**
     * False by default; bound cells get a click listener only when it is true.
     */
    public boolean isImageOrganize = false;

    public static void onItemClick(PdfDataOrganizePagesAdapter adapter, OrganizePagesViewHolder holder, View view) {
        adapter.startImageEditor(holder, view);
    }

    /**
     * Uses the holder's current adapter position, so after drags the intent carries the page now
     * at that spot. The view's context must be an Activity for the cast and the result callback.
     */
    private void startImageEditor(OrganizePagesViewHolder organizePagesViewHolder, View view) {
        Intent intent = new Intent(view.getContext(), ImageEditActivity.class);
        intent.setData(this.pdfPagesList.get(organizePagesViewHolder.getAdapterPosition()).getThumbnailUri());
        intent.putExtra("position", organizePagesViewHolder.getAdapterPosition());
        ((Activity) view.getContext()).startActivityForResult(intent, 1005);
    }

    /**
     * Updates the page object in place; set stores the same object back, and then only that cell
     * is rebound.
     */
    public void changeItem(int i, Uri uri) {
        PDFPage page = this.pdfPagesList.get(i);
        page.setThumbnailUri(uri);
        this.pdfPagesList.set(i, page);
        notifyItemChanged(i);
    }

    @Override
    public int getItemCount() {
        return this.pdfPagesList.size();
    }

    public List<PDFPage> getPdfPagesList() {
        return pdfPagesList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((OrganizePagesViewHolder) holder, i);
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setPdfPageList(List<PDFPage> list) {
        this.pdfPagesList = list;
        notifyItemRangeChanged(0, list.size());
    }

    /**
     * Looks the page up by getAdapterPosition rather than the passed index.
     */
    public void onBindViewHolder(final OrganizePagesViewHolder organizePagesViewHolder, int i) {
        Glide.with(organizePagesViewHolder.itemView.getContext()).load(pdfPagesList.get(organizePagesViewHolder.getAdapterPosition()).getThumbnailUri()).into(OrganizePagesViewHolder.getThumbnailView(organizePagesViewHolder));
        OrganizePagesViewHolder.getPageNumberView(organizePagesViewHolder).setText(String.valueOf(pdfPagesList.get(organizePagesViewHolder.getAdapterPosition()).getPageNumber()));
        if (isImageOrganize) {
            organizePagesViewHolder.itemView.setOnClickListener(v -> onItemClick(this, organizePagesViewHolder, v));
        }
    }

    @Override
    public OrganizePagesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OrganizePagesViewHolder(0, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_adapter, viewGroup, false));
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public static class OrganizePagesViewHolder extends RecyclerView.ViewHolder {

        private final TextView pageNumber;
        private final AppCompatImageView pdf_thumbnail;

        /**
         * The int argument is ignored.
         */
        public OrganizePagesViewHolder(int i, View view) {
            this(view);
        }

        public static TextView getPageNumberView(OrganizePagesViewHolder organizePagesViewHolder) {
            return organizePagesViewHolder.pageNumber;
        }

        public static AppCompatImageView getThumbnailView(OrganizePagesViewHolder organizePagesViewHolder) {
            return organizePagesViewHolder.pdf_thumbnail;
        }

        private OrganizePagesViewHolder(View view) {
            super(view);
            this.pageNumber = (TextView) view.findViewById(R.id.textViewPage);
            this.pdf_thumbnail = (AppCompatImageView) view.findViewById(R.id.imageView_item);
        }
    }
}
