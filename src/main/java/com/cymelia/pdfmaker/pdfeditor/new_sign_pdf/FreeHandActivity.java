/*
 * Screen for drawing a signature by hand. The radio buttons set the stroke colour of
 * signatureView, the seek bar has its own listener, and the image view's look follows
 * setSelectedState. It starts with that state off; the toolbar, back button and image view share
 * ViewClickListener, told apart by modes 0, 1 and 2.
 */
package com.cymelia.pdfmaker.pdfeditor.new_sign_pdf;

import seekbar.SeekBarListener;

import signui.ViewClickListener;

import app.files.FileUtils2;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityFreeHandBinding;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import base.BaseActivity;

import java.util.Locale;

public class FreeHandActivity extends BaseActivity {

    public ActivityFreeHandBinding binding;
    public boolean isActive;

    /**
     * Stores the state in isActive and shows it only through alpha: full when selected, half when
     * not. The tint is the accent colour in both cases.
     */
    public final void setSelectedState(boolean selected) {
        isActive = selected;
        binding.imageView.setAlpha(selected ? 1f : 0.5f);
        binding.imageView.setImageTintList(ColorStateList.valueOf(getColor(R.color.colorAccent)));
    }

    @Override
    public final void onBackPressed() {
        MyApplication.backPressCount++;
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));
        binding = ActivityFreeHandBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);


        // Starts unselected, so the image view is drawn at half opacity.
        setSelectedState(false);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        binding.toolbar.setNavigationOnClickListener(new ViewClickListener(this, 0));
        binding.backButton.setOnClickListener(new ViewClickListener(this, 1));
        binding.imageView.setOnClickListener(new ViewClickListener(this, 2));

        FileUtils2.logEvent(
                "FreeHandActivity",
                "FreeHandActivityCreated"
        );

    }

    /**
     * Each of the four colour buttons sets the stroke colour only when it has become checked;
     * unchecked events and any other id leave the colour unchanged.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        if (view.getId() == R.id.btn_blue) {
            if (checked) {
                binding.signatureView.setStrokeColor(getColor(R.color.colorAccent));
                return;
            }
            return;
        } else if (view.getId() == R.id.btn_red2) {
            if (checked) {
                binding.signatureView.setStrokeColor(getColor(R.color.red));
                return;
            }
            return;
        } else if (view.getId() == R.id.btn_green) {
            if (checked) {
                binding.signatureView.setStrokeColor(getColor(R.color.green));
                return;
            }
            return;
        } else if (view.getId() != R.id.btn_black) {
            return;
        } else if (checked) {
            binding.signatureView.setStrokeColor(getColor(R.color.black));
            return;
        } else {
            return;
        }
    }
}
