/*
 * Builds a list adapter on demand through the no-argument invoke, with the kind of adapter chosen
 * by the index fixed at construction.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import com.cymelia.pdfmaker.pdfeditor.fragment.ActionFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.FileManagerFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.StorageFragment;

import app.filelist.ActionAdapter;
import filelist.FileListAdapter;
import app.filelist.RecentFileAdapter;
import functions.NoArgFunction;
import reflect.MainFragmentFlag;

public final class ScreenFactory implements NoArgFunction {
    public final int index;

    public ScreenFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        MainFragmentFlag[] delegatedProperties;
        // 0 gives the search adapter and 1 the zip-to-PDF adapter from their activities, and 3 the
        // file manager fragment's adapter; 2 builds a new ActionAdapter, 4 a new
        // RecentFileAdapter, and any other index a new FileListAdapter.
        switch (index) {
            case 0:
                return SearchActivity.createSearchAdapter();
            case 1:
                return ZipToPdfActivity.createZipToPdfAdapter();
            case 2:
                delegatedProperties = ActionFragment.propertyDelegates;
                return new ActionAdapter();
            case 3:
                return FileManagerFragment.createFileManagerAdapter();
            case 4:
                delegatedProperties = StorageFragment.delegatedProperties;
                return new RecentFileAdapter();
            default:
                delegatedProperties = StorageFragment.delegatedProperties;
                return new FileListAdapter();
        }
    }
}
