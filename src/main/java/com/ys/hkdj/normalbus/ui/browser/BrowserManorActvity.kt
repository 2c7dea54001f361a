/*
 * Loads the url from the "url" extra into a WebView with JavaScript turned on, and offers every
 * link the page navigates to to SchemeHandler first. open starts the activity with that extra.
 * initData runs after the base class sets the layout, so the WebView can be found.
 */
package com.ys.hkdj.normalbus.ui.browser

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.SchemeHandler
import com.ys.hkdj.R
import com.ys.hkdj.normalbus.base.BaseActivity

/** The one web page of the app (the agreements, the mine page's route row); its ne:// links go to
 * SchemeHandler. */
class BrowserManorActvity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_browser_manor

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        val webView = findViewById<WebView>(R.id.browser_web_view)!!
        webView.settings.javaScriptEnabled = true
        // A true result from SchemeHandler keeps the WebView from loading the link; false lets the
        // WebView load it itself.
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("the request form calls this one")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                SchemeHandler.handleScheme(this@BrowserManorActvity, url, false)
        }
        // A missing extra is passed on as an empty string instead of null.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        const val EXTRA_URL = "url"

        @JvmStatic
        fun open(context: Context, url: String) {
            // No new-task flag is added, so callers pass an Activity context.
            context.startActivity(Intent(context, BrowserManorActvity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
