/*
 * Starts the AppLog and MS tracking SDKs and reports events to them and to ReportRepository.
 * AppLog's id callbacks flow through forwardRegister into onRegisterSuccess, which stores the
 * device and install ids in shared fields, pushes them into the MS manager and reports "init".
 * initMsSdk reads those fields when it runs, so before AppLog delivers ids it gets empty strings.
 * The report methods need a known device id and a nonzero amount before calling the repository.
 */
package app.drama.core.ads

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.mobsec.metasec.ml.MSConfig
import com.bytedance.mobsec.metasec.ml.MSManagerUtils
import com.coohua.adsdkgroup.loader.convert.EmptyObserver
import app.drama.core.data.remote.repository.ReportRepository
import app.drama.core.data.prefs.DeviceInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.Logger

/**
 * 投放监测数据管理类
 */
object TrackingManager {
    /**
     * Level values; the ALT constants below repeat 5 and 6, so the two sets compare equal.
     */
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2
    const val LEVEL_3 = 3
    const val LEVEL_4 = 4
    const val LEVEL_5 = 5
    const val LEVEL_6 = 6
    
    const val EVENT_LOGIN = "login"
    const val EVENT_WITHDRAWAL = "withdrawal"
    const val EVENT_REGISTER = "register"
    const val EVENT_ACTIVITY = "activity"
    const val EVENT_SEND_INVITE = "send_invite"
    const val EVENT_ACCEPT_INVITE = "accept_invite"
    
    const val LEVEL_5_ALT = 5
    const val LEVEL_6_ALT = 6
    
    /**
     * Both ids stay empty until onRegisterSuccess receives a non-empty device id.
     */
    private var bdDeviceId = ""
    private var installId = ""
    /**
     * SupervisorJob keeps one failed child from cancelling the others; work runs on the IO
     * dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val exceptionHandler by lazy { ExceptionHandler(CoroutineExceptionHandler) }
    private var appId = "YOUR_APPLOG_APP_ID"
    private var secretKey = "YOUR_MS_SECRET_KEY"
    private var sessionId = "88888888888"

    /**
     * Both AppLog id callbacks route through here, so they share onRegisterSuccess's validation.
     */
    private fun forwardRegister(trackingManager: TrackingManager, deviceId: String, installId: String) {
        trackingManager.onRegisterSuccess(deviceId, installId)
    }

    fun onRegisterSuccess(deviceId: String, installId: String) {
        try {
            // An empty device id leaves the stored ids and the MS manager unchanged; an empty
            // install id is still accepted.
            if (TextUtils.isEmpty(deviceId)) return
            
            bdDeviceId = deviceId
            this.installId = installId
            Logger.d("onRegisterSuccess==$deviceId===$installId")
            val instance = MSManagerUtils.get(appId)
            instance.setBDDeviceID(deviceId)
            instance.setInstallID(installId)
            // Amount 0 means only the MS manager sees this event; the repository call is skipped.
            reportEvent("init", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initAppLog(context: Context?) {
        // context must be non-null because of the !! below; AppLog messages go to onAppLogMessage,
        // which discards them.
        val config = InitConfig(appId, DeviceInfo.channel())
        config.setUriConfig(0)
        config.setLogger { message, throwable -> onAppLogMessage(message, throwable) }
        config.setAutoStart(true)
        AppLog.init(context!!, config)
        AppLog.addDataObserver(object : IDataObserver {
            override fun onIdLoaded(deviceId: String, installId: String, extraId: String) {
                forwardRegister(TrackingManager, deviceId, installId)
            }

            // Only the new ids are forwarded; the old ones are ignored.
            override fun onRemoteIdGet(changed: Boolean, oldDeviceId: String, deviceId: String, oldInstallId: String, installId: String, oldExtraId: String, extraId: String) {
                forwardRegister(TrackingManager, deviceId, installId)
            }

            override fun onAbVidsChange(abVids: String, extraAbVids: String) {
            }

            override fun onRemoteConfigGet(changed: Boolean, config: JSONObject) {
            }

            override fun onRemoteAbConfigGet(changed: Boolean, config: JSONObject) {
            }
        })
    }

    @SuppressLint("CheckResult")
    fun initMsSdk(context: Context) {
        // Reads bdDeviceId and installId at call time, so the builder gets whatever
        // onRegisterSuccess has stored so far.
        val configBuilder = MSConfig.Builder(appId, secretKey)
            .setBDDeviceID(bdDeviceId)
            .setClientType(1)
            .setChannel(DeviceInfo.channel())
            .setSecssionID(sessionId)
            .setInstallID(installId)
        
        MSManagerUtils.init(context, configBuilder.build())
    }

    private fun onAppLogMessage(message: String?, throwable: Throwable?) {
    }

    fun reportEvent(eventName: String, paymentAmount: Int) {
        try {
            val msManager = MSManagerUtils.get(appId)
            msManager.report(eventName)
            
            // Example: reportEvent("login", 0), or any call before a device id is known, stops
            // here after the MS report; reportEvent("x", 100) with a stored id also sends 100 with
            // level 0 to the repository.
            if (paymentAmount == 0 || bdDeviceId.isEmpty()) return
            
            // The result goes to an EmptyObserver, so nothing here reacts to it.
            ReportRepository.getInstance()
                .reportDeviceEvent(bdDeviceId, paymentAmount, 0)
                .subscribe(EmptyObserver())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as reportEvent, except the given level replaces the fixed 0 sent to the
     * repository.
     */
    fun reportEventWithLevel(eventName: String, paymentAmount: Int, level: Int) {
        try {
            val msManager = MSManagerUtils.get(appId)
            msManager.report(eventName)
            
            if (paymentAmount == 0 || bdDeviceId.isEmpty()) return
            
            ReportRepository.getInstance()
                .reportDeviceEvent(bdDeviceId, paymentAmount, level)
                .subscribe(EmptyObserver())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Getters returning the constants above unchanged.
     */
    fun getLevel1(): Int = LEVEL_1
    fun getLevel2(): Int = LEVEL_2
    fun getLevel3(): Int = LEVEL_3
    fun getLevel4(): Int = LEVEL_4
    fun getLevel5(): Int = LEVEL_5
    fun getLevel6(): Int = LEVEL_6

    fun getLevel5Alt(): Int = LEVEL_5_ALT
    fun getLevel6Alt(): Int = LEVEL_6_ALT

    fun getWithdrawalEvent(): String = EVENT_WITHDRAWAL
    fun getRegisterEvent(): String = EVENT_REGISTER
    fun getActivityEvent(): String = EVENT_ACTIVITY
    fun getSendInviteEvent(): String = EVENT_SEND_INVITE
    fun getAcceptInviteEvent(): String = EVENT_ACCEPT_INVITE

    fun getLoginEvent(): String = EVENT_LOGIN

    /**
     * Coroutine exception handler registered under CoroutineExceptionHandler.Key that only logs
     * the exception.
     */
    private class ExceptionHandler(key: CoroutineExceptionHandler.Key) : 
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.d("广告初始化失败=$exception")
        }
    }
}
