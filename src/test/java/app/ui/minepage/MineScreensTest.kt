package app.ui.minepage

import android.os.Looper
import android.webkit.WebView
import app.user.UserInfo
import com.common.lib.bus.FlowEventBus
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.ui.browser.BrowserManorActvity
import com.ys.hkdj.normalbus.ui.invite.InviteActivity
import com.ys.hkdj.normalbus.ui.zhuxiao.ZhuxiaoActivity
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The pages the mine page opens: account deletion, the invite page and the browser page. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun accountDeletionClosesOnEvent401() {
        val page = Robolectric.buildActivity(ZhuxiaoActivity::class.java).setup().get()
        // An unrelated event must leave the page open. idle() is needed before each check because
        // bus events reach the page through the main looper.
        FlowEventBus.post("event_other")
        idle()
        assertFalse(page.isFinishing)
        FlowEventBus.post("event_401")
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theInvitePageSharesTheInviteThroughShareManager() {
        // Set before the activity is built, since the code text is read during setup().
        UserInfo.inviteCode = "K7Q2PX"
        val page = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        assertEquals("K7Q2PX", page.findViewById<TextView>(R.id.invite_code_text)!!.text.toString())
        page.findViewById<TextView>(R.id.invite_share_button)!!.performClick()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast()) // WeChat is not on this device
    }

    @Test
    fun theBrowserPageLoadsItsAddressAndServesThePageSchemes() {
        val url = "file:///android_asset/user_agreement.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserManorActvity::class.java)
            .putExtra(BrowserManorActvity.EXTRA_URL, url)
        val page = Robolectric.buildActivity(BrowserManorActvity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.browser_web_view)!!
        // The shadow records the last URL passed to loadUrl, which here is the EXTRA_URL from the
        // intent.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient

        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/next"))
        assertTrue(client.shouldOverrideUrlLoading(web, "ne://callShareChannel?channel=wechat"))
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        // The close address finishes the activity, while the share address above left it open.
        assertTrue(client.shouldOverrideUrlLoading(web, "ne://btn-close"))
        assertTrue(page.isFinishing)
    }
}
