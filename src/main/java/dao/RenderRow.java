/*
 * Room entity of the read_pages table that pairs a PDF path with a page number; the field page is
 * stored in the pageNumber column.
 */
package dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The last page read in a PDF, one row per path (table "read_pages").
 */
@Entity(tableName = "read_pages")
public class RenderRow {
    // 0 lets Room assign the id on insert.
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String path;

    @ColumnInfo(name = "pageNumber")
    public int page;

    public RenderRow(int id, String path, int page) {
        this.id = id;
        this.path = path;
        this.page = page;
    }
}
