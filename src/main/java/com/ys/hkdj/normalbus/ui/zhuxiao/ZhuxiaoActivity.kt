/*
 * Shows a screen that closes itself when the event_401 tag arrives; start launches it from any
 * Context.
 */
package com.ys.hkdj.normalbus.ui.zhuxiao

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.base.BaseActivity
import core.channel.receiveTag

class ZhuxiaoActivity : BaseActivity() {
    override fun initData() {
        // Registration waits until the activity is at least started.
        lifecycleScope.launchWhenStarted {
            closeOnSignOut()
        }

    }

    fun closeOnSignOut() {
        // Close this screen when the 401 event arrives
        receiveTag(arrayOf("event_401")) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhuxiao
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Carries no extras, so the screen needs no input.
            val intent = Intent(context, ZhuxiaoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
