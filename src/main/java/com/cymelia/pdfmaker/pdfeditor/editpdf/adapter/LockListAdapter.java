/*
 * ListView adapter over LockListClass items, each with text and an optional icon, that marks which
 * item is unlocked. Rows are reused through a ViewHolder stored in the view's tag. The item whose
 * stickertext equals AppHelper.select_txt shows a transparent image in the lock slot, and every
 * other item shows the lock drawable. Binding that matching row also stores its position in
 * AppHelper.unlockposition, so the stored value is only current once that row has been drawn.
 * getItem returns the position itself, and getItemId always returns 0.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.editpdf.mydilog.LockListClass;
import com.cymelia.pdfmaker.pdfeditor.editpdf.view.AppHelper;

import java.util.ArrayList;

public class LockListAdapter extends BaseAdapter {

    public Activity activity;
    public ArrayList<LockListClass> lockListClassArrayList;

    /**
     * A static inflater shared by every instance, reassigned by each constructor from the activity
     * passed in.
     */
    public static LayoutInflater layoutInflater = null;


    public LockListAdapter(Activity mainActivity, ArrayList<LockListClass> lockListClasses) {
        this.activity = mainActivity;
        this.lockListClassArrayList = lockListClasses;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return lockListClassArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public static class ViewHolder {

        public TextView lockitemname;
        public ImageView sticker_Image;
        public ImageView lock;
        public RelativeLayout lock_layout;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        if (view == null) {
            view = layoutInflater.inflate(R.layout.lock_list_item, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.lockitemname = view.findViewById(R.id.lockitemname);
            viewHolder.sticker_Image = view.findViewById(R.id.sticker_Image);
            viewHolder.lock = view.findViewById(R.id.lock);
            viewHolder.lock_layout = view.findViewById(R.id.lock_layout);


            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }



        // Items with no icon show their text; the image is hidden only at position 0. Items with
        // an icon set the image and its visibility and their own text on each bind.
        if (lockListClassArrayList.get(position).icon == null) {
            viewHolder.lockitemname.setText(lockListClassArrayList.get(position).stickertext);
            if (position == 0) {
                viewHolder.sticker_Image.setVisibility(View.GONE);
            } else {
                viewHolder.sticker_Image.setVisibility(View.VISIBLE);
            }

        } else {
            viewHolder.sticker_Image.setImageDrawable(lockListClassArrayList.get(position).icon);
            viewHolder.sticker_Image.setVisibility(View.VISIBLE);
            viewHolder.lockitemname.setText(lockListClassArrayList.get(position).stickertext);
        }

        // select_txt must not be null, since equals is called on it. The match is by text, so
        // duplicate texts are all shown unlocked, and the last one bound wins unlockposition.
        if (AppHelper.select_txt.equals(lockListClassArrayList.get(position).stickertext)) {
            viewHolder.lock.setImageResource(R.drawable.transparent_bg);
            AppHelper.unlockposition = position;
        } else {
            viewHolder.lock.setImageResource(R.drawable.lock);

        }
        return view;
    }
}
