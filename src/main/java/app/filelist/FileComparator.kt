/*
 * Sorts lists for the file screens, with kind choosing both the element type and the key: files by
 * modification time, lowercased name or length, items by the date of their path, layouts and
 * ranked items by rank, views by flag and order or by elevation, int arrays by their first value,
 * and images by date. Both arguments are cast to the type the kind expects, so every element of a
 * sorted list must have that type or a ClassCastException is thrown. Kinds 13 to 27 and any
 * unlisted kind repeat the name and date orders of kinds 0, 1, 3 and 4.
 */
package app.filelist

import layout.LayoutInfo
import layout.LayoutParams
import app.data.FileItem
import android.view.View
import androidx.core.view.ViewCompat
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.models.AllImage
import ranking.RankedItem
import java.io.File
import java.util.Locale

// One comparator per sort order; kind selects which fields are compared and in which direction.
class FileComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        when (kind) {
            // Oldest first; a missing file reports a modification time of 0, so it sorts to the
            // front.
            0 -> return compareValues((a as File).lastModified(), (b as File).lastModified())
            // Names are lowercased with the default locale, so "b.pdf" and "B.pdf" compare equal
            // and keep their relative order under a stable sort.
            1 -> return compareValues((a as File).name.lowercase(Locale.getDefault()), (b as File).name.lowercase(Locale.getDefault()))
            2 -> return compareValues((a as File).length(), (b as File).length())
            // Kinds 3 to 5 swap the arguments, reversing kinds 0 to 2: newest, Z to A, largest
            // first.
            3 -> return compareValues((b as File).lastModified(), (a as File).lastModified())
            4 -> return compareValues((b as File).name.lowercase(Locale.getDefault()), (a as File).name.lowercase(Locale.getDefault()))
            5 -> return compareValues((b as File).length(), (a as File).length())
            // Newest first; builds a File from each path on every comparison to read its date.
            6 -> return compareValues(File((b as FileItem).path).lastModified(), File((a as FileItem).path).lastModified())
            // Lower rank comes first.
            7 -> return (a as LayoutInfo).rank - (b as LayoutInfo).rank
            8 -> {
                val aa = (a as View).layoutParams as LayoutParams
                val bb = (b as View).layoutParams as LayoutParams
                return when {
                    // Unflagged params sort first: flags true and false give 1, putting the
                    // flagged view after; equal flags fall back to ascending order.
                    aa.flag != bb.flag -> if (aa.flag) 1 else -1
                    else -> aa.order - bb.order
                }
            }
            // Only the first value counts, so each array needs at least one element.
            9 -> return (a as IntArray)[0] - (b as IntArray)[0]
            10 -> {
                val durationA = ViewCompat.getZ(a as View)
                val durationB = ViewCompat.getZ(b as View)
                return when {
                    // Higher elevation comes first: Z values 4 and 2 give -1, so the view at 4 is
                    // placed ahead.
                    durationA > durationB -> -1
                    durationA < durationB -> 1
                    else -> 0
                }
            }
            11 -> return compareValues((a as AllImage).lastModified, (b as AllImage).lastModified)
            // Arguments are swapped, so the highest rank comes first.
            12 -> return (b as RankedItem).rank() - (a as RankedItem).rank()
            13 -> return compareValues((a as File).name.lowercase(Locale.getDefault()), (b as File).name.lowercase(Locale.getDefault()))
            14 -> return compareValues((a as File).name.lowercase(Locale.getDefault()), (b as File).name.lowercase(Locale.getDefault()))
            15 -> return compareValues((a as File).lastModified(), (b as File).lastModified())
            16 -> return compareValues((a as File).lastModified(), (b as File).lastModified())
            17 -> return compareValues((b as File).name.lowercase(Locale.getDefault()), (a as File).name.lowercase(Locale.getDefault()))
            18 -> return compareValues((b as File).name.lowercase(Locale.getDefault()), (a as File).name.lowercase(Locale.getDefault()))
            19 -> return compareValues((b as File).lastModified(), (a as File).lastModified())
            20 -> return compareValues((b as File).lastModified(), (a as File).lastModified())
            21 -> return compareValues((a as File).name.lowercase(Locale.getDefault()), (b as File).name.lowercase(Locale.getDefault()))
            22 -> return compareValues((a as File).name.lowercase(Locale.getDefault()), (b as File).name.lowercase(Locale.getDefault()))
            23 -> return compareValues((a as File).lastModified(), (b as File).lastModified())
            24 -> return compareValues((a as File).lastModified(), (b as File).lastModified())
            25 -> return compareValues((b as File).name.lowercase(Locale.getDefault()), (a as File).name.lowercase(Locale.getDefault()))
            26 -> return compareValues((b as File).name.lowercase(Locale.getDefault()), (a as File).name.lowercase(Locale.getDefault()))
            27 -> return compareValues((b as File).lastModified(), (a as File).lastModified())
            else -> return compareValues((b as File).lastModified(), (a as File).lastModified())
        }
    }
}
