/*
 * Lets the user drag page thumbnails in OrganizeImageActivity to reorder them, changing the
 * adapter's page list in place and telling the adapter about the move.
 */
package app.imageedit;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity;
import com.cymelia.pdfmaker.pdfeditor.organizepdf.PDFPage;
import com.cymelia.pdfmaker.pdfeditor.organizepdf.PdfDataOrganizePagesAdapter;

import java.util.List;

public final class PageReorderCallback extends ItemTouchHelper.SimpleCallback {
    public final OrganizeImageActivity activity;

    public PageReorderCallback(OrganizeImageActivity organizeImageActivity) {
        // 15 combines UP, DOWN, LEFT and RIGHT as drag directions; 0 turns swiping off, so
        // onSwiped has nothing to do.
        super(15, 0);
        this.activity = organizeImageActivity;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 =  viewHolder2.getAdapterPosition();
        OrganizeImageActivity organizeImageActivity =  activity;
        List<PDFPage> pdfPagesList = organizeImageActivity.pagesAdapter.getPdfPagesList();
        PdfDataOrganizePagesAdapter pdfDataOrganizePagesAdapter =  organizeImageActivity.pagesAdapter;
        // The item at the target position is taken out and reinserted at the dragged item's
        // position. With [A, B, C], dragging A onto B gives [B, A, C].
        pdfPagesList.add(adapterPosition, (PDFPage) pdfDataOrganizePagesAdapter.getPdfPagesList().remove(adapterPosition2));
        pdfDataOrganizePagesAdapter.notifyItemMoved(adapterPosition2, adapterPosition);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i2) {
    }
}
