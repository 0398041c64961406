/*
 * Binds G_All_model entries to rows that show the file name and its formatted size text, and gives
 * each row's click_layout a listener built from this adapter and that file's absolute path. The
 * list is shared by reference with the fragment that creates the adapter. Each bind reads one
 * entry by position, and onCreateViewHolder inflates a new row whose child views the holder looks
 * up once.
 */
package com.cymelia.pdfmaker.pdfeditor.office.selectfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.i.a.a.k.b.a_2;

import com.cymelia.pdfmaker.pdfeditor.R;

import java.util.ArrayList;

public class All_FilesAdapter extends RecyclerView.Adapter<All_FilesAdapter.GeneratedPdf> {
    public ArrayList<G_All_model> dirList;
    public Context context;

    /**
     * Overwritten on every bind, so it holds the entry bound last, which is not necessarily the
     * row that is clicked.
     */
    public G_All_model allfile;

    public All_FilesAdapter(ArrayList<G_All_model> dirList, Context context) {
        this.dirList = dirList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dirList.size();
    }

    @Override
    public void onBindViewHolder(final GeneratedPdf holder, int position) {
        allfile = dirList.get(position);
        String pdf_name = allfile.getPdf_name();
        // The path is captured into this row's listener, so a click refers to its own file rather
        // than to the shared allfile field.
        final String pdf_path = allfile.getPdf_path();
        String pdf_size = allfile.getPdf_size();
        holder.pdfname.setText(pdf_name);
        holder.pdfsize.setText(pdf_size);
        // Resource id 0 removes any background from the pdf container.
        holder.pdf.setBackgroundResource(0);
        holder.click_layout.setOnClickListener(new a_2(this, pdf_path));
    }

    @Override
    public GeneratedPdf onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout_ attributes on the row's XML root are not applied, so
        // RecyclerView gives the row its default layout params.
        return new GeneratedPdf(LayoutInflater.from(context).inflate(R.layout.select_allfile_item, null));
    }

    /**
     * Looks up six child views once per inflated row; binding sets only the name, size, pdf
     * background and click listener.
     */
    public static class GeneratedPdf extends RecyclerView.ViewHolder {
        public RelativeLayout click_layout;
        public RelativeLayout pdf;
        public ImageView pdflogo;
        public ImageView info_button;
        public TextView pdfname;
        public TextView pdfsize;


        public GeneratedPdf(View itemView) {
            super(itemView);
            click_layout = itemView.findViewById(R.id.click_layout);
            pdf = itemView.findViewById(R.id.pdf);
            pdflogo = itemView.findViewById(R.id.pdf_logo);
            info_button = itemView.findViewById(R.id.info_button);
            pdfname = itemView.findViewById(R.id.pdfname);
            pdfsize = itemView.findViewById(R.id.pdfsize);
        }
    }
}
