/*
 * Binds each FolderDataModel to a row showing its name and count; there is no shared state beyond
 * the list given to the constructor.
 */
package com.cymelia.pdfmaker.pdfeditor.creation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.cymelia.pdfmaker.pdfeditor.R;

import java.util.ArrayList;

/**
 * Lists folders with their item counts; a row click opens CreatedDataActivity for that folder
 * (extra "Foldername").
 */
public class Creation_FolderAdapter extends RecyclerView.Adapter<Creation_FolderAdapter.Myh> {

    public Context context;
    public ArrayList<FolderDataModel> folderlist;


    public Creation_FolderAdapter(Context context, ArrayList<FolderDataModel> folderList)
    {
        this.folderlist = folderList;
        this.context = context;
    }


    @Override
    public Myh onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Passing the parent with attach=false gives the row layout parameters from the
        // RecyclerView without adding it to the RecyclerView.
        return new Myh(LayoutInflater.from(context).inflate(R.layout.creationfolder_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Myh holder, final int position) {
        // The count is turned into a String first, because setText with an int would be read as a
        // resource id.
        String folder_data_sz = String.valueOf(folderlist.get(position).getFolderDataSize());

        holder.tv_foldername.setText(folderlist.get(position).getFolderName());
        holder.tv_folder_data.setText(folder_data_sz);

        // The folder name is read from the list at click time, using the position captured when
        // the row was bound.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, CreatedDataActivity.class)
                .putExtra("Foldername", folderlist.get(position).getFolderName())));

    }

    @Override
    public int getItemCount() {
        return folderlist.size();
    }

    public static class Myh extends RecyclerView.ViewHolder{

        public TextView tv_foldername,tv_folder_data;

        public Myh(View itemView) {
            super(itemView);

            tv_foldername=itemView.findViewById(R.id.tv_foldername);
            tv_folder_data=itemView.findViewById(R.id.tv_folder_data);
        }
    }

}
