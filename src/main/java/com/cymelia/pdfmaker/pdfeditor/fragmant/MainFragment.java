/*
 * Hosts the home screen of tool cards. onCreateView inflates the layout, looks up each card into a
 * public field, starts loading one interstitial ad, makes sure the root folder exists, then wires
 * one click handler per card. Nearly every handler calls createFolder and starts an activity; most
 * PDF tools share AllPdfActivity and differ only in the string passed as the "key" extra. The
 * PDF-to-Office card first checks the network with isConnected and shows a dialog when offline,
 * and two handlers also show the interstitial if it has finished loading.
 */
package com.cymelia.pdfmaker.pdfeditor.fragmant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.sign_pdf.SignMain_Activity;
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.PDFtoOfficeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.Gallery;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.Utilize;
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.OCR_MainActivity;
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.PDFToImageActivity;

import java.io.File;

public class MainFragment extends Fragment {
    /**
     * Card views filled by findbyids; each stays null until onCreateView runs, and clicks
     * dereferences every one of them, so clicks must run after findbyids.
     */
    public MaterialCardView btn_mrgpdf, btn_splite_page, btn_compress_pdf, btn_img_to_pdf, btn_rotade, btn_waiiermark, btn_lock_pdf, btn_unlockpdf, btn_pdf_read, btn_pdftoimg, btn_pdf_organization, btn_orctopdf, btn_edit_pdf, btn_signpdf,btn_addpagenumber,btn_imagewatermark,btn_addblinkpage,pdftooffice;
    /**
     * Created and loaded in LoadAdads; the watermark and PDF-to-image handlers read it and show it
     * only when it is non-null and isLoaded is true.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Attaches one listener per card. Each handler calls createFolder before starting its
     * activity, so the root folder is recreated if it was removed after the view was built.
     */
    public void clicks() {

        btn_mrgpdf.setOnClickListener(v -> {
            createFolder();
            startActivity(new Intent(getActivity(), MergePdfActivity.class));

        });
        btn_splite_page.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            // AllPdfActivity is started for split, compress, page numbers, watermark, image
            // watermark, lock, unlock, organize, edit, read, rotation and blank-page cards; only
            // the value under "key" differs, here "split". The strings are sent exactly as
            // written, including the capitalised "Lock" and "Unlock".
            intent.putExtra("key", "split");
            startActivity(intent);

        });
        btn_compress_pdf.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "compress");
            startActivity(intent);

        });
        btn_addpagenumber.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "pageno");
            startActivity(intent);

        });
        btn_waiiermark.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "watermark");
            startActivity(intent);

            // The ad is requested only after the tool activity has been started; any exception
            // from show is caught and dropped, so an ad problem never stops the tool launch.
            try {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    {
                        mInterstitialAd.show();
                    }


                }
            } catch (Exception e) {

            }

        });
        btn_imagewatermark.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "imgwatermark");
            startActivity(intent);

        });
        btn_lock_pdf.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "Lock");
            startActivity(intent);

        });
        btn_unlockpdf.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "Unlock");
            startActivity(intent);
        });
        btn_orctopdf.setOnClickListener(v -> {
            createFolder();
            startActivity(new Intent(getActivity(), OCR_MainActivity.class));
        });
        pdftooffice.setOnClickListener(v -> {
            // getActivity() is passed as the Context. When offline, noInternet_Dialog is shown and
            // PDFtoOfficeActivity is not started from this handler.
            if (!isConnected(getActivity()))
            {
                // Reached only after isConnected returned false, so noInternet_Dialog normally
                // takes its else branch, unless the network comes up between the two checks.
                noInternet_Dialog();
            }  else {
                createFolder();
                startActivity(new Intent(getActivity(), PDFtoOfficeActivity.class));

            }

        });
        btn_pdftoimg.setOnClickListener(v -> {
            createFolder();
            startActivity(new Intent(getActivity(), PDFToImageActivity.class));
            try {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    {
                        mInterstitialAd.show();
                    }


                }
            } catch (Exception e) {

            }

        });
        btn_img_to_pdf.setOnClickListener(v -> {
            createFolder();
            // Unlike the AllPdfActivity launches, the mode for Gallery goes through the static
            // field Utilize.Btnclick, set to 1 before the activity starts. This is process-wide
            // shared state rather than an intent extra.
            Utilize.Btnclick = 1;
            startActivity(new Intent(getActivity(), Gallery.class));
        });
        btn_pdf_organization.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "org");
            startActivity(intent);

        });
        btn_edit_pdf.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "jaldetro");
            startActivity(intent);
        });
        btn_signpdf.setOnClickListener(v -> {
            createFolder();
            startActivity(new Intent(getActivity(), SignMain_Activity.class));
        });
        btn_pdf_read.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "pdfread");
            startActivity(intent);

        });
        btn_rotade.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "rotation");
            startActivity(intent);

        });
        btn_addblinkpage.setOnClickListener(v -> {
            createFolder();
            Intent intent = new Intent(getActivity(), AllPdfActivity.class);
            intent.putExtra("key", "addblankpage");
            startActivity(intent);

        });
    }

    /**
     * Every id must exist in the activity_main layout. findViewById returns null for a missing
     * one, and the matching setOnClickListener in clicks would then throw a NullPointerException.
     */
    public void findbyids(View view) {
        btn_mrgpdf = view.findViewById(R.id.btn_mrgpdf);
        btn_splite_page = view.findViewById(R.id.btn_splite_page);
        btn_compress_pdf = view.findViewById(R.id.btn_compress_pdf);
        btn_img_to_pdf = view.findViewById(R.id.btn_img_to_pdf);
        btn_rotade = view.findViewById(R.id.btn_rotade);
        btn_waiiermark = view.findViewById(R.id.btn_waiiermark);
        btn_lock_pdf = view.findViewById(R.id.btn_lock_pdf);
        btn_unlockpdf = view.findViewById(R.id.btn_unlockpdf);
        btn_pdf_read = view.findViewById(R.id.btn_pdf_read);
        btn_pdftoimg = view.findViewById(R.id.btn_pdftoimg);
        btn_pdf_organization = view.findViewById(R.id.btn_pdf_organization);
        btn_orctopdf = view.findViewById(R.id.btn_orctopdf);
        btn_edit_pdf = view.findViewById(R.id.btn_edit_pdf);
        btn_signpdf = view.findViewById(R.id.btn_signpdf);
        btn_addpagenumber = view.findViewById(R.id.btn_addpagenumber);
        btn_imagewatermark = view.findViewById(R.id.btn_imagewatermark);
        btn_addblinkpage = view.findViewById(R.id.btn_addblinkpage);
        pdftooffice = view.findViewById(R.id.pdftooffice);


    }
    /**
     * Both branches build the same transparent, cancelable dialog; they differ only in the OK
     * handler. When connected, OK opens PDFtoOfficeActivity directly; otherwise the handler is
     * NoInternetClickListener built with this fragment and the dialog.
     */
    public void noInternet_Dialog() {
        if (isConnected(getActivity())) {
            View view = getLayoutInflater().inflate(R.layout.internetdialog, null);

            Button btn_int_ok;
            btn_int_ok = view.findViewById(R.id.btn_int_ok);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(view);
            builder.setCancelable(true);

            final AlertDialog dialog = builder.create();
            // getWindow is non-null once create has run. The transparent background leaves only
            // the internetdialog layout's own background visible instead of the default dialog
            // frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();


            btn_int_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    createFolder();
                    startActivity(new Intent(getActivity(), PDFtoOfficeActivity.class));


                }
            });
        } else {
            View view = getLayoutInflater().inflate(R.layout.internetdialog, null);

            Button btn_int_ok;
            btn_int_ok = view.findViewById(R.id.btn_int_ok);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(view);
            builder.setCancelable(true);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();

            btn_int_ok.setOnClickListener(new NoInternetClickListener(MainFragment.this, dialog));
        }

    }
    /**
     * Requests one interstitial each time the view is created, using the ad unit id from the
     * admob_fullscreen string resource. Every AdListener callback is empty, so a failed load is
     * not retried and no new ad is requested here after one is shown.
     */
    private void LoadAdads() {
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {

            }
        });
    }
    /**
     * Builds the path as external storage root plus "/" plus HomeActivity.rootFolderName, for
     * example "/storage/emulated/0/" followed by that name.
     */
    private void createFolder() {
        // HomeActivity.rootFolderName is passed to File as the complete path; nothing is joined to
        // it here.
        String path = HomeActivity.rootFolderName;
        File f = new File(path);
        // mkdir creates only the last path segment and does not create missing parents. Its
        // boolean result is dropped, so a failed creation is silent and the next click simply
        // tries again.
        if (!f.exists()) {
            //noinspection ResultOfMethodCallIgnored
            f.mkdir();
        }
    }
    /**
     * Returns false when there is no active network (null info) and true while connected or still
     * connecting, so a link that is still being set up counts as online. The context must be
     * non-null, and getActivity() returns null once the fragment is detached.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. findbyids fills the card fields that clicks dereferences, so it must
        // come first, and the ad and folder are set up before any handler can run.
        View view = inflater.inflate(R.layout.activity_main, container, false);
        findbyids(view);
        LoadAdads();
        createFolder();
        clicks();
        return view;
    }

    /**
     * The lifecycle overrides below only call super and add no behaviour; ad loading and folder
     * creation happen in onCreateView instead.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
