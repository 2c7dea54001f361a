/*
 * Fills in the invite code from UserInfo and wires the share button to ShareManager with the
 * "wechat" target. start opens the page with no extras.
 */
package com.ys.hkdj.normalbus.ui.invite

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.share.ShareManager
import app.user.UserInfo
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.base.BaseActivity

/** The invite page: the user's invite code and a button sharing the invite to WeChat. */
class InviteActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_invite

    override fun initData() {
        // The !! turns a layout without these ids into a NullPointerException when the page is
        // created.
        findViewById<TextView>(R.id.invite_code_text)!!.text = UserInfo.inviteCode()
        findViewById<View>(R.id.invite_share_button)!!.setOnClickListener {
            ShareManager.share(this, "wechat")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No new-task flag is added, so callers pass an Activity context.
            context.startActivity(Intent(context, InviteActivity::class.java))
        }
    }
}
