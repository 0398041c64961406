/*
 * Keeps photos in the order addPhoto receives them, so the first one added is the cover. Two
 * folders are equal when their ids match, whatever their names.
 */
package app.photomodel

/**
 * A folder of photos as the media store groups them; the cover is the first (newest) photo.
 */
class PhotoDirectory(val id: String, var name: String) {
    val photos = ArrayList<Photo>()

    val coverPath: String?
        get() = photos.firstOrNull()?.path

    fun addPhoto(id: Int, path: String) {
        photos.add(Photo(id, path))
    }

    override fun equals(other: Any?): Boolean = other is PhotoDirectory && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
