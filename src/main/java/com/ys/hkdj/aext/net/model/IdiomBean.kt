/*
 * Holds private state for one idiom blank, each field starting at a default of false, null, empty
 * text or 0.
 */
package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

class IdiomBean : BaseVm() {
    private var anwserComplete: Boolean = false //答案是否完成
    private var inputContent: String? = null //输入的文字
    private var isCurrentAnw = false //是否是当前正在回答的成语空
    private var desc = ""
    private var isAns = 0//答案状态
    private var pos = 0//字的位置

    /**
     * Prints every field except inputContent.
     */
    override fun toString(): String {
        return "IdiomBean(anwserComplete=$anwserComplete, isCurrentAnw=$isCurrentAnw, desc=$desc, isAns=$isAns, pos=$pos)"
    }
}
