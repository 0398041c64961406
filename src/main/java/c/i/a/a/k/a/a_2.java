/*
 * Per-row handler made with the row index; the label is read from the adapter's list at click
 * time, not at bind time.
 */
package c.i.a.a.k.a;

import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.office.convertto.ConvertFindAdapter;

/**
 * Row click of ConvertFindAdapter (older build): hands the row's view, position and label to the
 * adapter's ItemInterface, when one is set.
 */
public final class a_2 implements View.OnClickListener {
    public final ConvertFindAdapter adapter;
    public final int position;

    public a_2(ConvertFindAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored without an itemInterface; position must still index arrayList or get
        // throws.
        if (adapter.itemInterface != null) {
            adapter.itemInterface.clicksconv(view, position, adapter.arrayList.get(position).txt_name);
        }
    }
}
