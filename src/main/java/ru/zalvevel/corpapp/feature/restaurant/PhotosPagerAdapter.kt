/*
 * Shows a list of photo identifiers as pages of image views, with each identifier turned into a
 * full URL once, when the list is set. setPhotos replaces the whole list and rebinds every page.
 * onBindViewHolder passes the URL for a position to its holder, which loads it center-cropped with
 * Glide. Each holder remembers the last URL that loaded successfully, so rebinding that same URL
 * starts no new request. Clicks report the holder's current position to the callback given at
 * construction.
 */
package ru.zalvevel.corpapp.feature.restaurant

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

class PhotosPagerAdapter(
    private val pageClickListener: (index: Int) -> Unit
) : RecyclerView.Adapter<PhotosPagerAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private var boundUrl: String? = null
        fun bind(url: String) {
            // Skip reloading when this URL has already been shown successfully
            if (url != boundUrl) {
                // Cleared before the request so that a pending or failed load is not taken as
                // shown; only onResourceReady sets it again.
                boundUrl = null
                Glide.with(itemView)
                    .load(url)
                    .centerCrop()
                    .listener(object : RequestListener<Drawable> {
                        // Returning false keeps Glide's default failure handling and leaves
                        // boundUrl null, so the next bind retries the load.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ) = false

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Set only on success, so the skip check at the top matches only
                            // images that actually appeared.
                            boundUrl = url
                            return false
                        }
                    })
                    .into(imageView)
            }
            // The position is read when the click happens, not when the page is bound, so it
            // follows later moves of the holder.
            itemView.setOnClickListener {
                pageClickListener(bindingAdapterPosition)
            }
        }
    }

    private var photos: List<String> = listOf()
    fun setPhotos(newPhotos: List<String>) {
        // For example, "abc" becomes RestaurantApi.BASE_URL followed by "photo/abc".
        photos = newPhotos.map { buildPhotoUrl(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflateLayout(R.layout.item_photo_pager_page, parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photos[position])
    }

}
