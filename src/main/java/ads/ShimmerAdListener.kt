/*
 * Glide request listener that settles a shimmer placeholder once an ad image finishes loading. On
 * failure it stops the shimmer and hides the image, the shimmer and the placeholder. On success it
 * shows the image, hides the other two and bumps the optional frequency counter.
 */
package ads

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import frequency.AdFrequencyCounter

class ShimmerAdListener(
    private val shimmerLayout: ShimmerFrameLayout,
    private val imageView: ImageView,
    private val placeholderLayout: FrameLayout,
    private val frequencyTracker: AdFrequencyCounter?
) : RequestListener<Drawable?> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        shimmerLayout.stopShimmer()
        imageView.visibility = View.GONE
        shimmerLayout.visibility = View.GONE
        placeholderLayout.visibility = View.GONE
        // Returning false leaves Glide to handle the failure as usual, such as setting an error
        // drawable on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        shimmerLayout.stopShimmer()
        imageView.visibility = View.VISIBLE
        shimmerLayout.visibility = View.GONE
        placeholderLayout.visibility = View.GONE

        // Only successful loads are counted, and with a null tracker nothing is counted. The false
        // below likewise lets Glide place the drawable into the target itself.
        frequencyTracker?.incrementFrequency()
        return false
    }
}
