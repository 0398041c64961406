/*
 * Loads an image file into an ImageView with Glide, applying glideOptions.element (which must be a
 * BaseRequestOptions, or the cast throws), a cross-fade and a tenth-size preview first.
 */
package app.files

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.BaseRequestOptions
import java.io.File
import kotlin.jvm.internal.Ref

object ThumbnailLoader {
    fun load(imageView: ImageView, file: File, glideOptions: Ref.ObjectRef<Any>) {
        Glide.with(imageView)
            .load(file as Any)
            .apply(glideOptions.element as BaseRequestOptions<*>)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(0.1f)
            .into(imageView)
    }
}
