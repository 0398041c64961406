/*
 * Collects PDF paths, lets the user reorder or remove them, and packs them into one zip archive
 * inside the app's convert folder. Paths come from the PATH extra and from the file picker result,
 * and they all go into filePathArrayList. That list is shared by the adapter rows, the drag and
 * swipe callbacks and the zip step. Convert opens a name dialog, and confirming it sets
 * zipFilePath and starts ZipFileTask, which writes the archive on a worker thread with zip4j. On
 * success it shares the file and, 500 ms later, reports the path and closes; on failure it shows
 * an error and closes.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import androidx.core.content.res.ResourcesCompat;
import base.BaseActivity;
import androidx.core.content.ContextCompat;
import app.pdfutil.AppUtils;
import app.pdfutil.CustomTypefaceSpan;
import com.cymelia.pdfmaker.pdfeditor.utils.SimpleItemTouchHelperCallback;
import app.files.FileUtils2;
import ads.AdDisplayHelper;
import ads.NativeAdManager;
import frequency.AdFrequencyCounter;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.filepick.activity.NormalFilePickActivity;
import com.cymelia.pdfmaker.pdfeditor.filepick.filter.entity.NormalFile;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PdfToZipActivity extends BaseActivity {
    /**
     * Ordered source of truth for the screen: row i in the RecyclerView, the i-th file passed to
     * the zip, and the targets of drag swaps all index this one list.
     */
    private final ArrayList<String> filePathArrayList = new ArrayList<>();
    private final PdfAdapter pdfAdapter = new PdfAdapter();
    /**
     * Set in confirmZipName before ZipFileTask starts, then read by the worker thread and again by
     * the UI-thread result handlers.
     */
    private File zipFilePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the selected app language, falling back to the system language
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));

        setContentView(2131558450);
        // When V_2.y() returns true the ad area is hidden and no native ad is requested; otherwise
        // the ad loads into the frame with the shimmer view as its placeholder.
        if (androidx.transition.V_2.y()) {
            findViewById(R.id.adView).setVisibility(View.GONE);
        } else {
            findViewById(R.id.native_layout).findViewById(R.id.ad_frame).setBackgroundResource(2131231271);
            // The anonymous AdFrequencyCounter keeps its count in MyApplication.prefs under the
            // key pdf_to_zip_activity_frequency.
            NativeAdManager.settings.loadNativeAd(this, (FrameLayout) findViewById(R.id.native_layout).findViewById(R.id.ad_frame), (ShimmerFrameLayout) findViewById(R.id.native_layout).findViewById(R.id.shimmer), "activity_pdf_to_zip", new AdFrequencyCounter() {
                @Override
                public int getFrequency() {
                    // With no prefs available the count reads as 0.
                    if (MyApplication.prefs != null) {
                        SharedPreferences sharedPreferences = MyApplication.prefs;
                        return sharedPreferences.getInt("pdf_to_zip_activity_frequency", 0);
                    }
                    return 0;
                }

                @Override
                public void incrementFrequency() {
                    int frequency = 0;
                    if (MyApplication.prefs != null) {
                        SharedPreferences sharedPreferences = MyApplication.prefs;
                        frequency = sharedPreferences.getInt("pdf_to_zip_activity_frequency", 0);
                    }
                    // Read, add one, write: a stored 3 becomes 4; if the editor is null nothing is
                    // saved and the stored count stays the same.
                    int i = frequency + 1;
                    SharedPreferences.Editor editor = MyApplication.prefsEditor;
                    SharedPreferences.Editor putInt = editor != null ? editor.putInt("pdf_to_zip_activity_frequency", i) : null;
                    if (putInt != null) {
                        putInt.apply();
                    }
                }
            });
        }
        // Only onActivityResult and deleteItem switch between the empty-state layout and the list,
        // so a path from the PATH extra does not hide this layout here.
        findViewById(R.id.nofilelayout).setVisibility(View.VISIBLE);
        // A path passed under the PATH extra is added to the list.
        if (getIntent().hasExtra("PATH")) {
            this.filePathArrayList.add(getIntent().getStringExtra("PATH"));
        }
        initToolBar();
        initAdapter();
        setOnClickListener();
        FileUtils2.logEvent("PdfToZipActivity", "PdfToZipActivityCreated");
    }

    private void initToolBar() {
        // Style 1 is Typeface.BOLD; the span covers only "PDF ", so the appended "to Zip" keeps
        // the view's default typeface.
        Typeface font = ResourcesCompat.getFont(this, 2131296260);
        Typeface newTf = Typeface.create(font, 1);
        SpannableStringBuilder spannableSB = new SpannableStringBuilder("PDF ");
        Typeface tf = newTf;
        spannableSB.setSpan(new CustomTypefaceSpan(tf), 0, spannableSB.length(), 0);
        ((TextView) findViewById(R.id.tvToolbarTitle)).setText(spannableSB.append("to Zip"));
    }

    /**
     * Back goes through onBackPressed and its interstitial, convert checks the list first, and
     * new-PDF opens the picker.
     */
    public void setOnClickListener() {
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> navigateBack(v));
        findViewById(R.id.btnConvert).setOnClickListener(v -> convertIfReady(v));
        findViewById(R.id.btnNewPdf).setOnClickListener(v -> pickFiles(v));
    }

    /**
     * These static forwarders add no logic; they only call the matching private handler on the
     * given activity.
     */
    public static void onNavigateBackClick(PdfToZipActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onConvertClick(PdfToZipActivity activity, View view) {
        activity.convertIfReady(view);
    }

    public static void onPickFilesClick(PdfToZipActivity activity, View view) {
        activity.pickFiles(view);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void convertIfReady(View view) {
        try {
            // With an empty list a short toast is shown instead of the name dialog; any exception
            // from building the dialog is printed and swallowed.
            if (!this.filePathArrayList.isEmpty()) {
                convertPdfToZip();
            } else {
                Toast.makeText(getApplicationContext(), 2132017682, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pickFiles(View view) {
        // Asks for up to 50 files ending in pdf, with the folder list shown; the selection comes
        // back to onActivityResult under request code 1024.
        Intent intent = new Intent(getApplicationContext(), NormalFilePickActivity.class);
        intent.putExtra("MaxNumber", 50);
        intent.putExtra("isNeedFolderList", true);
        intent.putExtra("Suffix", new String[]{"pdf"});
        startActivityForResult(intent, 1024);
    }

    @Override 
    public void onBackPressed() {
        // The shared click counter goes up first; the screen finishes only when the ad helper runs
        // the completion callback.
        MyApplication.clickCount++;
        AdDisplayHelper.showInterstitialAd(this, "pdf_to_zip_activity_back", () -> finishAndLog());
    }

    /** The back interstitial's completion: leaves the screen (see finishAndLog). */
    public static void onZipCompleted(PdfToZipActivity activity) {
        activity.finishAndLog();
    }

    private void finishAndLog() {
        // Finishes first and then logs the back event.
        finish();
        FileUtils2.logEvent("pdf_to_zip_activity_back", "onBackPdfToZip");
    }

    @Override 
    public void onDestroy() {
        // NativeAdManager.nativeAd is a static field, so whatever ad it holds when this screen is
        // destroyed is released here.
        NativeAd nativeAd = NativeAdManager.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override 
    public void onResume() {
        super.onResume();
        if (androidx.transition.V_2.y()) {
            findViewById(R.id.adView).setVisibility(View.GONE);
        } else if (MyApplication.prefs.getInt("pdf_maker_ad_annoying_counter", 0) >= 5) {
            AppUtils.showAnnoyingAdDialog(this);
        }
    }


    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; picked paths are appended to the end, so picking twice adds to
        // the list and repeated files are not filtered out.
        if (requestCode == 1024 && resultCode == -1) {
            List parcelableArrayListExtra = data.getParcelableArrayListExtra("ResultPickFILE");
            Iterator it = parcelableArrayListExtra.iterator();
            while (it.hasNext()) {
                NormalFile normalFile = (NormalFile) it.next();
                this.filePathArrayList.add(normalFile.getPath());
                ((RecyclerView) findViewById(R.id.rv)).setAdapter(this.pdfAdapter);
                this.pdfAdapter.notifyItemInserted(this.filePathArrayList.size());
            }
            // The list, the convert button and the empty-state layout are switched on list size,
            // in the same way as in deleteItem.
            if (this.filePathArrayList.size() > 0) {
                findViewById(R.id.rv).setVisibility(View.VISIBLE);
                findViewById(R.id.btnConvert).setVisibility(View.VISIBLE);
                findViewById(R.id.nofilelayout).setVisibility(View.GONE);
                return;
            }
            findViewById(R.id.rv).setVisibility(View.GONE);
            findViewById(R.id.btnConvert).setVisibility(View.GONE);
            findViewById(R.id.nofilelayout).setVisibility(View.VISIBLE);
        }
    }

    public void initAdapter() {
        try {
            PdfAdapter pdfAdapter = this.pdfAdapter;
            // The callback receives this adapter, which implements ItemTouchHelperAdapter, so
            // swipe and drag gestures can reach onItemDismiss and onItemMove.
            new ItemTouchHelper(new SimpleItemTouchHelperCallback(pdfAdapter)).attachToRecyclerView((RecyclerView) findViewById(R.id.rv));
            ((RecyclerView) findViewById(R.id.rv)).setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // The output folder is rootFolderName plus a string resource; it is created ahead of
            // time, a toast reports a failed mkdirs, and any exception is ignored.
            String convertFolder = HomeActivity.rootFolderName + "/" + getString(2132017655);
            File checkFile = new File(convertFolder);
            if (!checkFile.exists() && !checkFile.mkdirs()) {
                Toast.makeText(this, 2132017391, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    public void convertPdfToZip() {
        // The field gets focus and the keyboard opens before the dialog is built; the confirm
        // button is wired after show, capturing the field and the dialog.
        View inflate = getLayoutInflater().inflate(2131558509, (ViewGroup) null);
        EditText folderName = inflate.findViewById(R.id.editTextFolderName);
        folderName.requestFocus();
        AppUtils.showKeyboard(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, 2131230906));
        MyApplication.clickCount++;
        dialog.show();
        inflate.findViewById(R.id.btnCreateFFolder).setOnClickListener(v -> confirmZipName(folderName, dialog, v));
    }

    /** The zip-name dialog's confirm button (see confirmZipName). */
    public static void onConfirmZipName(PdfToZipActivity activity, EditText editText, AlertDialog alertDialog, View view) {
        activity.confirmZipName(editText, alertDialog, view);
    }

    /**
     * A blank name shows a toast and leaves the dialog open. An existing archive with that name
     * also shows a toast and is never overwritten. Otherwise the name "notes" gives
     * <root>/<folder>/notes.zip.
     */
    private void confirmZipName(EditText editText, AlertDialog alertDialog, View view2) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        String pathZip = editText.getText().toString();
        if (pathZip.equals("")) {
            Toast.makeText(getApplicationContext(), getString(2132017389), Toast.LENGTH_LONG).show();
            return;
        }
        AppUtils.hideKeyboard(this, editText);
        File file = new File(HomeActivity.rootFolderName + "/" + getString(2132017655) + "/" + pathZip + ".zip");
        this.zipFilePath = file;
        if (this.zipFilePath.exists()) {
            Toast.makeText(this, getString(2132017388), Toast.LENGTH_SHORT).show();
            return;
        }
        // Files are built in list order, so the archive gets its entries in the order the rows
        // were arranged.
        ArrayList files = new ArrayList();
        for (int i = 0; i < this.filePathArrayList.size(); i++) {
            files.add(new File(this.filePathArrayList.get(i)));
        }
        // The dialog closes only after the task has been started with zipFilePath already set.
        new ZipFileTask(files).execute(new Void[0]);
        alertDialog.dismiss();
    }

    /**
     * isException is written in doInBackground and read in onPostExecute, which AsyncTask runs on
     * the UI thread after the background work finishes.
     */
    public class ZipFileTask extends AsyncTask<Void, Void, Void> {
        ArrayList<File> files;

        boolean isException = false;

        public ZipFileTask(ArrayList<File> files2) {
            this.files = files2;
            // The constructor runs on the caller's UI thread, so the progress bar is visible
            // before execute is called.
            PdfToZipActivity.this.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        }


        public static void runPostExecuteUi(ZipFileTask task) {
            task.showResult();
        }

        /**
         * Hides the progress bar, asks mainViewModel to reload files if one exists, toasts a
         * message ending with the archive's absolute path, then closes the screen.
         */
        private void showResult() {
            PdfToZipActivity.this.findViewById(R.id.progressBar).setVisibility(View.GONE);
            if (SplashActivity.mainViewModel != null) {
                SplashActivity.mainViewModel.loadFiles();
            }
            Toast.makeText(PdfToZipActivity.this, PdfToZipActivity.this.getString(2132017844) + PdfToZipActivity.this.zipFilePath.getAbsolutePath(), Toast.LENGTH_LONG).show();
            PdfToZipActivity.this.finish();
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            try {
                // zip4j creates the archive at zipFilePath and adds each file; only a ZipException
                // sets the failure flag.
                new ZipFile(zipFilePath).addFiles(files);
                isException = false;
            } catch (ZipException e) {
                e.printStackTrace();
                isException = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void r2) {
            super.onPostExecute(r2);
            // On failure the progress bar is hidden, a short error toast is shown, and the screen
            // closes without sharing.
            if (isException) {
                PdfToZipActivity.this.findViewById(R.id.progressBar).setVisibility(View.GONE);
                Toast.makeText(PdfToZipActivity.this, 2132017761, Toast.LENGTH_SHORT).show();
                PdfToZipActivity.this.finish();
                return;
            }
            // On success the share flow starts first, and the summary runs 500 ms later on the
            // main thread's Handler.
            AppUtils.shareZipFile(PdfToZipActivity.this, PdfToZipActivity.this.zipFilePath);
            new Handler().postDelayed(() -> showResult(), 500L);

        }
    }

    /**
     * The contract that lets touch gestures edit the list: a dismiss removes one position and a
     * move reorders two.
     */
    public interface ItemTouchHelperAdapter  {

        void onItemDismiss(int position);

        void onItemMove(int fromPosition, int toPosition);
    }

    /**
     * Reads rows straight from filePathArrayList and keeps no copy, so every list change must be
     * followed by a notify call.
     */
    public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.Holder> implements ItemTouchHelperAdapter {
        @Override 
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, as RecyclerView requires for row
            // views.
            return new Holder(LayoutInflater.from(PdfToZipActivity.this.getApplicationContext()).inflate(2131558559, parent, false));
        }

        @Override 
        public void onBindViewHolder(Holder holder, int position) {
            // Only the last path segment is shown as the row title.
            File file = new File(filePathArrayList.get(position));
            ((AppCompatTextView) holder.itemView.findViewById(R.id.tvToolbarTitle)).setText(file.getName());
            // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
            holder.itemView.setLayerType(1, null);

            // The listeners read the holder's current adapter position when tapped, so moves and
            // removals are reflected.
            holder.itemView.findViewById(R.id.btnDeleteItem).setOnClickListener((v) -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                deleteItem(holder, pos, v);
            });

            holder.itemView.findViewById(R.id.btnOpenItem).setOnClickListener((v) -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                openItem(pos, v);
            });

        }

        /**
         * Static counterpart of enableButton with the same effect.
         */
        public static void enableDeleteButton(Holder holder) {
            holder.itemView.findViewById(R.id.btnDeleteItem).setEnabled(true);
        }

        private void enableButton(Holder holder) {
            holder.itemView.findViewById(R.id.btnDeleteItem).setEnabled(true);
        }

        private void deleteItem(Holder holder, int position, View v) {
            // The button is disabled so a repeat tap within the 100 ms window does nothing; then
            // the path is removed and all remaining rows rebind. For example, [a,b,c] minus
            // position 1 gives [a,c], and rows 0 to 1 are refreshed.
            holder.itemView.findViewById(R.id.btnDeleteItem).setEnabled(false);
            this.notifyItemRemoved(position);
            PdfToZipActivity.this.filePathArrayList.remove(position);
            this.notifyItemRangeChanged(0, PdfToZipActivity.this.filePathArrayList.size());
            if (PdfToZipActivity.this.filePathArrayList.size() > 0) {
                PdfToZipActivity.this.findViewById(R.id.rv).setVisibility(View.VISIBLE);
                PdfToZipActivity.this.findViewById(R.id.btnConvert).setVisibility(View.VISIBLE);
                PdfToZipActivity.this.findViewById(R.id.nofilelayout).setVisibility(View.GONE);
            } else {
                PdfToZipActivity.this.findViewById(R.id.rv).setVisibility(View.GONE);
                PdfToZipActivity.this.findViewById(R.id.btnConvert).setVisibility(View.GONE);
                PdfToZipActivity.this.findViewById(R.id.nofilelayout).setVisibility(View.VISIBLE);
            }
            // Re-enables the delete button 100 ms later, after the rebind has settled.
            new Handler().postDelayed(() -> {
                enableButton(holder);
            }, 100L);

        }

        /** The delete button of a row: removes that row (see deleteItem). */
        public static void onItemClick(PdfAdapter adapter, Holder holder, int position, View v) {
            adapter.deleteItem(holder, position, v);
        }

        public static void onOpenItemClick(PdfAdapter adapter, int position, View v) {
            adapter.openItem(position, v);
        }

        /**
         * Opens ReaderActivity with ACTION_VIEW on a file Uri for that row's path and flags it
         * with isFromApp true.
         */
        private void openItem(int position, View v) {
            Intent intent = new Intent(PdfToZipActivity.this, ReaderActivity.class);
            intent.putExtra("isFromApp", true);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.fromFile(new File(PdfToZipActivity.this.filePathArrayList.get(position))));
            PdfToZipActivity.this.startActivity(intent);
        }

        @Override 
        public int getItemCount() {
            return filePathArrayList.size();
        }

        /**
         * A swipe removal updates the list and notifies the change, but unlike deleteItem it does
         * not switch the empty-state views.
         */
        @Override 
        public void onItemDismiss(int position) {
            filePathArrayList.remove(position);
            notifyItemRemoved(position);
        }

        @Override 
        public void onItemMove(int fromPosition, int toPosition) {
            // Moves the item by adjacent swaps so the others keep their order: [a,b,c,d] from 0 to
            // 2 gives [b,a,c,d] and then [b,c,a,d].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(filePathArrayList, i, i + 1);
                }
            } else {
                for (int i2 = fromPosition; i2 > toPosition; i2--) {
                    Collections.swap(filePathArrayList, i2, i2 - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }

        /**
         * Caches two text views at creation; onBindViewHolder looks up its own views by id
         * instead.
         */
        public class Holder extends RecyclerView.ViewHolder {
            final TextView tvDate;
            final TextView tvFileName;

            public Holder(View view) {
                super(view);
                this.tvFileName = (TextView) view.findViewById(R.id.tvFileName);
                this.tvDate = (TextView) view.findViewById(R.id.tvDate);
            }
        }
    }
}
