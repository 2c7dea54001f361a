/*
 * Stores the running Application when it is created so it can be reached without a context.
 */
package com.android.base.application

import android.app.Application

/**
 * Base of the app's Application: keeps the running instance for code that has no context at hand.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        /**
         * lateinit: calling either getter before onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: BaseApp

        @JvmStatic
        fun getInstance(): BaseApp = app

        @JvmStatic
        fun instance(): BaseApp = app
    }
}
