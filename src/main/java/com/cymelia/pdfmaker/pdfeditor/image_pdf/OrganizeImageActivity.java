/*
 * Shows a reorderable list of image pages and loads them only once storage access is present.
 * onCreate sets up the done button and toolbar listeners. On Android 11 and later it then checks
 * all-files access, and on older versions it checks the read and write runtime permissions. With
 * access it calls loadData; without it, it asks for access. The answers come back through
 * onRequestPermissionsResult (request 120) and onActivityResult (request 1010), which repeat the
 * same check, while an edited page returns through request 1005 and replaces one adapter item.
 */
package com.cymelia.pdfmaker.pdfeditor.image_pdf;

import compat.DelayedRunnable;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.callback.ActionDispatcher;

import app.files.FileUtils2;

import app.imageedit.AllFilesAccessClickListener;
import app.imageedit.OrganizeImageClickListener;
import app.imageedit.PageReorderCallback;

import app.pdfutil.AppUtils;

import ads.AdDisplayHelper;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.V_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityOrganizeImageBinding;
import com.cymelia.pdfmaker.pdfeditor.organizepdf.PdfDataOrganizePagesAdapter;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class OrganizeImageActivity extends BaseActivity {

    /**
     * Raw list handed to the adapter by setupRecyclerView; nothing in this class fills it.
     */
    public final ArrayList pageList = new ArrayList<>();
    /**
     * Only the first two entries are checked before loading; the camera entry is requested with
     * them on older Android versions, but its result is not looked at.
     */
    public final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    public final PdfDataOrganizePagesAdapter pagesAdapter = new PdfDataOrganizePagesAdapter();

    public boolean flag;
    /** Always 0; read by this screen's listeners. */
    public static int zeroInt;

    /**
     * Moves the screen out of its tutorial state: the reset button appears, the tutorial text
     * hides, and the adapter is put in image mode before it receives pageList. The ItemTouchHelper
     * is built with this activity, so row gestures reach the screen through PageReorderCallback.
     */
    public final void setupRecyclerView(){
        findViewById(R.id.btn_reset).setVisibility(View.VISIBLE);
        pagesAdapter.isImageOrganize = true;
        pagesAdapter.setPdfPageList(pageList);
        findViewById(R.id.tv_tutorials).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_pager);
        recyclerView.setAdapter(pagesAdapter);
        new ItemTouchHelper(new PageReorderCallback(this)).attachToRecyclerView(recyclerView);
    }


    public void onClick(View view) {
        // Same file name the default preferences use (package name plus "_preferences"), opened in
        // private mode 0.
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName() + "_preferences", 0);

        if (view.getId() == R.id.btn_close_tut) {
            findViewById(R.id.cv_tut).setVisibility(View.GONE);
            // Records the tutorial card as dismissed by setting prefs_organize_pages to false;
            // apply writes it asynchronously.
            sharedPreferences.edit().putBoolean("prefs_organize_pages", false).apply();

        }


    }

    /**
     * Shown whenever all-files access is missing; both buttons use the same listener class, told
     * apart by 0 for cancel and 1 for grant.
     */
    public final void showStoragePermissionDialog() {
        new MaterialAlertDialogBuilder(OrganizeImageActivity.this)
                .setTitle(R.string.permission)
                .setMessage("We need storage permission for saving document file, please grant storage access for create PDF.")
                .setNegativeButton("Cancel", new AllFilesAccessClickListener(this, 0))
                .setPositiveButton("Grant", new AllFilesAccessClickListener(this, 1))
                .show();
    }

    public final void loadData() {
        // The Handler binds to the calling thread's looper, which is the main thread for every
        // caller here; the work runs 500 ms later in DelayedRunnable with mode 1.
        new Handler().postDelayed(new DelayedRunnable(this, 1), 500);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; only a successful return carrying a position other than -1 updates the
        // list, e.g. position 2 replaces item 2 with the URI of the returned path.
        if (requestCode == 1005 && resultCode == -1) {
            if (data != null) {
                int i = data.getIntExtra("position", -1);
                if (i != -1) {
                    Uri filteredUri = Uri.fromFile(new File(data.getStringExtra("path")));
                    pagesAdapter.changeItem(i, filteredUri);
                    return;
                }
                return;
            }
            return;
        }
        // Returning from request 1010 on Android 11 or later re-checks all-files access, so the
        // dialog keeps reappearing until access is granted or the user cancels.
        if (requestCode == 1010 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                loadData();
            } else {
                showStoragePermissionDialog();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 120) {
            // 0 is PERMISSION_GRANTED; both read and write must be held, while camera is not
            // required to load.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == 0 && ContextCompat.checkSelfPermission(this, permissions[1]) == 0) {
                loadData();
            } else {
                Toast.makeText(this, getString(2132017661), Toast.LENGTH_SHORT).show();
            }
            // The tutorial text is hidden whether or not permission was granted.
            findViewById(R.id.tv_tutorials).setVisibility(View.GONE);
        }
    }
    @Override
    public final void onBackPressed() {
        MyApplication.backPressCount++;
        // super.onBackPressed is not called, so leaving the screen is left to the ActionDispatcher
        // passed as the ad callback.
        AdDisplayHelper.showInterstitialAd(OrganizeImageActivity.this, "organize_image_activity_back", new ActionDispatcher(this, 2));
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language",
                Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));
        ActivityOrganizeImageBinding binding = ActivityOrganizeImageBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        SharedPreferences appPreferences = MyApplication.preferences;

        MaterialButton btnDone = binding.btnDone;
        // The done button changes only when V_2.y() returns false: with view mode set it gets a
        // lock icon, otherwise its label shows the remaining uses.
        if (!V_2.y()) {
            if (FileUtils2.isViewModeSet()) {
                btnDone.setIcon(ContextCompat.getDrawable(OrganizeImageActivity.this, R.drawable.ic_baseline_lock_24));
            } else {
                String doneText = getString(R.string.done);
                SharedPreferences currentPreferences = MyApplication.preferences;
                // Remaining uses are 5 minus the premium usage count, so a count of 2 shows "Done
                // (3 chance left)"; a count above 5 gives a negative number.
                btnDone.setText(doneText + " (" + (5 - AppUtils.getPremiumUsageCount()) + " chance left)");
            }
        }

        binding.toolbar.setNavigationOnClickListener(new OrganizeImageClickListener(this, 0));
        btnDone.setOnClickListener(new OrganizeImageClickListener(this, 1));
        // Android 11 (R) and later use all-files access; older versions use runtime permissions
        // requested with code 120, answered in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                loadData();
            } else {
                showStoragePermissionDialog();
            }
        } else {
            if (ContextCompat.checkSelfPermission(OrganizeImageActivity.this, permissions[0]) == 0 &&
                    ContextCompat.checkSelfPermission(OrganizeImageActivity.this, permissions[1]) == 0) {
                loadData();
            } else {
                ActivityCompat.requestPermissions(OrganizeImageActivity.this, permissions, 120);
            }
        }


        FileUtils2.logEvent(
                "OrganizeImageActivity",
                "OrganizeImageActivityCreated"
        );
    }
}
