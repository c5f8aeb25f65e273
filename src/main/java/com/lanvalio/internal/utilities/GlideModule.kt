/*
 * Sets Glide's app-wide defaults: requests decode to RGB_565, which drops alpha and uses half the
 * bytes per pixel of ARGB_8888. The memory cache is sized by MemorySizeCalculator for about two
 * screens of pixels.
 */
package com.lanvalio.internal.utilities

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(2F)
            .build()

        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
            .setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
    }

}
