/*
 * Shows the app's output folders as a list of rows, each naming one kind of tool output and how
 * many files it holds. Each resume starts a GetDirectoryAsync: it clears the per-kind lists on the
 * main thread, walks the root output folder recursively on a worker thread, and adds each visible
 * entry to every list whose folder name equals the name of the entry's parent folder. When the
 * walk ends, setrvData turns each non-empty list into a FolderDataModel in a fixed order and sets
 * a new Creation_FolderAdapter on the RecyclerView. The per-kind lists and folderDataModels are
 * fields shared by these steps and created in onCreateView.
 */
package com.cymelia.pdfmaker.pdfeditor.fragmant;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.Creation_FolderAdapter;
import com.cymelia.pdfmaker.pdfeditor.creation.FolderDataModel;
import com.cymelia.pdfmaker.pdfeditor.models.AllFileModel;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Created_pdf_Fragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Top of the scan, built from HomeActivity.rootFolderName in onCreateView; doInBackground
     * passes its path to get_directory.
     */
    public File rootFolder;
    public RecyclerView rv_folderdata;
    public TextView tv_nocreation;
    public ProgressBar progress_creation;
    /**
     * Each list below collects the files whose immediate parent folder has one tool's output
     * folder name; setupArrayList creates them and cleardata empties them before each scan.
     */
    private ArrayList<AllFileModel> WordFileList;
    private ArrayList<AllFileModel> ExcelFileList;
    private ArrayList<AllFileModel> powerpointFileList;
    private ArrayList<AllFileModel> outherFileList;
    private ArrayList<AllFileModel> splitFileList;
    private ArrayList<AllFileModel> mergeFileList;
    private ArrayList<AllFileModel> compressPageFileList;
    private ArrayList<AllFileModel> addpagenopdflist;
    private ArrayList<AllFileModel> editedpdflist;
    private ArrayList<AllFileModel> rotateFileList;
    private ArrayList<AllFileModel> unlockFileList;
    private ArrayList<AllFileModel> addWatermarkFileList;
    private ArrayList<AllFileModel> organizepdflist;
    private ArrayList<AllFileModel> imgtopdflist;
    private ArrayList<AllFileModel> ocrtopdflist;
    private ArrayList<AllFileModel> imageFileList;
    private ArrayList<AllFileModel> imagewatermarkfiles;
    private ArrayList<AllFileModel> lockFileList;
    private ArrayList<AllFileModel> signpdflist;
    private ArrayList<AllFileModel> addblankpagefiles;
    /**
     * Rows for the RecyclerView, one per non-empty list; each new adapter from setrvData is given
     * this same list object.
     */
    public ArrayList<FolderDataModel> folderDataModels;
    private Context context;
    /**
     * Most recent scan; onResume starts a new one only when this is null or finished.
     */
    private GetDirectoryAsync directoryTask;

    /**
     * Empties the rows and every per-folder list so a new scan starts from nothing instead of
     * adding to the previous results. It runs on the main thread in onPreExecute and needs the
     * lists from onCreateView and setupArrayList to exist.
     */
    private void cleardata() {
        folderDataModels.clear();
        WordFileList.clear();
        ExcelFileList.clear();
        powerpointFileList.clear();
        outherFileList.clear();
        imageFileList.clear();
        mergeFileList.clear();
        splitFileList.clear();
        compressPageFileList.clear();
        addpagenopdflist.clear();
        addWatermarkFileList.clear();
        imagewatermarkfiles.clear();
        lockFileList.clear();
        unlockFileList.clear();
        ocrtopdflist.clear();
        imgtopdflist.clear();
        organizepdflist.clear();
        editedpdflist.clear();
        signpdflist.clear();
        rotateFileList.clear();
        addblankpagefiles.clear();
    }


    /**
     * Creates the lists; later scans reuse them after cleardata.
     */
    private void setupArrayList() {
        WordFileList = new ArrayList<>();
        ExcelFileList = new ArrayList<>();
        powerpointFileList = new ArrayList<>();
        outherFileList = new ArrayList<>();
        imageFileList = new ArrayList<>();
        mergeFileList = new ArrayList<>();
        splitFileList = new ArrayList<>();
        compressPageFileList = new ArrayList<>();
        addpagenopdflist = new ArrayList<>();
        addWatermarkFileList = new ArrayList<>();
        imagewatermarkfiles = new ArrayList<>();
        lockFileList = new ArrayList<>();
        unlockFileList = new ArrayList<>();
        ocrtopdflist = new ArrayList<>();
        imgtopdflist = new ArrayList<>();
        organizepdflist = new ArrayList<>();
        editedpdflist = new ArrayList<>();
        signpdflist = new ArrayList<>();
        rotateFileList = new ArrayList<>();
        addblankpagefiles = new ArrayList<>();
    }


    /**
     * Keeps the views that the scan and setrvData touch; it must run before the first scan, since
     * get_directory posts through tv_nocreation.
     */
    public void findByIds(View view) {
        // The scan runs in the background and reads strings through the view's context, which
        // stays valid after the fragment leaves the screen.
        context = view.getContext();
        tv_nocreation = (TextView) view.findViewById(R.id.tv_nocreation);
        rv_folderdata = (RecyclerView) view.findViewById(R.id.rv_folderdata);
        progress_creation = (ProgressBar) view.findViewById(R.id.progress_creation);

    }

    /**
     * Walks str depth first in name order and, for each matching entry, appends a model with name,
     * modified date, size text and absolute path. It runs on the worker thread and reaches the
     * views only through post.
     */
    public void get_directory(String str) {
        File[] listFiles = new File(str).listFiles();
        // Two-digit month and day, four-digit year and 24-hour time, used for every model built in
        // this call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        // File.listFiles returns null when the path is not a readable directory; this can also
        // happen for a subfolder reached by recursion.
        if (listFiles == null) {
            // runs on a background thread, so views and toasts are handled on the main thread
            tv_nocreation.post(new Runnable() {
                @Override
                public void run() {
                    // The empty message shows only when no rows exist yet; the toast appears
                    // either way.
                    if (folderDataModels.size() == 0) {
                        tv_nocreation.setVisibility(View.VISIBLE);
                        progress_creation.setVisibility(View.GONE);
                    }
                    Toast.makeText(context.getApplicationContext(), "Folder is empty", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (listFiles.length != 0) {
            tv_nocreation.post(new Runnable() {
                @Override
                public void run() {
                    // Hidden as soon as any folder with entries is found.
                    tv_nocreation.setVisibility(View.GONE);
                }
            });
            // Case-insensitive name order sets the order in which files enter each list.
            Arrays.sort(listFiles, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            int fileCount = listFiles.length;
            for (int index = 0; index < fileCount; ++index) {
                File listFile = listFiles[index];
                // Hidden entries, and everything under hidden folders, are skipped.
                if (!listFile.isHidden()) {
                    // Recursion comes first, so a subfolder's files are added before the subfolder
                    // entry itself is sized and matched below.
                    if (listFile.isDirectory()) {
                        get_directory(listFile.getAbsolutePath());
                    }
                    double length = (double) listFile.length();
                    Double.isNaN(length);
                    double d = length / 1024.0d;
                    double d2 = d / 1024.0d;
                    // Over 1 MB shows two decimals in MB, otherwise whole KB. Example: 1,572,864
                    // bytes gives 1536 KB and 1.5 MB, so 1.50MB; 512,000 bytes gives 500 KB and
                    // about 0.49 MB, so 500KB; exactly 1,048,576 bytes is not over 1 and shows as
                    // 1024KB.
                    String str2 = d2 > 1.0d ? new DecimalFormat("0.00").format(d2).concat("MB") : new DecimalFormat("0").format((long) Math.round(d)).concat("KB");
                    // Each check compares only the immediate parent folder's name, some against
                    // string resources and some against literal names; the checks are independent
                    // ifs, so an entry is added to every list whose name matches.
                    if ((listFile.getParentFile().getName().equals(context.getString(R.string.merge_pdf_folder)))) {
                        mergeFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if ((listFile.getParentFile().getName().equals(context.getString(R.string.split_pdf_folder)))) {
                        splitFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals(context.getString(R.string.folder_name))) {
                        compressPageFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    // Literal folder names must match the folder name exactly, including case and
                    // spaces.
                    if (listFile.getParentFile().getName().equals("Addpageno")) {
                        addpagenopdflist.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if ((listFile.getParentFile().getName().equals(context.getString(R.string.add_watermark_folder)))) {
                        addWatermarkFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if ((listFile.getParentFile().getName().equals("imagewatermark"))) {
                        imagewatermarkfiles.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals(context.getString(R.string.lock_page_folder))) {
                        lockFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals(context.getString(R.string.unlock_page_folder))) {
                        unlockFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Ocr To PDF")) {
                        ocrtopdflist.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Image to PDF")) {
                        imgtopdflist.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("OrganizePDFs")) {
                        organizepdflist.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Edited PDF")) {
                        editedpdflist.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Sign PDF")) {
                        signpdflist.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals(context.getString(R.string.rotate_pdf_folder))) {
                        rotateFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Add Blankpage")) {
                        addblankpagefiles.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Word File")) {
                        WordFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Excel File")) {
                        ExcelFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Power Point")) {
                        powerpointFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }

                    if (listFile.getParentFile().getName().equals("pdf To Image")) {
                        imageFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                    if (listFile.getParentFile().getName().equals("Outher File")) {
                        outherFileList.add(new AllFileModel(listFile.getName(), FileUtils.getModifiedDate(listFile, simpleDateFormat), str2, listFile.getAbsolutePath()));
                    }
                }
            }
        }
    }

    /**
     * Builds the view and the empty lists; onResume, which follows in the fragment lifecycle,
     * starts the scan that fills them.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_createdpdf, viewGroup, false);
        try {
            rootFolder = new File(HomeActivity.rootFolderName);
            folderDataModels = new ArrayList<>();
            findByIds(inflate);
            setupArrayList();

        } catch (Exception unused) {
        }
        return inflate;
    }

    public void onResume() {
        super.onResume();
        // A new scan runs on every resume so files created elsewhere appear when returning; while
        // one still runs, it delivers the rows instead of a second scan filling the same lists.
        if (directoryTask == null || directoryTask.getStatus() == AsyncTask.Status.FINISHED) {
            directoryTask = new GetDirectoryAsync();
            directoryTask.execute(new String[0]);
        }
    }

    /**
     * Runs on the main thread after a scan. Each non-empty list adds one row with a fixed title
     * and its file count, in the order written here rather than the order the folders were found;
     * for example three merged files give a Merge Pdf row with count 3.
     */
    public void setrvData() {
        if ((mergeFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(mergeFileList, folderDataModel, "Merge Pdf");
            folderDataModels.add(folderDataModel);
        }
        if ((splitFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(splitFileList, folderDataModel, "Split Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((compressPageFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(compressPageFileList, folderDataModel, "Compress Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((addpagenopdflist.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(addpagenopdflist, folderDataModel, "Page Number Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((addWatermarkFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(addWatermarkFileList, folderDataModel, "Watermark Pdf");
            folderDataModels.add(folderDataModel);
        }
        if ((imagewatermarkfiles.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(imagewatermarkfiles, folderDataModel, "Image Watermark Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((lockFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(lockFileList, folderDataModel, "Lock Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((unlockFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(unlockFileList, folderDataModel, "Unlock Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((ocrtopdflist.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(ocrtopdflist, folderDataModel, "Ocr to Pdfs");
            folderDataModels.add(folderDataModel);
        }

        if ((imageFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(imageFileList, folderDataModel, "Image to Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((imgtopdflist.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(imgtopdflist, folderDataModel, "Image to Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((organizepdflist.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(organizepdflist, folderDataModel, "Organize Pdf");
            folderDataModels.add(folderDataModel);
        }
        if ((editedpdflist.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(editedpdflist, folderDataModel, "Edited Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((signpdflist.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(signpdflist, folderDataModel, "Sign Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((addblankpagefiles.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(addblankpagefiles, folderDataModel, "Add Blankpage");
            folderDataModels.add(folderDataModel);
        }

        if ((rotateFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(rotateFileList, folderDataModel, "Rotate Pdf");
            folderDataModels.add(folderDataModel);
        }

        if ((WordFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(WordFileList, folderDataModel, "Word Files");
            folderDataModels.add(folderDataModel);
        }
        if ((ExcelFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(ExcelFileList, folderDataModel, "Excel Files");
            folderDataModels.add(folderDataModel);
        }
        if ((powerpointFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(powerpointFileList, folderDataModel, "PowerPoint Files");
            folderDataModels.add(folderDataModel);
        }
        if ((outherFileList.size() != 0)) {
            FolderDataModel folderDataModel = new FolderDataModel();
            FileUtils.setFolderData(outherFileList, folderDataModel, "Outher Files");
            folderDataModels.add(folderDataModel);
        }


        // A fresh layout manager and adapter are set each time, over the refilled folderDataModels
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_folderdata.setLayoutManager(linearLayoutManager);
        Creation_FolderAdapter folderListAdaper = new Creation_FolderAdapter(getActivity(), folderDataModels);
        rv_folderdata.setAdapter(folderListAdaper);
    }

    /**
     * One scan: onPreExecute clears state and shows the progress bar on the main thread,
     * doInBackground walks the folders on a worker thread, and onPostExecute hides the bar and
     * builds the rows back on the main thread.
     */
    public class GetDirectoryAsync extends AsyncTask<String, String, String> {

        private GetDirectoryAsync() {
        }

        public void onPreExecute() {
            super.onPreExecute();
            // Clearing here, before the worker starts, keeps the lists from being emptied while
            // the walk fills them.
            cleardata();
            progress_creation.setVisibility(View.VISIBLE);
        }

        public String doInBackground(String... strArr) {
            // The return value is not read; results travel through the shared lists.
            get_directory(rootFolder.getPath());
            return null;
        }

        public void onPostExecute(String str) {
            super.onPostExecute(str);
            progress_creation.setVisibility(View.GONE);
            // The lists are complete by now, so rows built here reflect the whole walk.
            setrvData();
        }
    }

    /** File helpers of the created-files list. */
    public static class FileUtils {
        /** The file's last-modified time in the given format. */
        public static String getModifiedDate(File file, SimpleDateFormat format) {
            // File.lastModified is milliseconds since the epoch and 0 for a file that no longer
            // exists.
            return format.format(new Date(file.lastModified()));
        }

        /** Names a folder row and sets its file count. */
        public static void setFolderData(List<AllFileModel> files, FolderDataModel folderDataModel, String folderName) {
            folderDataModel.setFolderName(folderName);
            // The count is the number of entries collected into that list.
            folderDataModel.setFolderDataSize(files.size());
        }
    }
}
