/*
 * Shows a fixed row of five feature tiles, each playing a looping Lottie animation with a title
 * beneath it. The features list holds animation asset names, and each title is derived from them.
 * A tap on a tile goes to a FilterClickListener built with action 1, this adapter and the holder,
 * so that listener can look up the tapped feature.
 */
package app.filelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFeatureBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.EditPdfOpenCallback

class ActionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var fragment: EditPdfOpenCallback? = null
    val features = ArrayList<String>()

    /**
     * The insertion order is the display order. Each entry is both the asset name given to
     * setAnimation and, with ".json" stripped, the visible title.
     */
    init {
        features.add("Modify.json")
        features.add("Edit.json")
        features.add("Convert.json")
        features.add("Sign.json")
        features.add("Scan.json")
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val featureHolder = holder as FeatureViewHolder
        val binding = featureHolder.binding
        binding.lottieView.apply {
            setAnimation(features[featureHolder.adapterPosition])
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // For example, "Convert.json" becomes "Convert". replace strips every ".json" in the
        // string, not only a trailing one.
        val featureName = features[featureHolder.adapterPosition].replace(".json", "")
        binding.titleView.apply {
            text = featureName
            isSelected = true // Enables marquee
        }
        binding.root.setOnClickListener(FilterClickListener(1, this, featureHolder))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemFeatureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeatureViewHolder(binding)
    }
}
