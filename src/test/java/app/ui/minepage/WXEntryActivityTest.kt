package app.ui.minepage

import android.content.Intent
import app.config.AppSettings
import app.share.ShareManager
import app.user.UserInfo
import androidx.core.os.bundleOf
import com.common.lib.bus.FlowEventBus
import com.ys.hkdj.R
import com.ys.hkdj.testing.Screens
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.ys.hkdj.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** WeChat's answers, delivered to WXEntryActivity as WeChat delivers them, reach the registered handlers. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun appId() {
        AppSettings.wxAppId = "wx0123456789abcdef"
    }

    /** What WeChat does with an answer: the SDK's message to the app's .wxapi.WXEntryActivity, opened. */
    private fun deliver(resp: BaseResp): WXEntryActivity {
        val bundle = android.os.Bundle()
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + AppSettings.wxAppId
            this.bundle = bundle
        })
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun aShareAnswerReachesShareManager() {
        WXEntryActivity.register(ShareManager)
        val entry = deliver(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = "share_wechat1" })
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertTrue(entry.isFinishing)

        deliver(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("已取消分享", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignInAnswerReachesTheLoginPageAndSignsTheUserIn() {
        UserInfo.uid = ""
        val events = mutableListOf<String>()
        val screen = Screens.launch(R.id.loginFragment, bundleOf("fromHome" to true))
        FlowEventBus.observe(screen.activity, arrayOf("EVENT_LOGIN_SUCCESS")) { tag, _ -> events += tag }

        deliver(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; state = "login" })
        assertTrue(UserInfo.needLogin())
        assertEquals("登录已取消", ShadowToast.getTextOfLatestToast())

        deliver(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code-1"; state = "login" })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(UserInfo.needLogin())
        assertEquals(listOf("EVENT_LOGIN_SUCCESS"), events)
    }
}
