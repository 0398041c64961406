/*
 * Adapts a list of Convert_Data entries to a RecyclerView, filling each inflated row's text with
 * the entry's txt_name and giving the row a click listener built from this adapter and the row
 * position. The list is held by reference, so the caller and the adapter see the same entries.
 * setClickListener only stores an ItemInterface in a public field.
 */
package com.cymelia.pdfmaker.pdfeditor.office.convertto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.i.a.a.k.a.a_2;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.office.ItemInterface;

import java.util.ArrayList;

public class ConvertFindAdapter extends RecyclerView.Adapter<ConvertFindAdapter.MYH> {
    /**
     * Shared with the caller, not copied; getItemCount and binding read it directly, so a null
     * list throws on first use.
     */
    public ArrayList<Convert_Data> arrayList;
    public ItemInterface itemInterface;

    public Context context;

    public ConvertFindAdapter(Context context, ArrayList<Convert_Data> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(MYH holder, final int position) {
        // Only the text is bound; the entry's Image drawable and the conv_icon view are not
        // touched here.
        holder.conv_txt.setText(arrayList.get(position).txt_name);

        // A new listener is made on each bind with the position passed in, so a recycled row
        // carries the position of its latest bind.
        holder.itemView.setOnClickListener(new a_2(this, position));

    }


    @Override
    public MYH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's XML layout params without
        // adding the view to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_convert_view, parent, false);
        return new MYH(view);
    }

    public void setClickListener(ItemInterface itemClickListener) {
        this.itemInterface = itemClickListener;
    }


    public static class MYH extends RecyclerView.ViewHolder {
        public TextView conv_txt;
        public ImageView conv_icon;


        public MYH(View itemView) {
            super(itemView);
            conv_txt = itemView.findViewById(R.id.conv_txt);
            conv_icon = itemView.findViewById(R.id.conv_icon);

        }
    }
}
