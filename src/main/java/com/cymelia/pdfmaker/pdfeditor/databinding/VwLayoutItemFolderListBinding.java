/*
 * Binds a list-row layout with a RelativeLayout root and one required TextView. inflate builds the
 * row detached and passes it to bind. bind throws if the text view is absent; otherwise it returns
 * a wrapper of the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class VwLayoutItemFolderListBinding implements ViewBinding {
    private final View rootView;

    private VwLayoutItemFolderListBinding(View rootView) {
        this.rootView = rootView;
    }


    public static VwLayoutItemFolderListBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout attributes are not applied until a container
        // adopts it.
        return bind(inflater.inflate(2131558683, null, false));
    }

    public static VwLayoutItemFolderListBinding bind(View rootView) {

        int id = 2131363032;
        // The only required child; if it is absent, the code throws immediately without a labeled
        // block.
        TextView tvFolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFolderName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Checked after the child, so a wrong root type surfaces only when the TextView exists.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        return new VwLayoutItemFolderListBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
