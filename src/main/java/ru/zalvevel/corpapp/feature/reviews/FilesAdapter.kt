/*
 * Shows review photo files in a RecyclerView, one cell per FileData. Cells with a non-empty uri
 * load that uri through Glide into firstImage and report long presses by adapter position. Cells
 * with an empty uri show secondImage and have no long-press listener. Every cell reports a tap
 * with its own FileData. DiffUtil treats two entries with the same uri as the same item.
 */
package ru.zalvevel.corpapp.feature.reviews

import app.orders.FileData
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.databinding.ItemReviewPhotoBinding
import ru.zalvevel.slp.util.inflateLayout

class FilesAdapter(
    private val onClicked: (FileData) -> Unit,
    private val onLongClicked: (Int) -> Unit
) : ListAdapter<FileData, FilesAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FileData>() {
            // Identity is the uri alone. An item whose uri stays the same but whose other fields
            // change is updated in its existing cell, not removed and re-added.
            override fun areItemsTheSame(oldItem: FileData, newItem: FileData): Boolean {
                return oldItem.uri == newItem.uri
            }

            override fun areContentsTheSame(oldItem: FileData, newItem: FileData): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflateLayout(R.layout.item_review_photo, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(getItem(position))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemReviewPhotoBinding.bind(itemView)
        fun bind(file: FileData) {
            with(binding) {
                // An empty path is the "add photo" placeholder item
                if (file.uri.isNotEmpty()) {
                    secondImage.isVisible = false
                    firstImage.isVisible = true
                    Glide.with(itemView)
                        .load(file.uri)
                        .centerCrop()
                        .into(firstImage)
                    root.setOnLongClickListener { handleLongClick(this@ViewHolder, it) }
                } else {
                    secondImage.isVisible = true
                    firstImage.isVisible = false
                    // Holders are recycled, so a holder that once showed a photo would otherwise
                    // keep that photo's long-press listener.
                    root.setOnLongClickListener(null)
                }
                root.setOnClickListener { handleClick(file, it) }
            }
        }

        private fun handleClick(data: FileData, view: View?) {
            onClicked(data)
        }

        private fun handleLongClick(holder: ViewHolder, view: View?): Boolean {
            // The position is read at press time, so it reflects any moves since binding. It is -1
            // (NO_POSITION) if the holder no longer belongs to an item.
            onLongClicked(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so the click listener does not also fire for
            // the same touch.
            return true
        }
    }
}
