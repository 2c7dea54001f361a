/*
 * For each WithdrawCheck, ignores its contents and forwards every UserInfo from
 * repository.userInfoFlow(), suspending until that flow completes, so each check starts a fresh
 * collection.
 */
package app.main.viewmodel

import app.user.UserInfo
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawCheck
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * flatMapLatest 转换：提现检查变化后，改为发射仓库中的用户信息流
 */
class WithdrawCheckFlatMapFlow (val viewModel:MainViewModel):
    suspend (FlowCollector<UserInfo>, WithdrawCheck) ->Unit {
    override suspend fun invoke(collector: FlowCollector<UserInfo>, check: WithdrawCheck) {
        collector.emitAll(viewModel.repository.userInfoFlow())
    }
}
