/*
 * Full-screen preview of an image file whose path arrives in the "image_uri" intent extra. The
 * file is decoded twice, first for bounds only and then downsampled against the screen size, and
 * the bitmap goes to Glide for photoView. A tap on imageView finishes the activity, and a missing
 * extra leaves the preview empty.
 */
package com.norbelia.total.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.norbelia.total.activity.base.AGBaseBindingActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityAgimagePreviewBinding
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.ScreenUtils
import com.bumptech.glide.Glide

class AGImagePreviewActivity : AGBaseBindingActivity<ActivityAgimagePreviewBinding>(ActivityAgimagePreviewBinding::inflate) {

    private val tag = "AGImagePreviewActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()

    }

    private fun setupViews() {

        getBinding().imageView.setOnClickListener {
            it: View? -> finishOnClick(it)
        }

        // The extra is used as a file path for decodeFile, not as a content URI.
        val imageUri = intent.getStringExtra("image_uri")

        imageUri?.let {
            // An OutOfMemoryError during decoding is only logged, so the activity stays open with
            // an empty preview.
            try {
                loadImage(it)
            } catch (e: OutOfMemoryError) {
                DebugLogger.debugTagged(tag, "内存溢出")
            }

        }

    }

    private fun finishOnClick(view: View?) {
            finish()
    }

    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.FullScreen
    }

    private fun loadImage(imageUri: String) {



        val options = BitmapFactory.Options()
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageUri, options)

        options.inSampleSize = calculateInSampleSize(
            options,
            ScreenUtils.getScreenWidth(this),
            ScreenUtils.getScreenHeight(this)
        )
        // Reset so the second pass returns a real bitmap; decodeFile gives null if the file can't
        // be decoded.
        options.inJustDecodeBounds = false

        val imageBitmap = BitmapFactory.decodeFile(imageUri, options)
        Glide.with(this).load(imageBitmap).into(getBinding().photoView)
    }


    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // Example: a 3000 wide by 4000 tall image on a 1080 by 1920 screen gives 2, because
        // 4000/2/1=2000 and 3000/2/1=1500 meet the request but 4000/2/2=1000 falls below 1920.
        if (height > reqHeight || width > reqWidth) {

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((height / 2 / inSampleSize) >= reqHeight
                && (width / 2 / inSampleSize) >= reqWidth
            ) {
                // Doubling keeps the factor a power of two.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

}
