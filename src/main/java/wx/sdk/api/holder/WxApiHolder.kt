/*
 * wxApi builds and registers the IWXAPI lazily and caches it together with the app id it was made
 * for. Each read compares that id with the current setting and rebuilds on a mismatch, so holding
 * on to one result can leave a caller with an API for an old id.
 */
package wx.sdk.api.holder

import app.config.AppSettings
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ys.hkdj.App

/** The WeChat SDK's IWXAPI for the app id setting ([AppSettings.wxAppId]), made again when that changes. */
object WxApiHolder {

    val instance: WxApiHolder get() = this

    private var api: IWXAPI? = null
    private var apiAppId: String? = null

    val wxApi: IWXAPI?
        get() {
            val appId = AppSettings.wxAppId
            if (api == null || apiAppId != appId) {
                api = WXAPIFactory.createWXAPI(App.context(), appId).also { it.registerApp(appId) }
                apiAppId = appId
            }
            return api
        }
}
