/*
 * Handles taps on one AllPdfAdapter row for one file, in one of two modes fixed at construction.
 * Mode 0 wraps the adapter and file in a RequestHolder, asks AdDisplayHelper to show an
 * interstitial ad from the adapter's activity with that request, and logs an analytics event. Any
 * other mode opens MoreOptionFragment as a bottom sheet for the file. The sheet path needs the
 * adapter's contentWrapper to be set and its target to be a MainFragment attached to an activity.
 */
package app.filelist;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.files.FileUtils2;
import app.lottie.ContentWrapper;
import app.model.RequestHolder;
import ads.AdDisplayHelper;
import app.os.ColorRendererFactory;
import app.lang.Pair;

import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.MoreOptionFragment;

import java.io.File;

public final class FileItemClickListener implements View.OnClickListener {

    // 0: item click shows an interstitial ad; otherwise the more-options sheet opens
    public final int mode;

    public final AllPdfAdapter adapter;
    public final File filePath;

    public FileItemClickListener(AllPdfAdapter adapter, File filePath, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.filePath = filePath;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AllPdfAdapter adapter = this.adapter;
                // The request bundles the adapter and the tapped file for the ad helper.
                RequestHolder req = new RequestHolder(adapter, this.filePath);
                String location = "all_pdf_item_click";
                AdDisplayHelper.showInterstitialAd(adapter.activity, location, req);
                FileUtils2.logEvent("all_pdf_item_click", "onAllPdfItemClick");
                return;
            }
            default: {
                ContentWrapper wrapper = this.adapter.contentWrapper;
                // If there is no content wrapper, the tap does nothing.
                if (wrapper != null) {
                    Pair[] pairs = new Pair[1];
                    File file = this.filePath;

                    MoreOptionFragment sheet = new MoreOptionFragment(null);
                    String absolutePath = file.getAbsolutePath();
                    // The file reaches the sheet as an absolute path under the "file_path"
                    // argument key.
                    pairs[0] = new Pair("file_path", absolutePath);
                    sheet.setArguments(ColorRendererFactory.bundleOf(pairs));

                    MainFragment fragment = (MainFragment) wrapper.target;
                    FragmentManager fm = fragment.requireActivity().getSupportFragmentManager();
                    sheet.show(fm, "MoreOptionFragment");
                    // The wrapper is assigned after show is called. show commits a fragment
                    // transaction and does not build the sheet straight away.
                    sheet.sheetHelper = wrapper;
                }
                return;
            }
        }
    }
}
