/*
 * Adds an 11 dp gap to the right and bottom of each grid item, converted to pixels whenever
 * offsets are computed; left and top stay zero.
 */
package com.ys.hkdj.strategyB.fensalio

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.base.util.DensityUtils

/**
 * RecyclerView间距装饰器
 * 为DJ项目添加右侧和底部间距
 */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.right = DensityUtils.dp2px(11)
        outRect.bottom = DensityUtils.dp2px(11)
    }
}
