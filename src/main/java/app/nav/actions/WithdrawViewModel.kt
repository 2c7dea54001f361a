/*
 * Builds the withdrawal screen's row list, validates a chosen withdrawal before asking the
 * repository for cash, and chains a big red bag check into a follow-up request. withdrawOptions
 * loads data only when enabled becomes true. cashResult reacts to selectedWithdraw and clears it
 * after each value. Those two flows run only while collected, but the init chain runs in
 * viewModelScope.
 */
package app.nav.actions

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.main.viewmodel.MainRepository
import app.user.UserInfo
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawData.WeChatWithdraw
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class WithdrawViewModel : BaseViewModel() {

    private val repository = MainRepository()

    val enabled = MutableStateFlow(false)

    val withdrawOptions: Flow<List<WeChatWithdraw>> = enabled
        .filter { it }
        .flatMapLatest {
            repository.loadWithdrawData()
        }
        .distinctUntilChanged()
        .map {
            val list = ArrayList<WeChatWithdraw>()
            // 提现方式栏目
            list.add(WeChatWithdraw(showTab = 1, withdrawWay = 0, title = "提现方式"))

            list.add(WeChatWithdraw(id = -1, showTab = 2, withdrawWay = 1))

            // 提现金额栏目
            list.add(WeChatWithdraw(showTab = 1, withdrawWay = 0, title = "提现金额"))

            it.withdrawList.forEachIndexed { i, withdraw ->
                withdraw.userCoins = it.userCoins
                withdraw.userCash = it.userCash
                withdraw.userState = it.userState
                // Three fixed rows come first, so the first withdraw item gets position 3 and the
                // second gets 4.
                withdraw.position = i + 3
                withdraw.viewType = 2
                list.add(withdraw)
            }

            list
        }
        .flowOn(Dispatchers.IO)
        .flowOn(Dispatchers.Main)

    val selectedIndex = MutableStateFlow(-1)
    val selectedWithdraw = MutableStateFlow<WeChatWithdraw?>(null)

    // 发起提现
    val cashResult: Flow<CashResult> = selectedWithdraw
        .onEach {
            // Resetting to null puts a null between two picks, so distinctUntilChanged lets the
            // same item through again; filterNotNull then drops the null itself.
            selectedWithdraw.value = null
        }
        .distinctUntilChanged()
        .filterNotNull()
        .mapLatest { withdraw ->
            // 不满足提现条件时得到非 0 状态码
            val result = if (UserInfo.isRestricted()) {
                1
            } else if (withdraw.amount * 100 > withdraw.balance) {
                2
            } else if (withdraw.isLimited) {
                3
            } else 0

            if (result != 0) {
                // selectedIndex receives the failure code, not a row index; on success it is left
                // unchanged.
                selectedIndex.value = result
            }
            withdraw.status = result
            withdraw
        }
        .filter {
            it.status == 0
        }
        .flatMapLatest {
            // Only status 0 reaches here; flatMapLatest cancels an unfinished request when a newer
            // valid pick arrives.
            repository.takeCash(it.amountText, 0, true, "", 0L)
        }

    val checking = MutableStateFlow(false)

    init {
        val bigRdbagCheckFlow = checking
            .filter { it }
            .flatMapLatest { repository.checkBigRedbag() }
            .onEach {
                // Resetting to false lets a later true start a new check, because false values are
                // filtered out above.
                checking.value = false
            }
            .distinctUntilChanged()

        // Collected in viewModelScope for as long as the view model lives.
        bigRdbagCheckFlow
            .filter { it.isPassed }
            .flatMapLatest { repository.getWithdrawBigRb() }
            .distinctUntilChanged()
            .launchIn(viewModelScope)
    }
}
