/*
 * Shows one category of office files (documents, spreadsheets, presentations or text) in a list,
 * chosen by an int extra in the launching intent. onCreate applies the stored language, inflates
 * the layout and may load a native ad; then initView wires the toolbar, pull-to-refresh and an
 * observer on the shared main view model. Each result the view model publishes runs
 * updateDocumentList, which refills the adapter from the matching static list in AppUtils and
 * shows or hides the empty-state view. Back navigation, from the toolbar or the system, goes
 * through an interstitial ad whose callback finishes the activity and logs an event.
 */
package com.cymelia.pdfmaker.pdfeditor.office.officereader;

import androidx.core.content.res.ResourcesCompat;

import app.filelist.RecentFilesAdapter;

import app.files.FileUtils2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.V_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityDocumentListBinding;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

import app.pdfutil.AppUtils;
import app.pdfutil.CustomTypefaceSpan;

import ads.AdDisplayHelper;
import ads.NativeAdManager;
import frequency.AdFrequencyCounter;

public class DocumentListActivity extends BaseActivity {
    /**
     * Values expected in the Intent.EXTRA_TEXT extra; any other value, including the -1 default,
     * leaves the title as All and the adapter's icon and list untouched by the filter switches.
     */
    private static final int FILTER_TYPE_DOCS = 20;
    private static final int FILTER_TYPE_EXCELS = 21;
    private static final int FILTER_TYPE_PPTS = 22;
    private static final int FILTER_TYPE_TXTS = 23;

    /**
     * One adapter lives for the whole activity; updateDocumentList changes its files list in place
     * instead of replacing the adapter.
     */
    private final RecentFilesAdapter officeAdapter = new RecentFilesAdapter();

    private ActivityDocumentListBinding binding;

    private void initView() {
        binding.toolbar.setNavigationOnClickListener((v) -> onNavigationClick(this, v));

        binding.refreshLayout.setOnRefreshListener(() -> reloadMainViewModel());

        int filterType = getIntent().getIntExtra(Intent.EXTRA_TEXT, -1);

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("All");

        // The span is set over "All" while that is the whole text, before any suffix is appended.
        Typeface poppinsBold = Typeface.create(ResourcesCompat.getFont(this, R.font.poppins_regular), Typeface.BOLD);
        titleBuilder.setSpan(
                new CustomTypefaceSpan(poppinsBold),
                0,
                titleBuilder.length(),
                0
        );

        // Picks the title suffix and icon together; for example, 22 gives "All PPT Files" with the
        // ppt icon, and the same value later picks the file list.
        switch (filterType) {
            case FILTER_TYPE_DOCS:
                titleBuilder.append(" Document Files");
                officeAdapter.iconRes = R.drawable.ic_doc;
                break;
            case FILTER_TYPE_PPTS:
                titleBuilder.append(" PPT Files");
                officeAdapter.iconRes = R.drawable.ic_ppt;
                break;
            case FILTER_TYPE_EXCELS:
                titleBuilder.append(" Excel Files");
                officeAdapter.iconRes = R.drawable.ic_excel;
                break;
            case FILTER_TYPE_TXTS:
                titleBuilder.append(" Text Files");
                officeAdapter.iconRes = R.drawable.ic_txt;
                break;
        }

        int finalFilterType3 = filterType;
        // The observer is bound to this activity's lifecycle; if the shared view model is null no
        // observer is registered, so the progress bar is never hidden and the list never fills
        // here.
        if (SplashActivity.mainViewModel != null)
            SplashActivity.mainViewModel.getResult().observe(this, filteredItems -> updateDocumentList(finalFilterType3, (ArrayList) filteredItems));

        binding.recyclerView.setAdapter(officeAdapter);
        binding.toolbar.setTitle(titleBuilder);
    }

    /**
     * The toolbar's navigation arrow takes the same path as the system back button, so it also
     * passes through the interstitial ad.
     */
    public static void onNavigationClick(DocumentListActivity documentListActivity, View v) {
        documentListActivity.navigateBack(v);
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Static entry used by the ad callback; finishWithLog finishes the activity first, then logs
     * the back event.
     */
    public static void finishAfterBack(DocumentListActivity documentListActivity) {
        documentListActivity.finishWithLog();
    }

    private void finishWithLog() {
        finish();
        FileUtils2.logEvent("document_list_activity_back", "onBackDocumentListActivity");
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateDocumentList(int finalFilterType3, ArrayList filteredItems) {

        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);

        // The list is cleared first, so repeated results replace the entries instead of appending
        // duplicates.
        switch (finalFilterType3) {
            case FILTER_TYPE_DOCS:
                officeAdapter.files.clear();
                officeAdapter.files.addAll(AppUtils.docFiles);
                officeAdapter.notifyDataSetChanged();
                break;
            case FILTER_TYPE_PPTS:
                officeAdapter.files.clear();
                officeAdapter.files.addAll(AppUtils.pptFiles);
                officeAdapter.notifyDataSetChanged();
                break;
            case FILTER_TYPE_EXCELS:
                officeAdapter.files.clear();
                officeAdapter.files.addAll(AppUtils.excelFiles);
                officeAdapter.notifyDataSetChanged();
                break;
            case FILTER_TYPE_TXTS:
                officeAdapter.files.clear();
                officeAdapter.files.addAll(AppUtils.txtFiles);
                officeAdapter.notifyDataSetChanged();
                break;
        }

        // titleView acts as the empty-state message: shown when the adapter has no files, hidden
        // otherwise; for an unknown filter it reflects whatever the adapter already held.
        if (officeAdapter.files.size() > 0) {
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
        }
    }

    // The refresh callback (refresh.DocumentListRefreshListener) reloads the same way.
    public static void onDocumentListRefresh() {
        reloadMainViewModel();
    }

    /**
     * Only starts loading; results arrive through the observer registered in initView, which then
     * calls updateDocumentList.
     */
    public static void reloadMainViewModel() {
        if (SplashActivity.mainViewModel != null)
            SplashActivity.mainViewModel.loadFiles();
    }

    @Override
    public void onBackPressed() {
        // The interaction counter is bumped before the ad is requested; the activity finishes only
        // when the helper runs the callback.
        MyApplication.interactionCount++;
        AdDisplayHelper.showInterstitialAd(this, "document_list_activity_back", () -> finishAfterBack(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Applies the saved language, or the device language when none is stored, lowercased,
        // before the layout is inflated.
        String language = prefs.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage());
        Locale.setDefault(new Locale(language.toLowerCase()));


        binding = ActivityDocumentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SharedPreferences sharedPreferences = MyApplication.preferences;

        // When this check is false, the ad slot gets a shimmer background and a native ad is
        // loaded into it with a frequency counter; otherwise a view is hidden.
        if (!(V_2.y())) {
            findViewById(R.id.tabsFrameLayout).findViewById(R.id.fl_adplaceholder).setBackgroundResource(R.drawable.gradient_shimmer_background);
            NativeAdManager.settings.loadNativeAd(this, (FrameLayout) findViewById(R.id.tabsFrameLayout).findViewById(R.id.fl_adplaceholder),
                    (ShimmerFrameLayout) findViewById(R.id.tabsFrameLayout).findViewById(R.id.shimmer_view_container),
                    "activity_document_list", new AdFrequencyCounter() {
                // The frequency is kept in shared preferences under
                // document_list_activity_frequency and reads as 0 when it is absent or when
                // preferences are not yet set.
                @Override
                public int getFrequency() {
                    return MyApplication.preferences != null
                            ? MyApplication.preferences.getInt("document_list_activity_frequency", 0) : 0;
                }

                @Override
                public void incrementFrequency() {
                    // Read, add one, write back: a stored 2 is written as 3 through apply, which
                    // saves asynchronously; nothing is written if the shared editor is null.
                    int value = MyApplication.preferences != null
                            ? MyApplication.preferences.getInt("document_list_activity_frequency", 0) : 0;
                    value = value + 1;
                    SharedPreferences.Editor editor = MyApplication.preferencesEditor;
                    if (editor != null) {
                        SharedPreferences.Editor editor1 = editor.putInt("document_list_activity_frequency", value);
                        if (editor1 != null)
                            editor1.apply();
                    }
                }

            });
        } else {
            findViewById(2131362448).setVisibility(View.GONE);
        }

        initView();

        FileUtils2.logEvent("DocumentListActivity", "DocumentListActivityCreated");
    }

    @Override
    public void onDestroy() {
        // The native ad held in NativeAdManager's static field is destroyed before the activity's
        // own teardown.
        if (NativeAdManager.nativeAd != null) NativeAdManager.nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = MyApplication.preferences;
        if (!(V_2.y())) {
            // Once the stored counter reaches 5 or more, every resume shows the dialog again.
            int annoying_counter = MyApplication.preferences.getInt("pdf_maker_ad_annoying_counter", 0);
            if (annoying_counter >= 5) {
                AppUtils.showAnnoyingAdDialog(this);
            }
        }
    }
}
