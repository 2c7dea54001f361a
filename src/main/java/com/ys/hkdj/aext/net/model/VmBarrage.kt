/*
 * Holds a mutable list of Barrage entries, each carrying cash, avatar and name.
 */
package com.ys.hkdj.aext.net.model

import com.android.base.bus.base.BaseVm

class VmBarrage : BaseVm() {
    /**
     * Starts empty and is typed non-null.
     */
    var list: ArrayList<Barrage> = arrayListOf()
    class Barrage : BaseVm() {
        var cash: Long = 0
        private var cashName: String = ""
        var avatar: String = ""//头像
        var name: String = ""//nickname
    }
}
