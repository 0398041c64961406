/*
 * Static helpers shared across screens: in-memory file lists grouped by type, preference-backed
 * flags and counters, keyboard, network and media-scanner calls, sharing a zip, and a rate dialog.
 * The file lists are static and mutable, so every caller sees the same contents, and replaceFile,
 * removeFromList and removeFromRecent edit them in place. Most preference writes go through
 * MyApplication.appPreferencesEditor followed by apply(), which saves asynchronously. The premium
 * key fields are read once, when the class is initialised, and fall back to their defaults if
 * MyApplication.adsPreferences is still null at that moment.
 */
package app.pdfutil;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.V_2;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public abstract class AppUtils {

    /**
     * Uses the stored value only when adsPreferences exists and getString returns non-null;
     * otherwise the value is "monthly_key". It is fixed at class load, so later preference changes
     * are not seen.
     */
    public static final String monthlyKey = MyApplication.adsPreferences != null
            ? MyApplication.adsPreferences.getString("monthly_premium_key", "monthly_key") != null
            ? MyApplication.adsPreferences.getString("monthly_premium_key", "monthly_key")
            : "monthly_key"
            : "monthly_key";
    /**
     * Same fallback as monthlyKey, using "yearly_premium_key" and the default "yearly_key".
     */
    public static final String yearlyKey = MyApplication.adsPreferences != null
            ? MyApplication.adsPreferences.getString("yearly_premium_key", "yearly_key") != null
            ? MyApplication.adsPreferences.getString("yearly_premium_key", "yearly_key")
            : "yearly_key"
            : "yearly_key";

    // The stored prices are read here but not kept.
    static {
        V_2.u();
        if (MyApplication.adsPreferences != null) {
            MyApplication.adsPreferences.getString("monthly_price", "199");
        }
        if (MyApplication.adsPreferences != null) {
            MyApplication.adsPreferences.getString("yearly_price", "1449");
        }
        V_2.v();
    }

    public static final String emptyString = "";

    /**
     * One shared list per kind of file. The fields are final, so the list objects stay the same
     * for the life of the process and only their contents change.
     */
    public static final ArrayList<File> pdfFiles = new ArrayList<>();
    public static final ArrayList<File> docFiles = new ArrayList<>();
    public static final ArrayList<File> xlsFiles = new ArrayList<>();
    public static final ArrayList<File> pptFiles = new ArrayList<>();
    public static final ArrayList<File> txtFiles = new ArrayList<>();
    public static final ArrayList<File> archiveFiles = new ArrayList<>();
    public static final ArrayList<File> otherFiles = new ArrayList<>();

    /**
     * Picks the list from oldFile's extension, with .pdf going to pdfFiles and .zip or .rar going
     * to archiveFiles. Any other extension, or an old file that is not in the list, changes
     * nothing.
     */
    public static void replaceFile(File oldFile, File newFile) {

        if (oldFile.getName().endsWith(".pdf")) {
            // -1 means "not found", and in that case the list is left as it was.
            int index = -1;
            for (int i = 0; i < pdfFiles.size(); i++) {
                // Paths are compared ignoring case, so /a/B.pdf matches /a/b.pdf, and only the
                // first match is replaced.
                if (pdfFiles.get(i).getAbsolutePath().equalsIgnoreCase(oldFile.getAbsolutePath())) {
                    index = i;
                    break;
                }
            }

            if (index != -1)
                pdfFiles.set(index, newFile);
        } else if (oldFile.getName().endsWith(".zip") || oldFile.getName().endsWith(".rar")) {
            int index = -1;
            for (int i = 0; i < archiveFiles.size(); i++) {
                if (archiveFiles.get(i).getAbsolutePath().equalsIgnoreCase(oldFile.getAbsolutePath())) {
                    index = i;
                    break;
                }
            }

            if (index != -1)
                archiveFiles.set(index, newFile);
        }

    }

    /**
     * Deletes children before their directory because File.delete fails on a non-empty directory.
     * Any child that cannot be deleted leaves its parent in place as well.
     */
    public static void deleteRecursively(File file) {
        // listFiles returns null for an unreadable directory or an I/O error. Then only the final
        // delete is tried.
        if (file.isDirectory() && file.listFiles() != null) {
            for (File child : Objects.requireNonNull(file.listFiles())) {
                deleteRecursively(child);
            }
        }

        file.delete();
    }

    /**
     * Read-then-write: a stored count of 3 becomes 4, and the first call after a fresh install
     * stores 1 because the read defaults to 0.
     */
    public static void incrementPremiumUsage() {
        int count = getPremiumUsageCount();
        MyApplication.appPreferencesEditor.putInt("premium_usage_count", count + 1).apply();
    }

    /** The premium screen is offered only to users who are not premium yet. */
    public static boolean canOpenPremium(Context context) {
        return !V_2.y();
    }

    public static int getPremiumUsageCount() {
        return MyApplication.appPreferences.getInt("premium_usage_count", 0);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
        // shown can hide it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of the given view selects the window whose keyboard is hidden.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int counter = 0;

    public static boolean isNetworkAvailable(FragmentActivity activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network the value is null and the result is false. A network that is
        // still connecting also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void scanFile(Context context, File file) {
        // A null file does nothing, and a failure to send the broadcast is only logged.
        if (file != null) {
            try {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                final Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The list is chosen by the file name's ending, and the first matching branch wins.
     * ArrayList.remove uses File.equals, so the same path must be in the list. Names that match no
     * branch leave every list unchanged.
     */
    public static void removeFromList(File file) {
        if (file.getName().endsWith("doc") || file.getName().endsWith(".docx"))
            docFiles.remove(file);
        else if (file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx"))
            pptFiles.remove(file);
        else if (file.getName().endsWith(".xls"))
            xlsFiles.remove(file);
        else if (file.getName().endsWith(".txt"))
            txtFiles.remove(file);
    }

    /**
     * Opens the share sheet for a zip file through the app's FileProvider.
     */
    public static void shareZipFile(Context context, File file) {
        try {
            // The authority is the package name plus ".provider" and must match the declared
            // FileProvider. getUriForFile throws for files outside that provider's configured
            // paths, and the catch below logs this.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/zip");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the app the user picks read the content URI without storage permission of its
            // own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markAsRated() {
        MyApplication.appPreferencesEditor.putBoolean("pdf_maker_is_ratted", true);
        MyApplication.appPreferencesEditor.apply();
    }

    public static void onIntroFinished() {
        MyApplication.appPreferencesEditor.putBoolean("pdf_maker_is_first_time_in_app", true);
        MyApplication.appPreferencesEditor.apply();
    }

    /**
     * Returns at once when V_2.y() is true. Otherwise it resets the counter and shows a rate
     * dialog whose submit button marks the app as rated and opens the store page.
     */
    public static void showAnnoyingAdDialog(final BaseActivity activity) {
        SharedPreferences preferences = MyApplication.appPreferences;
        if(V_2.y())
            return;

        // The counter goes back to 0 whenever this path is reached, even when the activity is gone
        // and no dialog appears.
        MyApplication.appPreferencesEditor.putInt("pdf_maker_ad_annoying_counter", 0);
        MyApplication.appPreferencesEditor.apply();

        // Showing a Dialog on a destroyed or finishing activity fails on its dead window, so both
        // cases are skipped.
        if(!activity.isDestroyed()) {
            if(!activity.isFinishing()){
                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_rate_app);
                // The dialog takes 85% of the screen width: on a 1080 px wide screen, 1080 × .85 =
                // 918 px.
                double width = activity.getResources().getDisplayMetrics().widthPixels * .85;
                dialog.getWindow().setLayout((int) width, WindowManager.LayoutParams.WRAP_CONTENT);

                dialog.findViewById(R.id.rateDialogSubmitButton).setOnClickListener(view -> {
                    // The rated flag is set before the store is opened, so it stays set even if no
                    // store app can handle the market URI.
                    markAsRated();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                    try {
                        activity.startActivity(intent);
                    } catch (Exception ignored) {
                    }

                    dialog.dismiss();
                });

                // Cancel only closes the dialog and leaves the rated flag unset.
                dialog.findViewById(R.id.rateDialogCancelButton).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }
        }

    }

    // Used by the home screens (helper "home"): the spreadsheet and text lists under the names the
    // tabs use, the recent files shown by the storage screen, the gallery images, the sale text of
    // the drawer (empty: no sale), and the photo picker's mode.
    public static final ArrayList<File> excelFiles = xlsFiles;
    /**
     * excelFiles and textFiles are the same list objects as xlsFiles and txtFiles, not copies, so
     * a change made through either name shows in both.
     */
    public static final ArrayList<File> textFiles = txtFiles;
    public static final ArrayList<File> recentFiles = new ArrayList<>();
    public static final ArrayList<File> mediaFiles = new ArrayList<>();
    public static String saleOfferText = "";
    public static int pickerMode = 0;

    /** Takes a deleted file off the stored recent paths (the list addToRecentFiles writes) and off recentFiles. */
    public static void removeFromRecent(File file) {
        // The stored paths are read, the exact absolute path is removed (first occurrence only),
        // and the list is written back as JSON under the same key.
        ArrayList<String> paths = app.files.FileUtils2.INSTANCE.getRecentFilePaths();
        paths.remove(file.getAbsolutePath());
        // Without the editor the stored list stays as it was, but recentFiles is still updated
        // below.
        if (MyApplication.editor != null) {
            MyApplication.editor.putString("com.cymelia.pdfmaker.pdfeditor_recent_file",
                    new com.google.gson.Gson().toJson(paths)).apply();
        }
        recentFiles.remove(file);
    }

    /**
     * The full-screen ad that a rated user gets instead of the rate dialog (CreatedDataActivity):
     * the counter starts again from 0 and the interstitial is shown if one is loaded.
     */
    public static void showAd(android.app.Activity activity) {
        MyApplication.appPreferencesEditor.putInt("pdf_maker_ad_annoying_counter", 0);
        MyApplication.appPreferencesEditor.apply();
        // The callback passed is empty, so nothing else runs after the ad.
        ads.AdDisplayHelper.showInterstitialAd(activity, "created_data_activity", () -> { });
    }

    /** A rating of 4 or more sends the user to the store; from then on the app counts as rated. */
    public static void onRateApp() {
        // Only sets the rated flag; nothing else happens here.
        markAsRated();
    }
}
