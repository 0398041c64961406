/*
 * Concrete binding for the home layout. It forwards the views it receives unchanged to
 * ActivityHomeBinding and keeps a single dirty flag that records whether a binding pass is
 * pending. Nothing is bound from variables or observable fields, so a pass only clears the flag,
 * and setVariable and onFieldChange do no work.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    /**
     * Maps each of 31 view ids to a distinct index from 1 to 31, the form that
     * ViewDataBinding.mapBindings takes for locating views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means no pass is pending. With no initializer, the flag stays at zero until
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362454, 1);
        sparseIntArray.put(2131362309, 2);
        sparseIntArray.put(2131362314, 3);
        sparseIntArray.put(2131362398, 4);
        sparseIntArray.put(2131362401, 5);
        sparseIntArray.put(2131363016, 6);
        sparseIntArray.put(2131362424, 7);
        sparseIntArray.put(2131362426, 8);
        sparseIntArray.put(2131362409, 9);
        sparseIntArray.put(2131362402, 10);
        sparseIntArray.put(2131362417, 11);
        sparseIntArray.put(2131362569, 12);
        sparseIntArray.put(2131362119, 13);
        sparseIntArray.put(2131362033, 14);
        sparseIntArray.put(2131362358, 15);
        sparseIntArray.put(2131362879, 16);
        sparseIntArray.put(2131363077, 17);
        sparseIntArray.put(2131362030, 18);
        sparseIntArray.put(2131362357, 19);
        sparseIntArray.put(2131362873, 20);
        sparseIntArray.put(2131363076, 21);
        sparseIntArray.put(2131362012, 22);
        sparseIntArray.put(2131362352, 23);
        sparseIntArray.put(2131362069, 24);
        sparseIntArray.put(2131362366, 25);
        sparseIntArray.put(2131362893, 26);
        sparseIntArray.put(2131363083, 27);
        sparseIntArray.put(2131362063, 28);
        sparseIntArray.put(2131362364, 29);
        sparseIntArray.put(2131362886, 30);
        sparseIntArray.put(2131363081, 31);
    }

    @Override
    public final void executeBindings() {
        // Flag reads and writes all synchronize on this binding, so clearing the flag here cannot
        // interleave with invalidateAll setting it.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    /**
     * Every argument is forwarded unchanged, so argument order must match the ActivityHomeBinding
     * constructor even where names differ; for instance, drawerLayouts here becomes its drawerLeft
     * field.
     */
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout drawerLayout, LinearLayout secondLayout, ConstraintLayout main, DrawerLayout drawerLayouts, Group tool1Group, View view, ImageView ivlogo, ImageView ivBanner, ImageView ivMenu, ImageView ivSearch, AppCompatImageView img, AppCompatImageView toolOne, AppCompatImageView toolTwo, AppCompatImageView toolThree, AppCompatImageView toolFour, AppCompatImageView toolFive, LayoutNewDrawerBinding newDrawer, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView actionText, View view2, View view3, View view4, View view5) {
        super(bindingComponent, root, drawerLayout, secondLayout, main, drawerLayouts, tool1Group, view, ivlogo, ivBanner, ivMenu, ivSearch, img, toolOne, toolTwo, toolThree, toolFour, toolFive, newDrawer, textView3, textView4, textView5, textView6, actionText, view2, view3, view4, view5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
