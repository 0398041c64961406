/*
 * Shows a vertical list of PDF entries separated by dividers, with a message view shown in place
 * of the list when it is empty. onCreateView inflates the layout and keeps it, because
 * onActivityCreated later looks up its child views. onActivityCreated then binds the adapter to
 * the fragment's list and chooses which of the two views is visible.
 */
package com.cymelia.pdfmaker.pdfeditor.viewpdf;

import android.os.Bundle;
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
import com.cymelia.pdfmaker.pdfeditor.adapter.GeneratedPdfAdapter;
import com.cymelia.pdfmaker.pdfeditor.models.AllFileModel;

import java.util.ArrayList;

public class PdfListFragment extends Fragment {
    private ArrayList<AllFileModel> pdfList = new ArrayList<>();
    private View view;
    /**
     * Because this field is static, it refers to the message view of whichever fragment instance
     * ran onActivityCreated most recently.
     */
    public static TextView default_msg;
    public GeneratedPdfAdapter generatedPdfAdapter;
    public RelativeLayout main_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pview_fragment_pdf_display, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        main_layout = view.findViewById(R.id.main_layout_fragment);
        default_msg = view.findViewById(R.id.default_msg);

        RecyclerView recyclerView = view.findViewById(R.id.pdflist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        generatedPdfAdapter = new GeneratedPdfAdapter(pdfList, getContext());
        recyclerView.setAdapter(generatedPdfAdapter);
        // The value 1 is DividerItemDecoration's vertical orientation, so a line is drawn between
        // rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        // Visibility is decided only once, from the list size at this point. For example, an empty
        // list hides the RecyclerView and shows default_msg.
        if (pdfList.size() != 0) {
            default_msg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            default_msg.setVisibility(View.VISIBLE);
        }
    }
}
