/*
 * Holds one page of game results; every field has a default, so building it with no arguments
 * gives an empty list and nextPage 0.
 */
package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * @param list 游戏数据
 * @param nextPage 下一页
 *
 */
data class GameResModel(
    val list: ArrayList<GameInfo> = arrayListOf(),
    val nextPage: Int = 0,
) : BaseVm() {
    data class GameInfo (
        val id: String = "",
        val url: String = "",
        val correct: Int = 0,
        val options: List<String> = listOf(),
        val title: String = "",
        val type: Int = 0
    ):BaseVm()
}
