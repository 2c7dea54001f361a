/*
 * Checks that WXEntryActivity passes WeChat SDK responses to the handlers registered on it. Each
 * response is sent through the SDK's own MMessageActV2 channel, and the activity is built from the
 * intent that results. deliver() is the shared path: it writes the response into a bundle, sends
 * it to this package, reads the started intent from the shadow application and runs the activity
 * through setup(). Handlers live in a registry on the WXEntryActivity class itself, so tests
 * register what they need. The sign-in test goes further and drives the whole home shell against
 * the shared test server.
 */
package app.ui.minepage

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.config.AppSettings
import app.share.ShareManager
import app.user.UserInfo
import androidx.core.os.bundleOf
import com.common.lib.bus.FlowEventBus
import com.ys.hkdj.App
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.ui.main.MainFragment
import com.ys.hkdj.testing.TestServer
import com.ys.hkdj.testing.Screens
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.ys.hkdj.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** WeChat's answers, delivered to WXEntryActivity as WeChat delivers them, reach the registered handlers. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    /**
     * The Robolectric application is the context for sending and the place where started intents
     * are recorded.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun appId() {
        // deliver() writes this app id into the content address, so it is set before every test.
        AppSettings.wxAppId = "wx0123456789abcdef"
    }

    /** What WeChat does with an answer: the SDK's message to the app's .wxapi.WXEntryActivity, opened. */
    private fun deliver(resp: BaseResp): WXEntryActivity {
        val bundle = android.os.Bundle()
        // toBundle writes the response's fields into the bundle that travels with the intent.
        // WXEntryActivity rebuilds the response from that bundle for its handlers.
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + AppSettings.wxAppId
            this.bundle = bundle
        })
        // Under Robolectric, MMessageActV2.send only records the activity start, so the intent is
        // read back from the shadow application.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        // Building the activity from that intent runs its handling of the response during setup().
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun aShareAnswerReachesShareManager() {
        // ShareManager is registered as the handler that turns share results into toasts.
        WXEntryActivity.register(ShareManager)
        // An OK share response yields the success toast, and the entry activity finishes after
        // handing the response on.
        val entry = deliver(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; transaction = "share_wechat1" })
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertTrue(entry.isFinishing)

        // This second response carries no transaction, and a cancel still maps to the cancelled
        // toast.
        deliver(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("已取消分享", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aHandlerLeavingOnItsAnswerOrANullOneKeepsTheAnswerFromNoOther() {
        val got = mutableListOf<String>()
        val leaving = object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq) {}
            // This handler removes itself while a response is being dispatched to it.
            override fun onResp(resp: BaseResp) { got += "leaving"; WXEntryActivity.unregister(this) }
        }
        val staying = object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq) {}
            override fun onResp(resp: BaseResp) { got += "staying" }
        }
        WXEntryActivity.register(leaving)
        WXEntryActivity.register(staying)
        deliver(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        // The staying handler still receives the same response after the leaving one unregistered
        // itself mid-dispatch, and the order of calls follows the order of registration.
        assertEquals(listOf("leaving", "staying"), got)
        // Registering null must not break delivery: the next response reaches only staying,
        // exactly once.
        WXEntryActivity.register(null)
        deliver(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals(listOf("leaving", "staying", "staying"), got)
        // leaving already removed itself, so this leaves neither test handler in the registry.
        WXEntryActivity.unregister(staying)
    }

    @Test
    fun aSignInFromTheMinePageGivesTheUserTheServersProfile() {
        // An empty uid and no vip make the user one who must sign in.
        UserInfo.uid = ""
        UserInfo.vip = false
        val server = TestServer.server.state
        server.newcomerTaken = true // a returning user: no start popup
        server.nickname = "剧迷小王"
        server.inviteCode = "WX7788"
        // Granting these permissions and agreeing to privacy up front lets the splash screen go
        // straight on to home without prompts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        (app as App).onPrivacyAgreed()
        val screen = Screens.launch(R.id.homeFragment)
        val main = { screen.fragment as MainFragment }
        // runCatching treats a binding that does not exist yet as not ready. Screens.until keeps
        // idling until the tabs exist.
        assertTrue(Screens.until { runCatching { main().binding.tabLayout.tabCount > 0 }.getOrDefault(false) })
        // Looked up again on every use, so later calls find the page even if it has been recreated
        // since the last lookup.
        val mine = { main().childFragmentManager.fragments.filterIsInstance<MinePageFragment>().single() }
        // Position 2 is the mine page in the default tab set.
        main().binding.tabLayout.getTabAt(2)!!.view.performClick()
        // The toolbar row of a user who is not signed in leads to the login destination.
        tap(mine().binding.toolbarLayout)
        assertEquals(R.id.loginFragment, screen.navController.currentDestination!!.id)
        val events = mutableListOf<String>()
        // The observer is bound to the activity's lifecycle and records each EVENT_LOGIN_SUCCESS
        // that is posted.
        FlowEventBus.observe(screen.activity, arrayOf("EVENT_LOGIN_SUCCESS")) { tag, _ -> events += tag }

        // A cancelled auth response only shows a toast. The login state value is set on every auth
        // response delivered here.
        deliver(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; state = "login" })
        assertEquals("登录已取消", ShadowToast.getTextOfLatestToast())
        // The server refuses a blank code: its message shows and the page stays.
        deliver(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = " "; state = "login" })
        assertTrue(Screens.until { ShadowToast.getTextOfLatestToast() == "微信授权失败，请重新登录" })
        // After the refused code, the user still needs to log in.
        assertTrue(UserInfo.needLogin())
        assertEquals(R.id.loginFragment, screen.navController.currentDestination!!.id)

        deliver(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code-1"; state = "login" })
        // A real code makes the login request to the test server, which posts the success event
        // once.
        assertTrue(Screens.until { events.isNotEmpty() })
        assertEquals(listOf("EVENT_LOGIN_SUCCESS"), events)
        // The signed-in id is the server's userId.
        assertEquals("${server.userId}", UserInfo.getId())
        // After success, navigation is back on the home destination.
        assertEquals(R.id.homeFragment, screen.navController.currentDestination!!.id)
        // The mine page has refreshed itself with the server's nickname and invite code.
        assertEquals("剧迷小王", mine().binding.dateText.text.toString())
        tap(mine().binding.subtitleText)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("WX7788", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
        view.performClick()
        // Screens.idle() is used here rather than a bare looper idle, because this screen is
        // launched through Screens.
        Screens.idle()
    }
}
