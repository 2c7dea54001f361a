/*
 * Subclasses supply a layout id and an optional setup step. The layout is set before initData, so
 * the views it looks up already exist.
 */
package com.ys.hkdj.normalbus.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the plain activities: shows [getLayoutId], then runs [initData]. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initData()
    }
}
