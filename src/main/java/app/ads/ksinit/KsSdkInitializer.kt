/*
 * Initializes the Ks ad SDK and hands out its load manager. obtainLoadManager runs initSdk with
 * the app context while the volatile flag is still false. initSdk copies the stored privacy
 * consent into the shared PrivacyController and passes that controller in the SDK config, so
 * consent should be recorded before the first init.
 */
package app.ads.ksinit

import android.content.Context
import android.util.Log
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.SdkConfig
import com.ys.hkdj.App
import app.config.AppSettings

object KsSdkInitializer {
    @Volatile
    private var initialized = false
    private const val appId: Long = 11_549_004_791
    /**
     * 确保 SDK 已经初始化
     */
    fun obtainLoadManager(): KsLoadManager {
        // A caller that reaches this before any explicit initSdk gets the SDK initialized with the
        // application-wide context from App.
        if (!initialized) initSdk(App.getContext())
        return KsAdSDK.getLoadManager()
    }

    fun initSdk(context: Context) {
        val appName = "好看短剧"
        initialized = true
        val applicationContext = context.applicationContext
        val initStartTime: Long = System.currentTimeMillis()
        val privacyAgreed = AppSettings.privacyAgreed
        //SDK配置
        val builder = SdkConfig.Builder()
            .appId(appId.toString())
            .appName(appName)
            .showNotification(true) //是否开启应用下载通知

        val controller: PrivacyController = PrivacyController.instance
        // Consent is copied only at this point. A later change in AppSettings reaches the SDK only
        // if setAllowed is called again.
        controller.setAllowed(privacyAgreed)
        builder.customController(controller)
        builder.debug(true)
        builder.setInitCallback(InitCallback())
        KsAdSDK.init(applicationContext, builder.build())
        // Logs the time spent in the init call itself. InitCallback only logs the outcome and
        // never changes the initialized flag.
        Log.i("KSAdSDK", "KSAdSDK init total time:" + (System.currentTimeMillis() - initStartTime))
    }

    private class InitCallback : KsInitCallback {
        override fun onSuccess() {
            Log.i("KSAdSDK", "init success time")
        }

        override fun onFail(code: Int, msg: String) {
            Log.i("KSAdSDK", "init fail code:$code--msg:$msg")
        }
    }

    fun getAppId(): Long {
        return appId
    }
}
