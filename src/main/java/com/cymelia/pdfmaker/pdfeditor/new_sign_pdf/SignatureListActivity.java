/*
 * Lists saved signature files from the add_sign folder in the app cache and shows a header text
 * when there are none. loadSignatures rebuilds the list and a new adapter each time it runs: once
 * at start, and again after request 43 returns successfully. The toolbar, the floating button and
 * the adapter items all use ToolbarClickListener, with modes 0, 1 and 2.
 */
package com.cymelia.pdfmaker.pdfeditor.new_sign_pdf;

import app.filelist.FileComparator;

import signui.ToolbarClickListener;

import signlist.SignatureListAdapter;

import app.files.FileUtils2;


import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.cymelia.pdfmaker.pdfeditor.databinding.ActivitySignatureBinding;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public class SignatureListActivity extends BaseActivity {

    public ActivitySignatureBinding binding;
    public SignatureListAdapter adapter;
    /**
     * Shared with the adapter made in loadSignatures; it is cleared and refilled on every reload.
     */
    public final ArrayList<File> signatureFiles = new ArrayList<>();
    public String activityAction;

    public final void loadSignatures() {
        signatureFiles.clear();
        // The folder is created on first use so that listing it has something to read.
        File file = new File(getCacheDir() + "/add_sign");
        if(!file.exists())
            file.mkdirs();

        // listFiles returns null on an I/O error; the list then stays empty and the header text
        // shows.
        File[] fileArr = file.listFiles();
        if(fileArr != null) {
            // Sorted with FileComparator mode 1 before being added, so list order follows that
            // comparator rather than the file system.
            Arrays.sort(fileArr, new FileComparator(1));
            Collections.addAll(signatureFiles, fileArr);
        }


        // Each reload sets a fresh adapter, so the item listener has to be set again, which
        // happens at the end of this method.
        adapter = new SignatureListAdapter(signatureFiles);
        binding.recyclerView.setAdapter(adapter);
        if(signatureFiles.isEmpty()) {
            binding.headerText.setVisibility(View.VISIBLE);
        } else {
            binding.headerText.setVisibility(View.GONE);
        }


        adapter.listener = new ToolbarClickListener(this, 2);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 43) {
                loadSignatures();
                // The adapter was just rebuilt, so this only marks the last index; with an empty
                // list it passes -1.
                adapter.notifyItemInserted(signatureFiles.size() - 1);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        MyApplication.backPressCount++;
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));
        binding = ActivitySignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 0));
        binding.fab.setOnClickListener(new ToolbarClickListener(this, 1));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        loadSignatures();
        // Null when the starting intent has no "ActivityAction" extra.
        activityAction = getIntent().getStringExtra("ActivityAction");
        FileUtils2.logEvent(
                "SignatureListActivity",
                "SignatureListActivityCreated"
        );
    }
}
