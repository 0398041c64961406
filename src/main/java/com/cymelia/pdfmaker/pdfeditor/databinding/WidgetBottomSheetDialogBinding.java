/*
 * Binds a RelativeLayout with a required message TextView and a required action Button, both
 * checked by bind. It also exposes two more buttons that the constructor finds by R.id. bind
 * verifies the two required children and builds the binding. The constructor then fills all five
 * public fields.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class WidgetBottomSheetDialogBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final TextView messageText;
    public final Button actionButton;
    /**
     * Found with findViewById and never checked, so this is null if the layout has no such view.
     */
    public final Button btnAdd;
    public final Button btnCancel;

    /**
     * Public, so it can be called without bind; in that case messageText and actionButton are
     * whatever the caller passes, and they are not checked.
     */
    public WidgetBottomSheetDialogBinding(RelativeLayout rootLayout, TextView messageText, Button actionButton) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.actionButton = actionButton;
        // findViewById searches the whole root tree and returns null when nothing matches, with no
        // exception.
        this.btnAdd = rootLayout.findViewById(R.id.btnAdd);
        this.btnCancel = rootLayout.findViewById(R.id.btnCancel);
    }

    public static WidgetBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558686, null, false));
    }

    public static WidgetBottomSheetDialogBinding bind(View rootView) {
        // Holds the current lookup's ID, so the failure message names the correct view.
        int id;
        // A break skips the construction and reaches the throw; only two successful lookups reach
        // the return.
        missingId:
        {
            id = 2131362037;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = 2131362047;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The RelativeLayout cast runs here, after both children were found, and throws
            // ClassCastException for any other root type.
            return new WidgetBottomSheetDialogBinding((RelativeLayout) rootView, messageText, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
