/*
 * Binds a FrameLayout item that must contain an image view and a SignatureView. Unlike most
 * bindings here, it exposes the root through public fields. bind casts the root first and then
 * verifies the two children. It builds the binding with that same FrameLayout as both rootLayout
 * and signatureFrame.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;

public final class SignatureItemBinding implements ViewBinding {
    /**
     * Same object as signatureFrame whenever the binding is created through bind.
     */
    public final FrameLayout rootLayout;
    public final FrameLayout signatureFrame;

    public SignatureItemBinding(FrameLayout rootLayout, FrameLayout signatureFrame) {
        this.rootLayout = rootLayout;
        this.signatureFrame = signatureFrame;
    }

    public static SignatureItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558663, null, false));
    }

    /**
     * Expects the root to be a FrameLayout; other root types fail on the cast before any child is
     * checked.
     */
    public static SignatureItemBinding bind(View rootView) {

        // Cast up front, so a wrong root type raises ClassCastException rather than the
        // missing-view NullPointerException.
        FrameLayout rootLayout = (FrameLayout) rootView;

        int id;
        // Any failed lookup breaks out of this block to the throw; success returns from inside it.
        missingId:
        {
            id = 2131362395;
            AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = 2131362792;
            SignatureView signatureView = (SignatureView) ViewBindings.findChildViewById(rootView, id);
            if (signatureView == null) {
                break missingId;
            }

            // Both constructor arguments are the root, so the two public fields refer to one view.
            return new SignatureItemBinding(rootLayout, rootLayout);
        }
        // Names the view whose lookup failed; id still holds that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout type rather than View, so callers need no cast.
        return rootLayout;
    }
}
