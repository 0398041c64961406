/*
 * A plain holder that pairs a folder name with an int count; Creation_FolderAdapter shows both
 * values as the text of one row.
 */
package com.cymelia.pdfmaker.pdfeditor.creation;

public class FolderDataModel {
    private String FolderName;
    private int FolderDataSize;

    public int getFolderDataSize() {
        return FolderDataSize;
    }

    public void setFolderDataSize(int folderDataSize) {
        FolderDataSize = folderDataSize;
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
    }
}
