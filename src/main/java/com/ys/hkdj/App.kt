package com.ys.hkdj

import android.content.Context
import com.android.base.application.BaseApp

/**
 * The Application named in the manifest.
 */
class App : BaseApp() {

    companion object {
        @JvmStatic
        fun instance(): App = BaseApp.getInstance() as App

        @JvmStatic
        fun context(): Context = BaseApp.getInstance()

        @JvmStatic
        fun getContext(): Context = BaseApp.getInstance()
    }
}
