package com.android.base.bus.base

import java.io.Serializable

/** Base of the server's value models. */
open class BaseVm : Serializable
