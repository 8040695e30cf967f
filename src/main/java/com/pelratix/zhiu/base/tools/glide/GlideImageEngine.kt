/*
 * Implements the picture selector's ImageEngine on top of Glide, with one method per display
 * context. Album covers are small rounded bitmaps, grid cells are square center-crops, and full
 * images keep their natural or caller-given size. Each load first asks ActivityCompatHelper
 * whether the context can still take a request and returns silently if it cannot.
 */
package com.pelratix.zhiu.base.tools.glide

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

class GlideImageEngine : ImageEngine {
    /**
     * Both sizes are in pixels, as override takes them; they are used as square override
     * dimensions.
     */
    private val thumbnailSize = 180
    private val gridSize = 270

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // When the helper rejects the context, nothing is loaded and the view keeps whatever it
        // showed before.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // sizeMultiplier(0.5f) halves the override, so the bitmap is decoded at thumbnailSize / 2
        // on each side. CenterCrop runs before RoundedCorners(8), so the corners are cut from the
        // cropped square.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(thumbnailSize, thumbnailSize)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * Unlike the album cover, this keeps the drawable type, so animated sources can still play,
     * and it uses the full gridSize without a multiplier.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(gridSize, gridSize)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * With no override, Glide sizes the decode to the measured ImageView.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * The caller's width and height are passed straight to override, so the image is decoded at
     * exactly that target size.
     */
    @SuppressLint("CheckResult")
    override fun loadImage(context: Context, imageView: ImageView, url: String, width: Int, height: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(width, height)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {}
    override fun resumeRequests(context: Context) {}
}
