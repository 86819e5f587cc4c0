/*
 * Shows a GIF in an ImageView: setImage decodes raw bytes through the companion's decode and
 * installs the resulting drawable, and start plays it when that drawable is animatable. decode
 * picks the platform decoder by API level, so the same bytes give an animated drawable on Android
 * 9 and later and a still BitmapDrawable before. Call setImage before start, because start acts on
 * whatever drawable the view holds at that moment.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.IOException
import java.nio.ByteBuffer

/**
 * An image view that plays a GIF: it shows the GIF given as bytes, or the drawable decoded from
 * them, and plays it when started. Below Android 9 the platform decodes only a GIF's first frame.
 */
class GifImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** The url of the GIF shown, null when none is. */
    var gifUrl: String? = null

    fun setImage(data: ByteArray?) {
        // A null array clears the image, because setImageDrawable then receives null.
        setImageDrawable(data?.let { decode(resources, it) })
    }

    fun start() {
        (drawable as? Animatable)?.start()
    }

    companion object {
        /** Decodes the GIF's bytes into a drawable: animated from Android 9, its first frame below. */
        @JvmStatic
        @Throws(IOException::class)
        fun decode(resources: android.content.res.Resources, data: ByteArray): Drawable? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(data)))
            }
            return BitmapFactory.decodeByteArray(data, 0, data.size)?.let { BitmapDrawable(resources, it) }
        }
    }
}
