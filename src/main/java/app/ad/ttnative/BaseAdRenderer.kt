/*
 * Subclasses draw one ad's data into the given root view; the data, the activity and the listener
 * may each be null.
 */
package app.ad.ttnative

import android.app.Activity
import android.view.ViewGroup
import base.common.AdActionListener
import com.coohua.adsdkgroup.model.CAdData

/** Draws one network's ad data into an inflated ad layout. */
abstract class BaseAdRenderer {
    abstract fun render(data: CAdData?, activity: Activity?, vRoot: ViewGroup, listener: AdActionListener?)
}
