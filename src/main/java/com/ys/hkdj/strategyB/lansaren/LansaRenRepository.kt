/*
 * Builds withdraw-related network requests as Flows. Each method creates a new parameter map and
 * sends it, together with the shared common parameters, to one GameHttpModule.api endpoint. The
 * inherited request or requestWithError wrapper runs the call and turns the result into the
 * returned Flow.
 */
package com.ys.hkdj.strategyB.lansaren

import com.core.lib.arch.mvvm.BaseRepository
import com.core.lib.net.error.ApiError
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams
import app.api.GameHttpModule
import com.ys.hkdj.strategyB.withdraw.data.BGetBigRedbag
import com.ys.hkdj.strategyB.withdraw.data.BWithdrawCheck
import com.ys.hkdj.strategyB.lansaren.data.MoneyCashData
import kotlinx.coroutines.flow.Flow

class LansaRenRepository : BaseRepository() {

    /**
     * Adds no request fields of its own before the call.
     */
    fun getWithdrawBigRb(): Flow<BGetBigRedbag> = request {
        RequestParams.builder.newParams().toMap()
            .let { GameHttpModule.api.getBigRedbag(CommonParams.params.toMap(), it) }
    }

    /**
     * Uses the same empty field set as getWithdrawBigRb, but sends it to checkWithdraw.
     */
    fun checkBigRedbag(): Flow<BWithdrawCheck> = request {
        RequestParams.builder.newParams().toMap()
            .let { GameHttpModule.api.checkWithdraw(CommonParams.params.toMap(), it) }
    }

    /**
     * The caller's fields are sent alongside wechatId 578 and payChannel 1, which stay the same on
     * every call.
     */
    fun mallWithdraw(
        subType: Int,
        gameIndex: Int,
        flag: Boolean,
        model: String,
        id: Long
    ): Flow<CashResult> = request {
        RequestParams.builder.newParams().apply {
            put("subType", subType)
            put("wechatId", 578)
            put("payChannel", 1)
            put("gameIndex", gameIndex)
            put("model", model)
            // All puts finish before toMap, so the endpoint receives every field.
            put("id", id)
        }.toMap().let { GameHttpModule.api.getMallGame(CommonParams.params.toMap(), it) }
    }

    /**
     * Only this call takes an error callback. It is passed to requestWithError for
     * ApiError failures, and the request map is fixed to model "money".
     */
    fun withdrawList(error:(ex: ApiError) -> Unit): Flow<MoneyCashData> = requestWithError(error) {
    RequestParams.builder.newParams().apply {
        put("model", "money")
    }.toMap().let {
        GameHttpModule.api.getMoneyCashList(CommonParams.params.toMap(), it)
    }
}

}
