package app.filelist;

// Callback for actions on a listed file
public interface FileSelectionListener {
    /**
     * Receives the path of the file chosen for extraction.
     */
    void onFileExtract(String filePath);

    void onFileDelete();
}
