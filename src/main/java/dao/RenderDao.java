/*
 * Room DAO over read_pages. getByPath gives null when no row has the path, and exists answers
 * without loading the row.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

/**
 * Reads and writes the last page read per PDF path.
 */
@Dao
public interface RenderDao {
    @Query("SELECT * FROM read_pages WHERE path = :path LIMIT 1")
    RenderRow getByPath(String path);

    @Query("SELECT EXISTS(SELECT 1 FROM read_pages WHERE path = :path)")
    boolean exists(String path);

    @Insert
    void insert(RenderRow row);

    @Update
    void update(RenderRow row);
}
