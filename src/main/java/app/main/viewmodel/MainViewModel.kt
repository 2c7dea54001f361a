package app.main.viewmodel

import com.google.gson.reflect.TypeToken
import com.ys.hkdj.aext.net.model.MallTips
import com.ys.hkdj.aext.ui.withdraw.data.GetBigRedbag
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawCheck
import app.data.model.DramaItem
import app.main.viewmodel.model.EpisodeInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class MainViewModel(private val repository: MainRepository) {

    /**
     * StateFlow skips a value equal to the current one, so setting true while it is already true
     * starts no new refresh.
     */
    private val refreshState = MutableStateFlow(false)
    /**
     * With no replay or buffer, counts emitted while nothing collects are dropped.
     */
    private val circleCount = MutableSharedFlow<Int>()
    private val withdrawCheckResult = MutableSharedFlow<WithdrawCheck>()
    private val bigRedbagResult = MutableSharedFlow<GetBigRedbag>()
    private val mallTipsResult = MutableSharedFlow<MallTips>()

    val circleFlow = circleCount.onEach { count ->
        r.a.a.a_4.a("上报圈数领奖=$count")
    }

    /**
     * A newer count cancels the report still running for the previous one.
     */
    val circleRewardFlow = circleFlow.flatMapLatest { count ->
        repository.reportCircle(count)
    }

    val homeFlow = refreshState.filter { it }.flatMapLatest { value ->
        flow { emit(value) }
    }

    // Only passes on true values; the value itself is not used by the requests
    val configFlow = refreshState.filterNot { !it }.flatMapLatest {
        repository.loadConfig { }
    }

    val accountFlow = refreshState.filterNot { !it }.flatMapLatest {
        repository.loadAccount { }
    }

    val withdrawSuccessFlow = withdrawCheckResult.filter { it.isSuccess }

    val bigRedbagFlow = bigRedbagResult.filter { it.isRedbagNotReceive }

    /**
     * A null data id throws when a tip is collected.
     */
    val mallDetailFlow = mallTipsResult.flatMapLatest { tips ->
        repository.loadMallDetail(tips.data.id!!, 0, true, "", 0L) { }
    }

    /**
     * The subclass keeps the List element type at runtime for Gson despite erasure.
     */
    class DramaItemListToken : TypeToken<List<DramaItem>>()

    class EpisodeInfoListToken : TypeToken<List<EpisodeInfo>>()
}
