package app.main.viewmodel

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import app.main.viewmodel.model.VideoPushInfo
import com.ys.hkdj.aext.net.model.GameMessage
import com.ys.hkdj.aext.net.model.MallTips
import com.ys.hkdj.aext.net.model.SelectResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainViewModel : KoinComponent {

    @SuppressLint("StaticFieldLeak")
    val activity: FragmentActivity? = null
    var screenAdExceptionLive = MutableStateFlow<JSONObject?>(null)
    var gameMessageLive: MutableStateFlow<GameMessage?> = MutableStateFlow(null)
    val taskWithdrawBalanceLive: MutableStateFlow<Long> by lazy { MutableStateFlow(0L) }
    /**
     * -1 means no withdraw type yet; only values of 0 or more reach taskWithdrawTypeFlow.
     */
    val taskWithdrawTypeLive: MutableStateFlow<Int> by lazy { MutableStateFlow(-1) }
    val luckDrawTaskWithdrawBalanceLive: MutableStateFlow<Long> by lazy { MutableStateFlow(0L) }

    val startScreenAd: MutableStateFlow<Boolean>
        get() = _ad.startScreenAd


    private val _ad by inject<AdViewmodel>()

    protected open val cashDialogFactory: CashDialogLiveFactory by inject()

    // 只放行有效的提现类型
    val taskWithdrawTypeFlow = taskWithdrawTypeLive.filter { it >= 0 }

    val startScreenAdFlow = startScreenAd.filter { it }

    val luckDrawBalanceFlow = getLuckDrawBalanceLive().filter { it }

    // 只放行可展示的商城提示
    val mallTipsFlow = UserManager.mallTips.filter { tips: MallTips ->
        tips.data.open && tips.data.type == 0 && tips.data.show && tips.data.popup && tips.data.content != null
    }

    /** 监听线人视频推送的data  */
    val videoPushLive: MutableStateFlow<VideoPushInfo?> by lazy { MutableStateFlow(null) }

    /**
     *  激励视频回调的流
     */
    val videoPushFlow = videoPushLive.onEach {
        r.a.a.a_4.a("播放视频的信息==" + it)
    }

    /**
     * 获取指定奖励发放任务下发标志
     *
     * 今日大转盘金币领取完成-info.luckDrawTaskCompleted-luckDrawTask
    今日大转盘红包领取完成-info.luckDrawTaskCompleted-luckDrawHongbaoTask
     */
    fun getWithdrawSymbol(withdrawSymbol: String): (JSONObject?) -> Boolean {
        return {
            val userInfo = Gson2Utils.parse<WithDrawSymbol>(it?.toString());
            // A null info short-circuits to false before parsing. When ver is 7, getBoolean throws
            // if the withdraw object lacks the given flag or it is not a boolean.
            it?.withdraw?.ver == 7 && JSONObject(userInfo.withdraw).getBoolean(withdrawSymbol)
        }
    }

    fun getLuckDrawBalanceLive(): Flow<Boolean> {
        return UserManager.info(getWithdrawSymbol("luckDrawHongbaoTask"))
    }

    /**
     * 今日大转盘金币领取完成-info.luckDrawTaskCompleted-luckDrawTask
     */
    fun getTaskWithdrawBalanceLive(): Flow<Boolean> {
        return UserManager.info(getWithdrawSymbol("luckDrawTask"))
    }

    fun updateWithdrawType(typeCash: TypeCashOrder) {
        taskWithdrawTypeLive.updateWith(UserManager.scopeMain.async {
            // A cached order is consumed once: it is removed after reading. Without a cache this
            // yields -1, which taskWithdrawTypeFlow filters out.
            val localTypeCashOrder = SpHelper.getObject(SpConstants.WITHDRAW_CACHE, TypeCashOrder::class.java)
                ?: return@async -1
            SpHelper.remove(SpConstants.WITHDRAW_CACHE)
            return@async localTypeCashOrder.type
        })
    }

    fun pushSelectCash(type: Int, success: () -> Unit) {
        UserManager.scopeMain.launch(Dispatchers.IO) {
            // The request runs on IO; the callback and state update run on Main.
            val result: SelectResult? = userService.selectCash(type)
            withContext(Dispatchers.Main) {
                // A null result skips both the callback and the message update.
                if (result != null) {
                    success()
                    // The message is copied rather than changed in place. If there is no current
                    // message it stays null.
                    gameMessageLive.value = gameMessageLive.value?.copy()?.apply { selectType = type }
                }
            }
        }
    }

    fun getTaskCashType(): Flow<Boolean> {
        return UserManager.info(getWithdrawSymbol("cashTask"))
    }

    fun getDivideMoneyType(): Flow<Boolean> {
        return UserManager.info { it?.withdraw?.virtualDrawStatus ?: false }
    }

    private var currentCashSet: MutableStateFlow<TypeCashOrder?> = MutableStateFlow(null)
    fun clearCashData() {
        currentCashSet.update { null }
    }

    fun getWithdrawTypeLive():Flow<Int?>{
        return   currentCashSet.map { it?.data?.type  }
    }
    fun getCashOrder(): Flow<WithdrawData?> {
        return  currentCashSet
    }

    // 提现的引擎
    fun requestTypeCashIfNeed() {
        currentCashSet.updateWith(UserManager.scopeMain.async {
            return@async withContext(Dispatchers.IO) {
                try {
                    // With no current order type, no request is sent and data stays null.
                    val cashType = currentCashSet.value?.data?.type

                    val data = cashType?.run {
                        userService.withdrawApply(UserManager.UserInfo!!.userId, cashType)

                    }
                    if (data?.actualWithdrawAmount ?: 0.toBigDecimal() <= 0.toBigDecimal() &&
                        data?.reachWithdraw == true) {
                        clearCashData()
                        // A reached withdrawal with nothing to pay clears the current order and
                        // reports zero.
                        return@withContext 0.toBigDecimal() to null
                    } else
                        return@withContext data?.actualWithdrawAmount to data
                } catch (e: Throwable) {
                    // Any failure, including a missing user, yields a pair of nulls.
                    return@withContext null to null
                }
            }
        })
    }

    fun clearGameMessageLive() {
        // This swaps in a new flow instead of setting null. Collectors of the old instance keep
        // its last value and get no later updates.
        gameMessageLive = MutableStateFlow(null)
    }






}
