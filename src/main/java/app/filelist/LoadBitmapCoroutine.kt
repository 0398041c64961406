package app.filelist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Decodes a 300x300 thumbnail, caches it by path and finishes on the main thread.
suspend fun loadBitmapCoroutine(cache: ThumbnailCache, holder: BindingViewHolder, file: File) {
    val bitmap = ThumbnailCache.loadBitmap(cache, holder, file.path, 300, 300)

    // Cached on the calling dispatcher before the switch, so the map is filled even before
    // binding.
    cache.bitmaps[file.path] = bitmap

    // Only the binding step runs on the main thread.
    withContext(
        Dispatchers.Main,
        BitmapLoadSuspendLambda(cache, bitmap, holder, null)
    )
}
