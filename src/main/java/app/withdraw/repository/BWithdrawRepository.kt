/*
 * Builds withdraw requests for the game API, and BaseRepository.request wraps each one into a
 * Flow. Common parameters go as a map, and body parameters come from the RequestParams builder.
 */
package app.withdraw.repository

import com.core.lib.arch.mvvm.BaseRepository
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams
import app.api.GameHttpModule
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.aext.ui.withdrawhistory.QwHisData
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawData
import kotlinx.coroutines.flow.Flow

class BWithdrawRepository : BaseRepository() {

    fun withdrawList(): Flow<BWithdrawData> = request {
        val commonParams = CommonParams.toMap()
        val bodyParams = RequestParams.create().apply {
            put("model", "game")
        }.build()
        GameHttpModule.api.getWithdrawList(commonParams, bodyParams)
    }

    fun mallWithdraw(
        subType:Int,
        gameIndex: Int,
        wechatRedpacket: Boolean,
        model: String,
        id: Long
        ): Flow<CashResult> = request {
        val commonParams = CommonParams.toMap()
        val bodyParams = RequestParams.create().apply {
            put("subType", subType)
            // wechatId and payChannel are the same fixed values on every call. The other fields
            // come from the caller.
            put("wechatId", 578)
            put("payChannel", 1)
            put("gameIndex", gameIndex)
            put("model", model)
            put("id", id)
        }.build()
        GameHttpModule.api.getMallGame(commonParams, bodyParams)
    }

    /** Past withdrawals of both withdraw pages, for the history page. */
    fun withdrawHistory(): Flow<QwHisData> = request {
        // The history call sends only the common parameters and has no body.
        GameHttpModule.api.getWithdrawHistory(CommonParams.toMap())
    }

}
