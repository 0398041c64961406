/*
 * All four fields are public, mutable Strings, set by the constructor and writable directly; date
 * and size hold display text, not numbers or timestamps.
 */
package app.data;

/**
 * One row of the created-files list: the file's name, its modified date and size as shown, and
 * its absolute path. Renaming a file updates name and path in place.
 */
public class FileItem {
    public String name;
    public String date;
    public String size;
    public String path;

    public FileItem(String name, String date, String size, String path) {
        this.name = name;
        this.date = date;
        this.size = size;
        this.path = path;
    }
}
