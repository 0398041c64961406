/*
 * Binds a list container whose root must be a MaxHeightLayout holding one RecyclerView. bind
 * checks the root type first and then the child. It returns a binding that keeps only the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.filepick.MaxHeightLayout;

public final class VwLayoutFolderListBinding implements ViewBinding {
    private final View rootView;

    private VwLayoutFolderListBinding(View rootView) {
        this.rootView = rootView;
    }


    public static VwLayoutFolderListBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached; the caller adds it wherever the list should appear.
        return bind(inflater.inflate(2131558682, null, false));
    }

    public static VwLayoutFolderListBinding bind(View rootView) {

        // Cast first, so a root of the wrong type throws ClassCastException before the
        // RecyclerView is searched for.
        MaxHeightLayout rootLayout = (MaxHeightLayout) rootView;

        int id = 2131362742;
        // Must be a RecyclerView; any other view class with this ID makes the cast throw.
        RecyclerView folderListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (folderListRv == null) {
            // Reports the resource name of the missing list, not its raw number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new VwLayoutFolderListBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
