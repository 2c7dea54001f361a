/*
 * Builds Glide image requests for activities and fragments and skips them when the host is gone.
 * buildRequest and buildFragmentRequest start a request through ImageLoaderFactory and pass it
 * through applyDiskCache. loadImage and loadFragmentImage add animation, placeholder and error
 * options and load into an ImageView. loadBitmap instead hands a bitmap to the caller's target.
 */
package app.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.fragment.app.Fragment
import common.image.ImageLoaderFactory
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget

object ImageLoader {
    fun loadBitmap(activity: Activity, url: String?, target: SimpleTarget<Bitmap>) {
        // Activity.isDestroyed exists only from API 17, so older versions fall back to
        // isFinishing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (activity.isDestroyed) {
                return
            }
        } else if (activity.isFinishing) {
            return
        }
        ImageLoaderFactory.with(activity)
            .asBitmap()
            .load(url)
            .into(target)
    }

    fun applyDiskCache(
            request: RequestBuilder<Drawable>
    ): RequestBuilder<Drawable> {
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded, transformed result.
        return request.apply(
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        )
    }

    fun buildRequest(
            activity: Activity?, url: String?
    ): RequestBuilder<Drawable>? {
        if (activity == null) {
            return null
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (activity.isDestroyed) {
                return null
            }
        } else if (activity.isFinishing) {
            return null
        }
        return applyDiskCache(
                ImageLoaderFactory.with(activity)
                        .load(url)
        )
    }

    fun buildFragmentRequest(
            fragment: Fragment?, url: String?
    ): RequestBuilder<Drawable> {
        // fragment must be non-null, or the assertion throws.
        return applyDiskCache(
                ImageLoaderFactory.with(fragment!!)
                        .load(url)
        )
    }

    fun loadImage(
            activity: Activity?, url: String?,
            view: ImageView?, hasAnim: Boolean,
            defResId: Int, errorResId: Int)
    {
        if (activity == null) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        // A null here means the activity was destroyed or finishing, so nothing loads.
        val request = buildRequest(activity, url) ?: return
        var requestOptions = RequestOptions()
        if (!hasAnim) {
            requestOptions = requestOptions.dontAnimate()
        }
        // defResId shows while loading and errorResId shows on failure. view must be non-null.
        requestOptions = requestOptions.placeholder(defResId).error(errorResId)
        request.apply(requestOptions).into(view!!)
    }

    fun loadFragmentImage(
            fragment: Fragment?, url: String?, imgView: ImageView?, hasAnim:
            Boolean
    ) {
        // True when fragment is null (null != false) or detached, and both cases return early.
        if (fragment?.isDetached != false) {
            return
        }
        // activity is null once the fragment is no longer attached to a host.
        if (fragment.activity == null) {
            return
        }
        val requestBuilder = buildFragmentRequest(fragment, url)
        // With hasAnim false, dontAnimate drops Glide's transition; imgView must be non-null on
        // both branches.
        if (!hasAnim) {
            requestBuilder.apply(RequestOptions().dontAnimate()).into(imgView!!)
        } else {
            requestBuilder.into(imgView!!)
        }
    }
}
