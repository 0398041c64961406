/*
 * Lets the user pick a document, shows its name, size in megabytes and extension, and offers a
 * horizontal carousel of target formats chosen from that extension. Tapping a format uploads the
 * file as a Retrofit multipart request to a conversion server, then downloads the result with
 * PRDownloader into a folder under HomeActivity.rootFolderName. Control runs from the upload
 * button to Get_AllFileList (request 100), then onActivityResult reads Utils.pdfpathoffice into
 * Pdfpath and convArray builds the carousel. From there clicksconv calls getoutput or getout_img,
 * which hand the server reply to download or download_image. Those methods share Pdfpath,
 * arrayList, dir, dirpath, downurl, save_filename and save_filee through the activity's fields.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.apiutils.APIUtils;
import com.cymelia.pdfmaker.pdfeditor.apiutils.ResponceModel;
import com.cymelia.pdfmaker.pdfeditor.apiutils.UploadAPIInterface;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.office.ItemInterface;
import com.cymelia.pdfmaker.pdfeditor.office.convertto.ConvertFindAdapter;
import com.cymelia.pdfmaker.pdfeditor.office.convertto.Convert_Data;
import com.cymelia.pdfmaker.pdfeditor.office.selectfile.Get_AllFileList;
import com.cymelia.pdfmaker.pdfeditor.utils.Utils;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements ItemInterface so the carousel adapter built in convArray can report taps back through
 * clicksconv.
 */
public class PDFtoOfficeActivity extends Activity implements ItemInterface {
    public ImageView btn_back;
    /**
     * Target folder for the current operation. onCreate sets it to the "Pdf TO Office" folder, and
     * download and download_image overwrite it with the folder chosen for each result.
     */
    public File dir;
    /**
     * Static, so it holds the carousel view found by the most recent findByIds call. convArray
     * configures it and clicksconv scrolls it.
     */
    public static DiscreteScrollView scrollView;
    public LinearLayout btn_upload;
    public LinearLayout txt_pathview;
    public TextView pdf_size, pdf_name, pdf_extansion;
    /**
     * Raw list of Convert_Data items backing the carousel. convArray only appends to it, and
     * onBackPressed clears it, so the list reflects one selected file at a time.
     */
    public ArrayList arrayList;
    /**
     * Absolute path of the selected source file. The empty string means nothing is selected, and
     * clicksconv checks for exactly that value before starting a conversion.
     */
    public String Pdfpath = "";
    /**
     * save_filename, downurl, dirpath and save_filee are scratch values written by download and
     * download_image just before each PRDownloader call. They are read synchronously when the
     * request is built, so a later overwrite does not change a download already queued.
     */
    public String save_filename;
    public String downurl, dirpath;
    public File save_filee;
    public InterstitialAd mInterstitialAd;
    /**
     * Image conversion path, used for JPG, BMP and PNG targets. It uploads the selected file with
     * the lowercase format string to the image endpoint (APIUtils.mBaseAPI_image via
     * getimgconvfile). A successful reply is passed to download_image together with the server's
     * file name stem, extension, page count and the source file's base name. A progress dialog
     * covers the network call and is dismissed in both callbacks.
     */
    public void getout_img(final String format) {
        String path = Pdfpath;
        final ProgressDialog progressBar = new ProgressDialog(PDFtoOfficeActivity.this);
        progressBar.setMessage("Converting...");
        progressBar.show();
        progressBar.setCanceledOnTouchOutside(false);
        final File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        // Form field "file" carries the upload under the source file's own name, for example
        // "report.pdf".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The target format travels as a separate text/plain part, for example "jpg", next to the
        // file part.
        RequestBody fileToUpload = RequestBody.create(MediaType.parse("text/plain"), format);
        OkHttpClient client = new OkHttpClient();

        // Only the connect timeout is raised to 30 seconds by rebuilding the client. Read and
        // write timeouts keep OkHttp's defaults, so a slow conversion reply is bounded by those
        // defaults.
        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        client = builder.build();
        Retrofit.Builder builder1 = new Retrofit.Builder();
        // A new Retrofit instance is built on every call with a Gson converter, which turns the
        // JSON reply into ResponceModel.
        builder1.baseUrl(APIUtils.mBaseAPI_image);
        builder1.client(client);
        builder1.addConverterFactory(GsonConverterFactory.create(new Gson()));
        Retrofit retrofit = builder1.build();
        UploadAPIInterface apinterface = retrofit.create(UploadAPIInterface.class);
        Call<ResponceModel> call = apinterface.getimgconvfile(part, fileToUpload);
        // enqueue runs the request off the main thread and delivers onResponse or onFailure back
        // on Android's main thread. That is why the callbacks can dismiss the dialog and show
        // toasts directly.
        call.enqueue(new Callback<ResponceModel>() {
            @Override
            public void onResponse(Call<ResponceModel> call, final Response<ResponceModel> response) {
                progressBar.dismiss();
                // HTTP errors and empty bodies stop here with a toast, before any getter is called
                // on the body.
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(PDFtoOfficeActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                String filename = response.body().getFilename();
                String extansion = response.body().getExt();
                int num = response.body().getNum();
                // Strips the last extension from the uploaded file's name, for example
                // "scan.page.pdf" becomes "scan.page". The name must contain a dot, because
                // lastIndexOf returns -1 otherwise and substring(0, -1) throws.
                String path_tem = file.getName();
                path_tem = path_tem.substring(0, path_tem.lastIndexOf("."));
                // Only the exact, case-sensitive state "SUCCESS" starts the downloads. Any other
                // state, including a lowercase one, shows the same error toast as an HTTP failure.
                if (response.body().getState().equals("SUCCESS")) {
                    // num is handed on as the highest page index; download_image fetches indices 0
                    // through num inclusive.
                    download_image(filename, extansion, num, path_tem);
                } else {
                    Toast.makeText(PDFtoOfficeActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            // Network or parsing failures land here. The dialog is dismissed and nothing is
            // downloaded or written.
            @Override
            public void onFailure(Call<ResponceModel> call, Throwable t) {
                progressBar.dismiss();
                Toast.makeText(PDFtoOfficeActivity.this, "Converting Fail", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Document conversion path, used for every target except JPG, BMP and PNG. It builds the same
     * multipart request as getout_img but sends it to APIUtils.mBaseAPI through getconvfile. On
     * success it calls download with the server's file name and the source base name, and that
     * download yields a single file.
     */
    public void getoutput(String format) {
        String path = Pdfpath;
        final ProgressDialog progressBar = new ProgressDialog(PDFtoOfficeActivity.this);
        progressBar.setMessage("Converting...");
        progressBar.setCanceledOnTouchOutside(false);
        progressBar.show();
        final File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody fileToUpload = RequestBody.create(MediaType.parse("text/plain"), format);

        OkHttpClient client = new OkHttpClient();

        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        client = builder.build();
        Retrofit.Builder builder1 = new Retrofit.Builder();
        // The base URL here differs from getout_img's. The two methods also differ in the
        // interface method they call and in how the reply is downloaded.
        builder1.baseUrl(APIUtils.mBaseAPI);
        builder1.client(client);
        builder1.addConverterFactory(GsonConverterFactory.create(new Gson()));
        Retrofit retrofit = builder1.build();
        UploadAPIInterface apinterface = retrofit.create(UploadAPIInterface.class);
        Call<ResponceModel> call = apinterface.getconvfile(part, fileToUpload);
        call.enqueue(new Callback<ResponceModel>() {
            @Override
            public void onResponse(Call<ResponceModel> call, final Response<ResponceModel> response) {
                progressBar.dismiss();
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(PDFtoOfficeActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                String filename = response.body().getFilename();
                // The state comparison is exact and case-sensitive. Only a "SUCCESS" reply
                // computes the base name and starts the single-file download.
                if (response.body().getState().equals("SUCCESS")) {
                    String path_tem = file.getName();
                    // Same base-name rule as in getout_img: "invoice.docx" becomes "invoice". A
                    // name without a dot makes substring throw.
                    path_tem = path_tem.substring(0, path_tem.lastIndexOf("."));
                    // filename is the server-side name including its extension. download takes the
                    // output extension from it, not from the requested format.
                    download(filename, path_tem);
                } else {
                    Toast.makeText(PDFtoOfficeActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ResponceModel> call, Throwable t) {
                progressBar.dismiss();
                Toast.makeText(PDFtoOfficeActivity.this, "Converting Fail", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Creates and starts loading a full-screen ad during onCreate, so it may be ready by the time
     * onBackPressed tries to show it on exit. The ad unit id comes from the admob_fullscreen
     * string resource.
     */
    private void LoadAdads() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The listener is attached after loadAd has been called, and none of its callbacks change
        // any state.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }
        });
    }
    /**
     * Screen setup. It inflates the layout, makes sure the "Pdf TO Office" folder exists, starts
     * the ad load, and then binds views before wiring clicks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdftooffice);



        // File.mkdir creates only the last path segment, so HomeActivity.rootFolderName must
        // already exist for this to succeed. download_image later relies on this folder as the
        // parent of its "Pdf TO Image" subfolder.
        dir = new File(HomeActivity.rootFolderName + "/Pdf TO Office");
        if (!dir.exists())
            dir.mkdir();

        LoadAdads();
        // findByIds must run before Clicks, because Clicks attaches listeners to the views it
        // assigns; in the other order those fields would still be null.
        findByIds();
        Clicks();
    }

    /**
     * Wires the two buttons. Back goes through onBackPressed so the two-stage back behaviour
     * applies, and upload opens the file picker.
     */
    public void Clicks() {


        btn_back.setOnClickListener(v -> {
            PDFtoOfficeActivity.this.onBackPressed();
        });


        btn_upload.setOnClickListener(v -> {
            // Request code 100 is the value onActivityResult checks. The picker's result Intent is
            // not read there; the chosen path arrives through Utils.pdfpathoffice instead.
            startActivityForResult(new Intent(PDFtoOfficeActivity.this, Get_AllFileList.class), 100);
        });


    }


    /**
     * Adapter click callback. i is the tapped carousel position and extansion is the label stored
     * in the Convert_Data item, for example "DOCX". It centres the tapped item, refuses to run
     * without a selected file, and maps the label to a lowercase format string for one of the two
     * upload methods.
     */
    @Override
    public void clicksconv(View view, int i, String extansion) {
        // Centres the carousel on the tapped item even when no file is selected, so the visual
        // selection always follows the tap.
        scrollView.scrollToPosition(i);

        // Pdfpath starts as the empty string and is set only in onActivityResult, so a tap before
        // a successful pick only shows this toast.
        if (Pdfpath.equals("")) {
            Toast.makeText(PDFtoOfficeActivity.this, "Please Select PDF", Toast.LENGTH_SHORT).show();
        } else {


            // A switch on a String is case-sensitive and labels with no case, for example an
            // unknown format, fall through silently with no request. Each branch passes the
            // lowercase form of the label as the format part of the upload.
            switch (extansion) {
                // JPG, BMP and PNG are the only labels routed to getout_img, whose reply can yield
                // several page files.
                case "JPG":
                    getout_img("jpg");
                    break;
                case "PDF":
                    getoutput("pdf");
                    break;
                case "TXT":
                    getoutput("txt");
                    break;
                case "BMP":
                    getout_img("bmp");
                    break;
                case "DOCX":
                    getoutput("docx");
                    break;
                case "DOC":
                    getoutput("doc");
                    break;
                case "RTF":
                    getoutput("rtf");
                    break;
                case "XLS":
                    getoutput("xls");
                    break;
                case "XLSX":
                    getoutput("xlsx");
                    break;
                case "XML":
                    getoutput("xml");
                    break;
                case "HTML":
                    getoutput("html");
                    break;
                case "ODT":
                    getoutput("odt");
                    break;
                case "ODS":
                    getoutput("ods");
                    break;
                case "ODP":
                    getoutput("odp");
                    break;
                case "XPS":
                    getoutput("xps");
                    break;
                case "PPT":
                    getoutput("ppt");
                    break;
                case "PPTX":
                    getoutput("pptx");
                    break;
                case "SWF":
                    getoutput("swf");
                    break;
                case "CSV":
                    getoutput("csv");
                    break;
                // TIFF goes through the document endpoint, not the image one, so it produces a
                // single downloaded file.
                case "TIFF":
                    getoutput("tiff");
                    break;
                case "PNG":
                    getout_img("png");
                    break;
                // The lowercase "pcx" label is needed because convArray adds "pcx" in lowercase
                // for .pnm and .psd sources. Both spellings send the same "pcx" format.
                case "PCX":
                case "pcx":
                    getoutput("pcx");
                    break;
                case "PNM":
                    getoutput("pnm");
                    break;
                case "PSD":
                    getoutput("psd");
                    break;

            }
        }

    }

    /**
     * Fills arrayList with the target-format labels allowed for a source extension, then attaches
     * a new ConvertFindAdapter to the carousel. ext must include the leading dot and be lowercase,
     * for example ".docx". An unlisted extension such as ".PDF" or ".jpg" adds nothing and the
     * carousel is shown empty. The labels must match clicksconv's switch cases, or a tap does
     * nothing.
     */
    public void convArray(String ext) {
        // Each case lists formats in display order. Every item uses the same pdf_icon drawable, so
        // only the label distinguishes entries.
        switch (ext) {
            case ".csv":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLSX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".doc":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".docx":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".odp":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PPT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PPTX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".ods":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLSX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("CSV", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".odt":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("CSV", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".pcx":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("SWF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNM", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PSD", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            // A PDF source offers the widest set, 19 targets, and leaves out PDF itself because
            // the source is already that format.
            case ".pdf":
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLSX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PPT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PPTX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("CSV", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODP", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            // .pnm and .psd sources add "pcx" in lowercase, which clicksconv matches through its
            // separate lowercase case.
            case ".pnm":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("pcx", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".ppt":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PPTX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODP", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("SWF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".psd":
                arrayList.add(new Convert_Data("pcx", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".rtf":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".swf":
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            // PDF appears twice for a .txt source, so the carousel shows two PDF entries and
            // either one sends the format "pdf".
            case ".txt":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".xls":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLSX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("CSV", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".xlsx":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("CSV", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".xml":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".xps":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLSX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PPT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PPTX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODP", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".pptx":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PPT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODP", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("HTML", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("SWF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;
            case ".html":
                arrayList.add(new Convert_Data("PDF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOC", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("DOCX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("RTF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XLSX", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("CSV", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("ODS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("XPS", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TXT", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("JPG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("TIFF", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("PNG", getResources().getDrawable(R.drawable.pdf_icon)));
                arrayList.add(new Convert_Data("BMP", getResources().getDrawable(R.drawable.pdf_icon)));
                break;

        }
        // The carousel is reconfigured on every call, which is harmless because the settings are
        // fixed values.
        scrollView.setOrientation(DSVOrientation.HORIZONTAL);
        // Keeps as many off-screen items laid out as there are entries. With 19 entries for a PDF,
        // all of them stay laid out, not just the visible ones.
        scrollView.setOffscreenItems(arrayList.size());
        scrollView.setOverScrollEnabled(false);
        scrollView.setSlideOnFling(true);
        // A new adapter is created for each selection. Registering this activity as its click
        // listener is what routes taps to clicksconv.
        ConvertFindAdapter ItemAdapter = new ConvertFindAdapter(this, arrayList);
        scrollView.setAdapter(ItemAdapter);
        ItemAdapter.setClickListener(this);
    }

    /**
     * Downloads one converted file. hdurl is the server file name, for example "abc123.docx", and
     * previuspth is the source base name, for example "report". The extension of hdurl picks the
     * output folder. On completion it opens CreatedDataActivity with a matching folder label for
     * Word, PowerPoint, Excel and the three image types, and then always finishes this screen.
     */
    public void download(String hdurl, String previuspth) {
        // Takes the extension including the dot from the server name, so "abc123.docx" gives
        // ".docx". The name must contain a dot, or substring(-1) throws before the try block
        // starts.
        String down_extension = hdurl.substring(hdurl.lastIndexOf("."));

        try {
            // Extensions are compared exactly and case-sensitively. ".DOCX" would fall through to
            // the "Outher File" folder.
            if (down_extension.equals(".doc") || down_extension.equals(".docx")) {
                dir = new File(HomeActivity.rootFolderName + "/Word File");
                if (!dir.exists())
                    dir.mkdir();
            } else if (down_extension.equals(".ppt") || down_extension.equals(".pptx")) {
                dir = new File(HomeActivity.rootFolderName + "/Power Point");
                if (!dir.exists())
                    dir.mkdir();
            } else if (down_extension.equals(".xls") || down_extension.equals(".xlsx")) {
                dir = new File(HomeActivity.rootFolderName + "/Excel File");
                if (!dir.exists())
                    dir.mkdir();
            } else {
                // Every extension not listed above, including pdf, txt, jpg and png, shares this
                // folder.
                dir = new File(HomeActivity.rootFolderName + "/Outher File");
                if (!dir.exists())
                    dir.mkdir();
            }
            dirpath = dir.getAbsolutePath();
            // The download URL is the download base plus the server file name, so "abc123.docx" is
            // fetched relative to APIUtils.download_baseapi.
            downurl = APIUtils.download_baseapi + hdurl;
            // The saved name is the app_name string resource, then the source base name, then the
            // server extension. For example, the base name "report" and ".docx" become app_name +
            // "report.docx", with no separator.
            save_filename =getResources().getString(R.string.app_name) + previuspth + down_extension;
            save_filee = new File(dirpath, save_filename);
            // An existing file with the same name is removed, so repeating a conversion replaces
            // the earlier output.
            if (save_filee.exists()) {
                save_filee.delete();
            }

            save_filee = new File(dirpath, save_filename);
            if (save_filee.exists()) {
                save_filee.delete();
            }

            // Opening a FileOutputStream creates an empty file at the target path before
            // PRDownloader writes to it. Any exception in this block is only printed, and the
            // download below still runs with whatever dirpath and save_filename were set.
            new FileOutputStream(save_filee);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The dialog is shown only when PRDownloader reports that the download has started or
        // resumed, through the method reference below.
        final ProgressDialog progressBar = new ProgressDialog(PDFtoOfficeActivity.this);
        progressBar.setMessage("Downloading...");
        progressBar.setCanceledOnTouchOutside(false);
        // PRDownloader writes the file to dirpath/save_filename and calls the listeners back
        // asynchronously. The pause, cancel and progress hooks are left empty.
        PRDownloader.download(downurl, dirpath, save_filename)
                .build()
                .setOnStartOrResumeListener(progressBar::show)
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {

                })
                .setOnProgressListener(progress -> {
                    // Uppdate your progress bar here from progress.currentBytes and progress.totalBytes
                })
                .start(new OnDownloadListener() {
                    // down_extension is captured from the enclosing call, so each completion
                    // routes by its own extension even if the shared fields have changed since.
                    @Override
                    public void onDownloadComplete() {

                        progressBar.dismiss();
                        Toast.makeText(PDFtoOfficeActivity.this, "Download Complate", Toast.LENGTH_SHORT).show();
                        Intent intent;
                        // The folder labels passed as "Foldername" are separate strings from the
                        // disk folder names used above, for example "Word Files" here versus "Word
                        // File" on disk.
                        if (down_extension.equals(".doc") || down_extension.equals(".docx")) {
                            intent = new Intent(PDFtoOfficeActivity.this, CreatedDataActivity.class);
                            intent.putExtra("Foldername", "Word Files");
                            startActivity(intent);
                        } else if (down_extension.equals(".ppt") || down_extension.equals(".pptx")) {
                            intent = new Intent(PDFtoOfficeActivity.this, CreatedDataActivity.class);
                            intent.putExtra("Foldername", "PowerPoint Files");
                            startActivity(intent);
                        } else if (down_extension.equals(".xls") || down_extension.equals(".xlsx")) {
                            intent = new Intent(PDFtoOfficeActivity.this, CreatedDataActivity.class);
                            intent.putExtra("Foldername", "Excel Files");
                            startActivity(intent);

                        } else if (down_extension.equals(".jpg") || down_extension.equals(".png") || down_extension.equals(".bmp")) {
                            intent = new Intent(PDFtoOfficeActivity.this, CreatedDataActivity.class);
                            intent.putExtra("Foldername", "Outher Files");
                            startActivity(intent);

                        }
                        // The screen finishes after every successful download, whether or not
                        // CreatedDataActivity was started.
                        finish();


                    }

                    // A download error only shows a toast. The activity stays open, and the empty
                    // file created before the download remains at the target path.
                    @Override
                    public void onError(com.downloader.Error error) {
                        Toast.makeText(PDFtoOfficeActivity.this, "Converting Fail", Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * Downloads the page images of an image conversion. The server names them hdurl plus a dash, a
     * three-digit page index and extansion, and each page is saved as the source base name, the
     * index and extansion. Each index gets its own PRDownloader request and progress dialog, all
     * started in this loop without waiting for earlier ones to finish.
     */
    public void download_image(String hdurl, String extansion, int num, String previuspth) {
        // mkdir creates only the last segment, so this relies on onCreate having created "Pdf TO
        // Office" first.
        dir = new File(HomeActivity.rootFolderName + "/Pdf TO Office/Pdf TO Image");
        if (!dir.exists())
            dir.mkdir();
        dirpath = dir.getAbsolutePath();

        // The bound is inclusive, so a server count of num = 2 requests indices 0, 1 and 2, which
        // is three downloads.
        for (int i1 = 0; i1 <= num; i1++) {
            // page numbers in the server file names are zero-padded to three digits
            if (i1 < 10) {
                // For i1 = 7 the URL ends in "-007" plus the extension, for example base +
                // "abc-007" + ext when hdurl is "abc".
                downurl = APIUtils.download_img_baseapi + hdurl + "-00" + i1 + extansion;
            } else if (i1 < 100) {
                // For i1 = 42 the index is padded with a single zero, giving "-042".
                downurl = APIUtils.download_img_baseapi + hdurl + "-0" + i1 + extansion;
            } else {
                // From 100 upward no padding is added, so i1 = 123 gives "-123". An index of 1000
                // or more would produce four digits.
                downurl = APIUtils.download_img_baseapi + hdurl + "-" + i1 + extansion;
            }
            // The local name has no padding and no separator. The base name "scan" with index 3
            // and extansion ".jpg" becomes "scan3.jpg".
            save_filename = previuspth + i1 + extansion;
            save_filee = new File(dirpath + "pdfmaker_2", save_filename);
            if (save_filee.exists())
                save_filee.delete();


            try {
                // Creates an empty file at save_filee's path before the download starts. A missing
                // parent directory only prints the FileNotFoundException, and the loop continues.
                new FileOutputStream(save_filee);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }

            // Each page gets its own dialog. Every one is shown when its download starts and
            // dismissed only by its own completion callback.
            final ProgressDialog progressBar = new ProgressDialog(PDFtoOfficeActivity.this);
            progressBar.setMessage("Downloading...");
            progressBar.setCanceledOnTouchOutside(false);
            // The request reads downurl, dirpath and save_filename at this moment, so the next
            // loop iteration overwriting those fields does not affect pages already queued.
            PRDownloader.download(downurl, dirpath, save_filename)
                    .build()
                    .setOnStartOrResumeListener(progressBar::show)
                    .setOnPauseListener(() -> {
                    })
                    .setOnCancelListener(() -> {
                    })
                    .setOnProgressListener(progress -> {
                        // Uppdate your progress bar here from progress.currentBytes and progress.totalBytes
                    })
                    .start(new OnDownloadListener() {
                        // Each finished page shows its own toast. The screen is not closed and no
                        // viewer is opened after the last page.
                        @Override
                        public void onDownloadComplete() {
                            progressBar.dismiss();
                            Toast.makeText(PDFtoOfficeActivity.this, "Download Complate", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            Toast.makeText(PDFtoOfficeActivity.this, "Converting Fail", Toast.LENGTH_SHORT).show();
                        }

                    });

        }
    }

    /**
     * Binds the layout views to fields and creates an empty arrayList. It must run before Clicks,
     * convArray or onBackPressed use those fields.
     */
    public void findByIds() {
        arrayList = new ArrayList();
        btn_back = findViewById(R.id.btn_back);
        btn_upload = findViewById(R.id.btn_upload);
        // Assigns the static scrollView, replacing any view kept from an earlier instance of this
        // activity.
        scrollView = findViewById(R.id.picker);
        txt_pathview = findViewById(R.id.txt_pathview);
        pdf_size = findViewById(R.id.pdf_size);
        pdf_name = findViewById(R.id.pdf_name);
        pdf_extansion = findViewById(R.id.pdf_extansion);


    }


    /**
     * Handles the file picker's return. For request 100 with RESULT_OK it switches the screen from
     * the upload button to the file details. It then takes the chosen path from
     * Utils.pdfpathoffice, shows name, size and extension, and builds the target-format carousel.
     * Cancelled or other results leave the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a cancelled pick returns RESULT_CANCELED and keeps the
        // upload button visible.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            txt_pathview.setVisibility(View.VISIBLE);
            btn_upload.setVisibility(View.GONE);


            // The path comes from the static Utils.pdfpathoffice, not from the data Intent, so the
            // picker must have stored it there before returning RESULT_OK.
            Pdfpath = Utils.pdfpathoffice;

            File imgFile = new File(Pdfpath);
            // File.length returns 0 for a missing file, so a bad path shows a size of 0.0. For
            // 2,621,440 bytes the divisions give 2560 KB and then 2.5 MB.
            double sizeInBytes = imgFile.length();
            double bytes = sizeInBytes;
            double kilobytes = (bytes / 1024);
            double megabytes = (kilobytes / 1024);
            // Keeps the dot, so "/x/report.docx" gives ".docx", which is the form convArray's
            // cases expect. A path without a dot makes substring(-1) throw.
            String extansion = Pdfpath.substring(Pdfpath.lastIndexOf("."));

            pdf_name.setText(new File(Pdfpath).getName());
            // Double.toString prints the raw value with no rounding or unit, for example "2.5", or
            // "0.0009765625" for a 1 KB file.
            pdf_size.setText(Double.toString(megabytes));
            pdf_extansion.setText(extansion);
            // The extension is read back from the TextView, so it is the same ".docx"-style string
            // set just above. Letter case is kept as-is, so an uppercase extension matches no
            // case.
            convArray(pdf_extansion.getText().toString());

        }

    }

    /**
     * Back works in two stages. With a file shown, the first press returns to the upload state and
     * clears the static path and the carousel list. With no file shown, the activity closes and
     * the interstitial ad is offered if it has loaded.
     */
    @Override
    public void onBackPressed() {
        // txt_pathview is visible only after a successful pick, so its visibility serves as the
        // "file selected" flag here.
        if (txt_pathview.getVisibility() == View.VISIBLE) {
            btn_upload.setVisibility(View.VISIBLE);
            txt_pathview.setVisibility(View.GONE);
            // Resets the static path so a later pick that returns RESULT_OK without setting it
            // will not reuse the old value.
            Utils.pdfpathoffice = "";
            // Clearing the list matters because convArray only appends; without this a second pick
            // would show the old formats ahead of the new ones.
            arrayList.clear();
        } else {
            // The ad is shown after the system back handling has started closing this activity,
            // and any exception from the ad calls is swallowed so exiting still proceeds.
            super.onBackPressed();
            try {
                if (mInterstitialAd.isLoaded()) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show();
                    }
                }
            } catch (Exception ignored) {
            }
            // finish is called explicitly after super.onBackPressed, so the activity closes even
            // when the ad is shown.
            PDFtoOfficeActivity.this.finish();
        }
    }

}
