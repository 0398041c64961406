/*
 * Runs one of two deferred jobs, chosen by a, with its five arguments cast to the types that job
 * needs. Mode 0 forwards them to FirestoreClient.t. Any other value treats them as a banner image,
 * activity, shimmer layout, container and an optional frequency counter. It then makes the banner
 * visible and loads the cross-banner image with Glide, with a ShimmerAdListener watching the load.
 */
package com.google.firebase.firestore.core

import ads.ShimmerAdListener
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import base.BaseActivity
import com.bumptech.glide.Glide
import com.custom.ads.sdk.BaseSplashAdsActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.remote.GrpcMetadataProvider
import frequency.AdFrequencyCounter

class d_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?
) : Runnable {

    override fun run() {
        // Arguments not matching the chosen mode throw ClassCastException; in mode 0 a null
        // argument throws too, since those casts are non-null.
        when (a) {

            0 -> {
                val task = c as TaskCompletionSource<*>
                val context = d as android.content.Context
                val logic = e as ComponentProvider
                val metadataProvider = f as GrpcMetadataProvider
                FirestoreClient.t(b as FirestoreClient,task,context,logic,metadataProvider)
            }
            else -> {
                val crossBannerLayout = b as ImageView
                val context = c as BaseActivity
                val shimmerLayout = d as ShimmerFrameLayout
                val frameLayout = e as FrameLayout
                // Only this cast accepts null, so a missing counter is passed to the listener as
                // null.
                val adFrequencyManager = f as AdFrequencyCounter?
                crossBannerLayout.visibility = View.VISIBLE
                // Glide is tied to the activity's lifecycle; a null crossBannerAds leaves the
                // image model null.
                Glide.with(context as Activity).load(BaseSplashAdsActivity.crossBannerAds?.image)
                    .listener(ShimmerAdListener(
                        shimmerLayout, crossBannerLayout, frameLayout, adFrequencyManager
                    ))
                    .into(crossBannerLayout)

            }
        }
    }
}
