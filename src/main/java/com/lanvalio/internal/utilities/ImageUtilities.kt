/*
 * Builds gradient backgrounds and loads remote images into an ImageView with Glide, falling back
 * to a placeholder when there is no link or the load fails. Both loaders add width and height
 * query parameters built from the positive sizes. They then attach a RequestListener that sets the
 * view itself and returns true, so Glide does not also hand the result to the target.
 * loadImageFromUrl takes its fallback from either a resource or a drawable. loadImageWithCallback
 * always falls back to ImagePlaceholder.IMAGE_HOLDER and reports through a callback.
 */
package com.lanvalio.internal.utilities

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanvalio.R
import com.lanvalio.internal.extensions.getColor

object ImageUtilities {

    /**
     * Returns a two-color gradient oriented by [angle] (0, 45, 90 or 135; anything else is left to right)
     * with the given corner radius.
     */
    fun getGradientColor(
        startColor: Int = getColor(R.color.gradient_orange_start),
        endColor: Int = getColor(R.color.gradient_orange_end),
        angle: Int = 0,
        radius: Float = 0f
    ): GradientDrawable {
        val colors = intArrayOf(startColor, endColor)
        // Any angle outside the four listed, such as 180 or -45, falls back to LEFT_RIGHT, the
        // same as 0.
        val orientation = when (angle) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.TOP_BOTTOM
            135 -> GradientDrawable.Orientation.BR_TL
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        // cornerRadius rounds all four corners equally, and the default 0 keeps them square.
        return GradientDrawable(orientation, colors).apply {
            cornerRadius = radius
        }
    }

    /**
     * Shows the image at link, sized through query parameters, using placeholderResource when
     * given and otherwise placeholderDrawable; if both are null the call does nothing, not even
     * clearing the view.
     */
    fun loadImageFromUrl(context: Context, imageView: ImageView, link: String?, placeholderResource: ImagePlaceholder? = null,
        placeholderDrawable: Drawable? = null, width: Int, height: Int) {
        if (placeholderResource != null) {
            if (link.isNullOrEmpty())
                // An empty or null link shows the placeholder and returns without starting any
                // request.
                return imageView.setImageResource(placeholderResource.resId)
            val widthHeight = when {
                width > 0 && height > 0 -> "?width=$width&height=$height"
                width > 0 -> "?width=$width"
                height > 0 -> "?height=$height"
                else -> ""
            }
            // The catch covers only exceptions thrown while building or starting the request;
            // failures during the asynchronous load arrive in onLoadFailed instead.
            try {
                Glide.with(context).load(link + widthHeight)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Returning true marks the failure as handled, so the placeholder set
                            // here is what stays in the view.
                            imageView.setImageResource(placeholderResource.resId)
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Because true is returned, Glide skips its own target update, so a
                            // null resource leaves the view's current content as it was.
                            if (resource != null) imageView.setImageDrawable(resource)
                            return true
                        }
                    }).into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
                imageView.setImageResource(placeholderResource.resId)
            }
        } else if (placeholderDrawable != null) {
            // Follows the same flow as the resource branch, with the drawable instance as the
            // fallback for an empty link, a failed load or a thrown exception.
            if (link.isNullOrEmpty())
                return imageView.setImageDrawable(placeholderDrawable)
            try {
                val widthHeight = when {
                    width > 0 && height > 0 -> "?width=$width&height=$height"
                    width > 0 -> "?width=$width"
                    height > 0 -> "?height=$height"
                    else -> ""
                }
                Glide.with(context).load(link + widthHeight).addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            imageView.setImageDrawable(placeholderDrawable)
                            return true
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            if (resource != null) imageView.setImageDrawable(resource)
                            return true
                        }
                    }).into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
                imageView.setImageDrawable(placeholderDrawable)
            }
        }
    }

    /**
     * Loads link with IMAGE_HOLDER as the fixed fallback and invokes callback when a drawable
     * arrives, when the load fails or when starting it throws; an empty link is still requested.
     */
    fun loadImageWithCallback(context: Context, imageView: ImageView, link: String?, widthPx: Int, heightPx: Int, callback: (Unit) -> Unit) {
        val widthHeight = when {
            widthPx > 0 && heightPx > 0 -> "?width=$widthPx&height=$heightPx"
            widthPx > 0 -> "?width=$widthPx"
            heightPx > 0 -> "?height=$heightPx"
            else -> ""
        }
        try {
            // Without any positive size the nullable link is passed through unchanged, so no empty
            // suffix is added.
            Glide.with(context).load(if (widthHeight.isEmpty()) link else link + widthHeight)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) : Boolean {
                        // The callback runs before the placeholder is set, the same order as on
                        // the success path.
                        callback.invoke(Unit)
                        imageView.setImageResource(ImagePlaceholder.IMAGE_HOLDER.resId)
                        return true
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // A null resource triggers neither the callback nor any change to the
                        // view.
                        resource?.let {
                            callback.invoke(Unit)
                            imageView.setImageDrawable(it)
                        }
                        return true
                    }
                }).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
            // A synchronous exception is reported through the callback too, followed by the
            // placeholder.
            callback.invoke(Unit)
            imageView.setImageResource(ImagePlaceholder.IMAGE_HOLDER.resId)
        }
    }

    /**
     * These are the placeholder drawables passed to loadImageFromUrl, and IMAGE_HOLDER is also the
     * fixed fallback of loadImageWithCallback.
     */
    enum class ImagePlaceholder(@DrawableRes val resId: Int) {
        IMAGE_HOLDER(R.drawable.smax_image_placeholder)
    }
}
