/*
 * newInstance hands the document and page index straight to the fields, and also stores the index
 * in the arguments under page. onCreateView builds a PageEditor only when the document is set and
 * the index is below its pageCount, so an index past the end also gives an empty frame.
 */
package app.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * One page of the signing and editing pagers: a focusable frame whose first child is the page's
 * PageEditor (the activities look it up as the pager's focused child, child 0).
 */
public class PageFragment extends Fragment {
    public SignatureDocument document;
    public int pageIndex;

    public static PageFragment newInstance(SignatureDocument document, int pageIndex) {
        PageFragment fragment = new PageFragment();
        fragment.document = document;
        fragment.pageIndex = pageIndex;
        Bundle args = new Bundle();
        args.putInt("page", pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireContext());
        frame.setFocusable(true);
        frame.setFocusableInTouchMode(true);
        // a fragment restored without its document (after the process was ended) stays empty
        if (document != null && pageIndex < document.pageCount) {
            // A new PageEditor is built on every call. Once it renders, it rebuilds stamps for the
            // page's elements, so placed items reappear.
            frame.addView(new PageEditor(requireActivity(), document, pageIndex),
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return frame;
    }
}
