package com.android.base.bus.base

/**
 * Base of the server data models: they are Kotlin classes with defaults that Gson fills in.
 */
open class BaseVm
