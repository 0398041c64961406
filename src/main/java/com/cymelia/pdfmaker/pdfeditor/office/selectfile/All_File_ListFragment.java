/*
 * Shows one list of G_All_model entries in a vertical RecyclerView with dividers, and shows a
 * default message only when that list is empty. The list comes from the constructor and is handed
 * to an All_FilesAdapter by reference. onCreateView inflates the layout and keeps its root, and
 * onActivityCreated, which the framework calls after it, looks up the child views from that root
 * and attaches the adapter.
 */
package com.cymelia.pdfmaker.pdfeditor.office.selectfile;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.cymelia.pdfmaker.pdfeditor.R;

import java.util.ArrayList;

public class All_File_ListFragment extends Fragment {
    /**
     * Static, so one value is shared by every instance; the pager in Get_AllFileList finishes it
     * whenever a page scrolls.
     */
    public static ActionMode mActionMode;
    /**
     * Static and reassigned in each onActivityCreated, so it refers to the message view of the
     * most recently created fragment.
     */
    public static TextView default_msg;
    public All_FilesAdapter generatedPdfAdapter;
    public RelativeLayout main_layout;
    private ArrayList<G_All_model> pdfList = new ArrayList<>();
    private View view;

    /**
     * The framework uses this constructor when it recreates a fragment, so a recreated instance
     * starts with the empty list and shows the default message.
     */
    public All_File_ListFragment() {
    }


    /**
     * The list is kept by reference, so entries added to it before onActivityCreated are shown.
     */
    public All_File_ListFragment(ArrayList<G_All_model> pdfList) {
        this.pdfList = pdfList;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on view having been set by onCreateView, which runs before this callback.
        main_layout = view.findViewById(R.id.main_layout_fragment);
        default_msg = view.findViewById(R.id.default_msg);
        RecyclerView recyclerView = view.findViewById(R.id.pdflist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        generatedPdfAdapter = new All_FilesAdapter(pdfList, getContext());
        recyclerView.setAdapter(generatedPdfAdapter);
        // vertical divider between items
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // The empty check is made once here; later changes to the list do not update the message.
        if (pdfList.size() != 0) {
            default_msg.setVisibility(View.GONE);
        } else {
            default_msg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated looks up its child views from this root.
        view = inflater.inflate(R.layout.pview_fragment_pdf_display, container, false);
        return view;
    }
}
