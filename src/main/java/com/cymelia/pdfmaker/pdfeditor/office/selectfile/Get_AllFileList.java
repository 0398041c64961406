/*
 * Walks external storage recursively on a background task, sorts each regular file into one of
 * twenty lists by its filename extension, then builds one pager tab per list. onCreate sets the
 * layout, creates the empty lists, reads the starting page from the intent, links the tabs to the
 * pager and starts GetDirectoryAsync. The task shows the progress bar, runs getpdffile off the
 * main thread, then on the main thread hides the bar and calls setpagger, which makes the
 * fragments from the filled lists. The lists must exist before the scan starts and must not be
 * replaced afterward, since each fragment keeps a reference to one of them.
 */
package com.cymelia.pdfmaker.pdfeditor.office.selectfile;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.cymelia.pdfmaker.pdfeditor.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Get_AllFileList extends AppCompatActivity {
    public ProgressBar progressBar;
    /**
     * Index of the tab shown first, read from the "PagerPosition" extra with a default of 0, which
     * is the PDF tab in the order the tabs are added.
     */
    public int PagerPosition;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ArrayList<G_All_model> PDFFileList;
    private ArrayList<G_All_model> docFileList;
    private ArrayList<G_All_model> docxFileList;
    private ArrayList<G_All_model> RtfFileList;
    private ArrayList<G_All_model> xlsFileList;
    private ArrayList<G_All_model> xlsxFileList;
    private ArrayList<G_All_model> pptFileList;
    private ArrayList<G_All_model> pptxFileList;
    private ArrayList<G_All_model> xmlFileList;
    private ArrayList<G_All_model> csvFileList;
    private ArrayList<G_All_model> odtFileList;
    private ArrayList<G_All_model> odsFileList;
    private ArrayList<G_All_model> odpFileList;
    private ArrayList<G_All_model> xpsFileList;
    private ArrayList<G_All_model> htmlFileList;
    private ArrayList<G_All_model> txtFileList;
    private ArrayList<G_All_model> swfFileList;
    private ArrayList<G_All_model> pcxFileList;
    private ArrayList<G_All_model> pnmFileList;
    private ArrayList<G_All_model> psdFileList;

    /**
     * Must run before the scan, because getpdffile adds to these lists without null checks.
     */
    private void setupArrayList() {
        PDFFileList = new ArrayList<>();
        docFileList = new ArrayList<>();
        docxFileList = new ArrayList<>();
        RtfFileList = new ArrayList<>();
        xlsFileList = new ArrayList<>();
        xlsxFileList = new ArrayList<>();
        pptFileList = new ArrayList<>();
        pptxFileList = new ArrayList<>();
        xmlFileList = new ArrayList<>();
        csvFileList = new ArrayList<>();
        odtFileList = new ArrayList<>();
        odsFileList = new ArrayList<>();
        odpFileList = new ArrayList<>();
        xpsFileList = new ArrayList<>();
        htmlFileList = new ArrayList<>();
        txtFileList = new ArrayList<>();
        swfFileList = new ArrayList<>();
        pcxFileList = new ArrayList<>();
        pnmFileList = new ArrayList<>();
        psdFileList = new ArrayList<>();

    }


    private void setupViewPager(ViewPager viewPager) {
        try {
            // The order of addFrag calls fixes the page indices: 0 is PDF, 1 is DOC, and so on up
            // to 19 for PSD, and PagerPosition indexes this order.
            Files_ViewPagerAdapter adapter = new Files_ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(new All_File_ListFragment(PDFFileList), "PDF");
            adapter.addFrag(new All_File_ListFragment(docFileList), "DOC");
            adapter.addFrag(new All_File_ListFragment(docxFileList), "DOCX");
            adapter.addFrag(new All_File_ListFragment(RtfFileList), "RTF");
            adapter.addFrag(new All_File_ListFragment(xlsFileList), "XLS");
            adapter.addFrag(new All_File_ListFragment(xlsxFileList), "XLSX");
            adapter.addFrag(new All_File_ListFragment(pptFileList), "PPT");
            adapter.addFrag(new All_File_ListFragment(pptxFileList), "PPTX");
            adapter.addFrag(new All_File_ListFragment(xmlFileList), "XML");
            adapter.addFrag(new All_File_ListFragment(csvFileList), "CSV");
            adapter.addFrag(new All_File_ListFragment(odtFileList), "ODT");
            adapter.addFrag(new All_File_ListFragment(odsFileList), "ODS");
            adapter.addFrag(new All_File_ListFragment(odpFileList), "ODP");
            adapter.addFrag(new All_File_ListFragment(xpsFileList), "XPS");
            adapter.addFrag(new All_File_ListFragment(htmlFileList), "HTML");
            adapter.addFrag(new All_File_ListFragment(txtFileList), "TXT");
            adapter.addFrag(new All_File_ListFragment(swfFileList), "SWF");
            adapter.addFrag(new All_File_ListFragment(pcxFileList), "PCX");
            adapter.addFrag(new All_File_ListFragment(pnmFileList), "PNM");
            adapter.addFrag(new All_File_ListFragment(psdFileList), "PSD");
            // Because the tabs were linked with setupWithViewPager, setting the adapter fills
            // tabLayout with one tab per page title, so the loop below sees twenty tabs.
            viewPager.setAdapter(adapter);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Replaces each tab's default view with a new inflation of pview_custom_tab; a
                // null parent means the layout's root layout_ attributes are not applied.
                tab.setCustomView(LayoutInflater.from(Get_AllFileList.this).inflate(R.layout.pview_custom_tab, null));
            }

        } catch (Exception e) {
            // Any exception here is printed and swallowed; if it comes before setAdapter, the
            // pager shows no pages.
            e.printStackTrace();
        }
    }

    /**
     * Depth-first walk: each directory entry recurses, and each other entry gets size text and is
     * added to at most one list. listFiles returns null for a path that cannot be listed, and such
     * a path is skipped. The method runs on the task's worker thread while no fragment is showing
     * the lists yet.
     */
    public final void getpdffile(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (File file : listFile) {
                if (file.isDirectory()) {
                    getpdffile(file);
                } else {
                    // Sizes use 1024-based units; for example 1,572,864 bytes gives 1536 KB and
                    // 1.5 MB, which is over 1 and prints as 1.50MB, while 524,288 bytes gives 0.5
                    // MB and prints as 512KB.
                    double bytes = file.length();
                    double kilobytes = (bytes / 1024);
                    double megabytes = (kilobytes / 1024);

                    String size;
                    // The test is strictly greater than 1, so exactly 1,048,576 bytes (1.0 MB)
                    // falls through and prints as 1024KB.
                    if (megabytes > 1) {
                        DecimalFormat dec = new DecimalFormat("0.00");
                        String temp1 = dec.format(megabytes);
                        size = temp1 + "MB";


                    } else {
                        DecimalFormat dec = new DecimalFormat("0");
                        // Math.round returns a long, which the "0" pattern prints with no
                        // decimals; a 500-byte file is about 0.49 KB and prints as 0KB.
                        String temp2 = dec.format(Math.round(kilobytes));
                        size = temp2 + "KB";
                    }


                    // Each extension is matched only in all-lowercase or all-uppercase, so a name
                    // ending in ".Pdf" matches no branch and the file is not recorded. A file with
                    // an unlisted extension is also dropped, although its size text has already
                    // been computed. No suffix here ends with another one, such as ".docx" and
                    // ".doc", so the order of the branches does not change which list a file
                    // joins.
                    if (file.getName().endsWith(".pdf") || file.getName().endsWith(".PDF")) {
                        PDFFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".doc") || file.getName().endsWith(".DOC")) {
                        docFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".docx") || file.getName().endsWith(".DOCX")) {
                        docxFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".rtf") || file.getName().endsWith(".RTF")) {
                        RtfFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".xls") || file.getName().endsWith(".XLS")) {
                        xlsFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".xlsx") || file.getName().endsWith(".XLSX")) {
                        xlsxFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".ppt") || file.getName().endsWith(".PPT")) {
                        pptFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".pptx") || file.getName().endsWith(".PPTX")) {
                        pptxFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".xml") || file.getName().endsWith(".XML")) {
                        xmlFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".csv") || file.getName().endsWith(".CSV")) {
                        csvFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".odt") || file.getName().endsWith(".ODT")) {
                        odtFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".ods") || file.getName().endsWith(".ODS")) {
                        odsFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".odp") || file.getName().endsWith(".ODP")) {
                        odpFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".xps") || file.getName().endsWith(".XPS")) {
                        xpsFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".html") || file.getName().endsWith(".HTML")) {
                        htmlFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".txt") || file.getName().endsWith(".TXT")) {
                        txtFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".swf") || file.getName().endsWith(".SWF")) {
                        swfFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".pcx") || file.getName().endsWith(".PCX")) {
                        pcxFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".pnm") || file.getName().endsWith(".PNM")) {
                        pnmFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    } else if (file.getName().endsWith(".psd") || file.getName().endsWith(".PSD")) {
                        psdFileList.add(new G_All_model(file.getName(), size, file.getAbsolutePath()));
                    }
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Only delegates to the default behavior, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Order matters: the layout must be set before the view lookups, and the lists must be
            // created before the task starts filling them.
            setContentView(R.layout.activity_pview_generated_pdf);
            setupArrayList();
            Intent pos = getIntent();
            // A missing extra yields 0; a value outside 0 to 19 is clamped by ViewPager when it is
            // applied.
            PagerPosition = pos.getIntExtra("PagerPosition", 0);
            progressBar = findViewById(R.id.pb_file_pick);
            viewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            // The pager has no adapter yet; the tabs appear once setupViewPager sets one after the
            // scan.
            tabLayout.setupWithViewPager(viewPager);
            // An exception in any step above is printed and leaves the activity as far as it got,
            // for example without starting the scan.
            new GetDirectoryAsync().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The back handling normally finishes the activity before the parent's up navigation
        // result is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Must run on the main thread after the scan, since it reads the filled lists and touches
     * views; onPostExecute calls it.
     */
    public void setpagger() {
        setupViewPager(viewPager);
        // Applied after the adapter is set, since with no pages the pager ignores the request.
        viewPager.setCurrentItem(PagerPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll movement, even a partial drag, finishes an open action mode held in
                // the fragment's static field.
                if (All_File_ListFragment.mActionMode != null) {
                    All_File_ListFragment.mActionMode.finish();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Takes no parameters and returns no result; it exists to move the scan off the main thread
     * and then continue on it.
     */
    public class GetDirectoryAsync extends AsyncTask<String, String, String> {
        private GetDirectoryAsync() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground, so the bar is visible
            // for the whole scan.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... strings) {
            // Walks the whole tree under the primary shared storage root. If the root cannot be
            // listed, every list stays empty and each tab shows its default message.
            getpdffile(Environment.getExternalStorageDirectory());
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            // onPostExecute runs on the main thread after doInBackground returns, so the views can
            // be changed and the lists are complete here.
            progressBar.setVisibility(View.GONE);

            setpagger();
        }
    }
}
