/*
 * One stored string, official until another is written; instance and all five functions return
 * that same value, read at call time.
 */
package app.config

import com.drama.app.storage.local.BaseLocalData

/**
 * The channel this install came from. The ad loaders are given it with each request, and the
 * server's per-channel switches are matched against it.
 */
object ChannelInfo : BaseLocalData("ChannelInfo") {

    val instance: ChannelInfo get() = this

    var id by stringPref("channel", "official")

    fun channel() = id

    fun channelId() = id

    fun getChannelId() = id

    fun getCurrent() = id

    fun defaultChannel() = id
}
