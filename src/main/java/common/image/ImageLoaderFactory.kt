/*
 * Each overload forwards to the matching Glide.with, so requests pause and cancel with the
 * lifecycle Glide finds from that activity, fragment, view or context; create is the same as
 * with(activity).
 */
package common.image

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide request managers tied to the caller's lifecycle.
 */
object ImageLoaderFactory {

    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(activity: Activity): RequestManager = Glide.with(activity)

    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    fun with(view: View): RequestManager = Glide.with(view)

    fun create(activity: Activity): RequestManager = Glide.with(activity)
}
