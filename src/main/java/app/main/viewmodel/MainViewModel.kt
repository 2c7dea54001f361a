/*
 * Holds the home screen's state as StateFlows and turns flag writes into request pipelines.
 * Callers set a trigger (redBagShown, bigRedbagCheckLive, bigRedbagLive, circleStateLive,
 * refreshState). A derived flow filters the trigger, usually resets it, calls the repository and
 * emits the answer; these derived flows are cold, so nothing runs until a collector subscribes.
 * The game message fills coins, diamonds, box detail and videoPushRate, which the circle and
 * cash-progress logic divide by. Watch history and episode durations load lazily from AppLocalData
 * JSON and are written back after every change.
 */
package app.main.viewmodel

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.base.BaseViewModel
import app.data.local.AppLocalData
import app.data.model.DramaItem
import app.main.viewmodel.model.EpisodeInfo
import app.main.viewmodel.model.VideoPushInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ys.hkdj.aext.net.model.BoxDetail
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.aext.net.model.GameMessage
import com.ys.hkdj.aext.net.model.MallTips
import com.ys.hkdj.aext.ui.fensalio.data.ReportCircleRb
import com.ys.hkdj.aext.ui.withdraw.data.GetBigRedbag
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber
import com.ys.hkdj.aext.net.model.BLookVideoModel
import com.ys.hkdj.aext.net.model.LookVideoModel
import java.math.BigDecimal

/**
 * 主界面ViewModel，管理首页相关数据
 */
class MainViewModel : BaseViewModel() {

    private var lastProgress = 0f
    /**
     * Written by both setCircleProgressValue and setCircleProgress; only the former also pushes
     * the value to progressLive.
     */
    var circleProgress = 0f
        private set
    //当前选中集数
    private var selectedIndex = 0
    private var cashEnabled = false

    val repository = MainRepository()

    /**
     * Starts at -1; updateSelectState writes 0 or 1, showSelectCash writes 2 and showSelectStep
     * writes 3.
     */
    val selectStateLive by lazy { MutableStateFlow(-1) }
    /**
     * Part of the cap in cashProgressFlow: cashProgressLive may only grow while it is below this
     * value plus selectedIndex plus 1.
     */
    val cashStepLive by lazy { MutableStateFlow(0) }
    //用户金币数量
    val coinsLive by lazy { MutableStateFlow(0L) }
    //用户钻石数量
    val diamondsLive by lazy { MutableStateFlow(0L) }
    private val selectStateFlow = MutableStateFlow(0)
    // 历史记录数据
    @get:JvmName("djHistoryLiveLazy") // the getter fun below has the plain name
    private val djHistoryLive by lazy { MutableStateFlow(loadDjHistory()) }
    // 已观看视频列表
    @get:JvmName("videoListLiveLazy") // the getter fun below has the plain name
    private val videoListLive by lazy { MutableStateFlow(loadVideoList()) }
    /**
     * Starts true, so showAutoCash works before updateAutoCash is ever called.
     */
    private var autoCashEnabled = true

    /**
     * The divisor for the circle timings; updateVideoPushRate sets it to 36 / timeCircle. In
     * cashProgressFlow a rate of 0 makes the float division give Infinity, so no step is ever
     * reached.
     */
    private var videoPushRate = 4f
    //获取圆圈信息
    val circleLive by lazy { MutableStateFlow<VideoPushInfo?>(null) }
    // 根据圆圈信息判断是否弹出自动提现
    private val videoPushFlow = circleLive.onEach { Timber.d("自动提现===${Gson().toJson(it)}") }.distinctUntilChanged()
            .map { circle ->
                if (circle != null) {
                    // Enough value for a red bag, e.g. coins 500 plus singHoney 10 times reduce 5
                    // gives 550, which passes when cashMax is 550.
                    val redExist = coinsLive.value + circle.singHoney * circle.reduce >= circle.cashMax
                    //获取剩余多少步
                    val cashStep = circle.maxCount - circle.crashCount
                    //达到步骤值
                    val stepExist = cashStep == 0
                    // timeStan * 60 / rate, rounded to two decimals, must equal progressLive
                    // exactly; e.g. timeStan 3 and rate 4 give 45.00. progressLive is declared
                    // below but is only read when this flow is collected, after construction.
                    val timeExist = (BigDecimal((circle.timeStan * 60 / videoPushRate).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP)).toFloat() == progressLive.value
                    (redExist || stepExist) && !timeExist
                } else {
                    // A null circle counts as false, which hides the auto-cash view.
                    false
                }
            }.onEach {
                Timber.d("筛选记过===${it}")
                if (it) {
                    // Has no effect unless autoCashEnabled is set.
                    showAutoCash()
                } else {
                    hideAutoCash()
                }
                // Clearing to null lets the same info be pushed again; otherwise StateFlow would
                // drop an equal value.
                circleLive.value = null
            }
    /**
     * Set through setCircleProgressValue. cashProgressFlow observes it through asFlow, and
     * videoPushFlow compares it with the time target.
     */
    val progressLive = MutableLiveData(0f)
    /**
     * The number of cash steps passed so far; resetCashProgress sets it back to 0.
     */
    val cashProgressLive by lazy { MutableStateFlow(0) }
    // 自动提现开关
    val autoCashLive = MutableStateFlow(false)
    /**
     * 自动提现打开时跟随进度条推进提现进度
     */
    private val cashProgressFlow = autoCashLive.flatMapLatest {
        // While auto cash is on, every progress value is checked. Turning it off switches to a
        // single 0, which the final map turns into the current step count.
        if (it) {
            progressLive.asFlow().onEach {
                if (it > 0) {
                    // The threshold for the next step is 3600 / rate times (steps + 1); e.g. rate
                    // 4 with 2 steps done gives 900 * 3 = 2700.
                    val secondStep = 3600 / videoPushRate * (cashProgressLive.value + 1)
                    // A step is added only below the cap; e.g. cashStep 0 and selectedIndex 2
                    // allow at most 3 steps.
                    if (it >= secondStep && cashProgressLive.value < cashStepLive.value + selectedIndex + 1) {
                        cashProgressLive.value = cashProgressLive.value + 1
                        // Resets the progress, which flows back here as 0 and is skipped by the it
                        // > 0 check.
                        setCircleProgressValue(0f)
                    }
                }
            }
        } else {
            flowOf(0f)
        }
    }.map { cashProgressLive.value }
    @get:JvmName("circleStateLiveLazy") // the getter fun below has the plain name
    private val circleStateLive by lazy { MutableStateFlow(-1) }
    // 圆圈奖励请求，请求后重置为 -1
    private val circleFlow = circleStateLive.onEach {
        // Logs every value, including the -1 reset, before the filter drops negatives.
        Timber.d("request====${it}")
    }.filter { it >= 0 }.flatMapLatest { type ->
        withContext(Dispatchers.IO) {
            flow {
                emit(repository.circleReward(type))
            }
        }
    }.onEach {
        // Back to -1 so the next request emits even when it has the same type; flatMapLatest
        // cancels a request still running when a new type arrives.
        circleStateLive.value = -1
    }
    /**
     * The watch-time circle. Each episode a player pushes (circleLive) shows the circle unless it was
     * already watched through (VideoEpisodeMapFlow); while shown (autoCashLive, which the players turn
     * off on pause) it moves every 100 ms, and each full lap asks for the circle reward (circleFlow).
     */
    val circleLapFlow: Flow<Int> = ScrollProgressMapFlow(
        VideoEpisodeMapFlow(circleLive.filterNotNull(), this)
            .onEach { if (it) showAutoCash() else hideAutoCash() }
            .flatMapLatest { autoCashLive }
            .flatMapLatest { flow(MainProcessProgressFlow(it, this)) }, this
    ).distinctUntilChanged().drop(1).filter { it > 0 }.onEach { circleStateLive.value = 0 }
    /**
     * Filled from each game message's boxDetail in messageFlow.
     */
    val boxDetailLive = MutableStateFlow<BoxDetail?>(null)
    // 置为 true 时重新请求游戏信息
    private val redBagShown = MutableStateFlow(false)
    //游戏信息
    var gameMessageLive: MutableStateFlow<GameMessage?> = MutableStateFlow(null)
    /**
     * A true value is consumed at once by writing false, so the next true starts a new query.
     * distinctUntilChanged drops a message equal to the last one.
     */
    private val messageFlow = redBagShown.filter { it }.onEach {
        redBagShown.value = false
    }.flatMapLatest {
        flow {
            emit(repository.queryMessage())
        }.flowOn(Dispatchers.IO)
    }.distinctUntilChanged()
            .onEach { message ->
                coinsLive.value = message.userAmount
                diamondsLive.value = message.userMoney
                gameMessageLive.value = message
                boxDetailLive.value = message.boxDetail
                // Changes the divisor that the circle and cash-progress flows read from now on.
                updateVideoPushRate(message.circleRedBag.circleDetail)
            }

    /**
     * Exposes the raw trigger; callers write true to fetch the game message.
     */
    fun getRedBagShown(): MutableStateFlow<Boolean> = redBagShown

    /**
     * True by default and not set false anywhere in this class; autoCashFlow goes ahead only while
     * it is true.
     */
    private val videoPushLive by lazy { MutableStateFlow(true) }
    // 置为 true 时触发自动提现请求
    private val bigRedbagCheckLive = MutableStateFlow(false)
    /**
     * Runs trigger, then reading videoPushLive, then the withdraw check; when the check reports
     * max, it asks enough() and emits that CashResult.
     */
    private val autoCashFlow = bigRedbagCheckLive.filter { it }
            .map { videoPushLive.value }
            .onEach {
                // Resets before the videoPushLive filter, so a refused trigger is still consumed.
                bigRedbagCheckLive.value = false
            }
            .filter { it }
            .flatMapLatest {
                flow { emit(repository.withdrawCheck()) }.flowOn(Dispatchers.IO)
            }.distinctUntilChanged()
            .filter { it.max }
            .flatMapLatest {
                flow { emit(repository.enough()) }.flowOn(Dispatchers.IO)
            }
    // 置为 true 时触发大红包请求
    private val bigRedbagLive = MutableStateFlow(false)
    /**
     * The flag is reset only after withdrawCheck answers. Until then, further writes of true are
     * ignored because the StateFlow already holds true.
     */
    private val bigRedbagFlow = bigRedbagLive.filter { it }
            .flatMapLatest {
                flow { emit(repository.withdrawCheck()) }.flowOn(Dispatchers.IO)
            }
            .onEach {
                bigRedbagLive.value = false
            }
            .distinctUntilChanged()
            .filter { it.max }
            .flatMapLatest {
                flow { emit(repository.getBigRedbag()) }.flowOn(Dispatchers.IO)
            }
            .distinctUntilChanged()
            .filterNotNull()

    /**
     * A checked state maps to 0, an unchecked one to 1.
     */
    fun updateSelectState(check: Boolean) {
        if (check) {
            selectStateLive.value = 0
        } else {
            selectStateLive.value = 1
        }
    }

    fun getDjHistoryLive() = djHistoryLive

    /**
     * Caps the list at homeHistoryVideo, or 100 without a message; e.g. 150 items with limit 100
     * return the first 100.
     */
    fun getSelectedDjList(): List<DramaItem> {
        // 后台配置的保留总数，默认 100
        val totalLimit = gameMessageLive.value?.homeHistoryVideo ?: 100

        val fullHistory = getDjHistoryLive().value

        if (fullHistory.isNotEmpty()) {
            // 截取的数量不超过总数限制
            val safeTotalSize = if (fullHistory.size > totalLimit) totalLimit else fullHistory.size
            // addDjHistory prepends, so this keeps the newest entries; subList is a view of the
            // state's list.
            return fullHistory.subList(0, safeTotalSize)
        }
        return emptyList()
    }

    fun getSelectedIndex() = selectedIndex

    fun getCircleStateLive() = circleStateLive

    fun getCircleFlow(): Flow<ReportCircleRb> = circleFlow

    fun showSelectStep() {
        selectStateLive.value = 3
    }

    fun showSelectCash() {
        selectStateLive.value = 2
    }

    fun getMessageFlow(): Flow<GameMessage> = messageFlow

    fun getVideoPushFlow(): Flow<Boolean> = videoPushFlow

    fun getCashProgressFlow(): Flow<Int> = cashProgressFlow

    fun resetCashStep() {
        cashStepLive.value = 0
    }

    /**
     * E.g. timeCircle 9 gives 4, 12 gives 3, and 0 gives 0.
     */
    fun updateVideoPushRate(detail: GameMessage.CircleRedBag.CircleDetail) {
        videoPushRate = if (detail.timeCircle == 0) {
            0f
        } else {
            36f / detail.timeCircle
        }
        detail.target
    }

    /**
     * Feeds the step cap in cashProgressFlow.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun playLoopSound() {
        repository.playLoopSound()
    }

    fun playSoundTwo() {
        repository.playSoundTwo()
    }

    /**
     * 重置提现进度
     */
    fun resetCashProgress() {
        cashProgressLive.value = 0
        // Also zeroes progressLive, so the circle restarts together with the step count.
        setCircleProgressValue(0f)
    }

    /**
     * Opening succeeds only if the current message's circleRedBag.isShow is true; with no message
     * loaded it stays off. Closing also hides the view.
     */
    fun updateAutoCash(open: Boolean) {
        autoCashEnabled = if (open) {
            gameMessageLive.value?.circleRedBag?.isShow == true
        } else {
            false
        }
        if (!autoCashEnabled) {
            hideAutoCash()
        }
    }

    fun playSoundEighteen() {
        repository.playSoundEighteen()
    }


    fun getCashFlow(): Flow<CashResult> = autoCashFlow

    fun getBigRedbagFlow(): Flow<GetBigRedbag> = bigRedbagFlow

    fun getBigRedbagCheckLive() = bigRedbagCheckLive

    fun getBigRedbagLive() = bigRedbagLive

    /**
     * 本地累计值超过后台配置的第一个阶梯时触发自动提现
     */
    fun checkSelectCash() {
        // Only the first threshold counts, and it must be passed strictly; e.g. autoSets [20, 50]
        // triggers at 21, not at 20. An empty or missing list does nothing.
        val targetList = gameMessageLive.value?.autoSets ?: emptyList()
        val targetFirst = targetList.firstOrNull()
        Timber.d("选集===$targetFirst==${AppLocalData.huadongNum}")
        if (targetFirst != null) {
            if (AppLocalData.huadongNum > targetFirst) {
                // Consumed by autoCashFlow; pushSelectCash zeroes huadongNum again on success.
                bigRedbagCheckLive.value = true
            }
        }
    }


    fun playSoundFourteen() {
        repository.playSoundFourteen()
    }

    fun hideAutoCash() {
        autoCashLive.value = false
    }

    /**
     * The given id is non-null, so an entry without a drama never matches.
     */
    fun findDjHistory(dramaId: Long): DramaItem? {
        val tempList = djHistoryLive.value
        return if (tempList.isNotEmpty()) {
            tempList.firstOrNull { it.drama?.id == dramaId }
        } else {
            null
        }
    }

    fun getVideoListLive() = videoListLive

    /**
     * 加载历史记录列表
     */
    fun loadDjHistory(): List<DramaItem> {
        val json = AppLocalData.djhistoryList
        Timber.d("历史记录===${json}")
        // An empty string gives an empty list, and malformed JSON is caught and also gives an
        // empty list.
        return if (json.isEmpty()) {
            emptyList()
        } else {
            try {
                Gson().fromJson(json, object : TypeToken<List<DramaItem>>() {}.type)
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    /**
     * 加载视频列表
     */
    fun loadVideoList(): List<EpisodeInfo> {
        val json = AppLocalData.videoDurationList
        return if (json.isEmpty()) {
            emptyList()
        } else {
            // A parse error here is not caught and reaches whoever first reads videoListLive,
            // which calls this lazily.
            Gson().fromJson(json, object : TypeToken<List<EpisodeInfo?>?>() {}.type)
        }
    }

    /**
     * 添加历史记录，同一短剧移到最前，超出上限的部分截掉
     */
    fun addDjHistory(djHData: DramaItem) {
        // Uses historyVideoMax, a different limit from the homeHistoryVideo used by
        // getSelectedDjList.
        val maxCount = gameMessageLive.value?.historyVideoMax ?: 100
        val tempList = djHistoryLive.value.toMutableList()
        // The same drama moves to the front; e.g. [A, B, C] plus a new B gives [B, A, C]. Two
        // items with null drama compare equal here.
        val index = tempList.indexOfFirst { it.drama?.id == djHData.drama?.id }
        if (index != -1) {
            tempList.removeAt(index)
        }
        tempList.add(0, djHData)
        // Keeps only the newest maxCount entries.
        djHistoryLive.value = if (tempList.size > maxCount) tempList.subList(0, maxCount) else tempList
        // Every change is persisted at once.
        saveDjHistory()
    }

    fun showAutoCash() {
        if (!autoCashEnabled) return
        autoCashLive.value = true
    }

    /**
     * 保存历史记录到本地
     */
    fun saveDjHistory() {
        val tempList = djHistoryLive.value
        val jsonList = Gson().toJson(tempList)
        AppLocalData.setDjhistoryList(jsonList)
    }

    /**
     * 查找视频数据
     */
    fun findVideoData(id: String): EpisodeInfo? {
        return videoListLive.value.firstOrNull {
            it.id == id
        }
    }

    /**
     * 累加视频数据，圆圈红包不显示时不记录
     */
    fun addVideoData(videoData: EpisodeInfo) {
        val circleRedBag = gameMessageLive.value?.circleRedBag
        // Skips recording only when a message exists and hides the circle; with no message loaded
        // the data is recorded.
        if (circleRedBag != null && !circleRedBag.isShow) return
        val list = videoListLive.value.toMutableList()
        val existing = list.firstOrNull { it.id == videoData.id }
        if (existing != null) {
            // Sums into the stored entry in place, e.g. 30 plus 15 gives 45.
            existing.duration = existing.duration + videoData.duration
        } else {
            list.add(videoData)
        }
        videoListLive.value = list
        // Persists the whole list after each add.
        saveVideoList()
    }

    /**
     * 保存视频列表到本地
     */
    fun saveVideoList() {
        val json = Gson().toJson(videoListLive.value)
        AppLocalData.setVideoDurationList(json)
    }

    fun getCashEnabled(): Boolean {
        return cashEnabled
    }

    fun setCashEnabled(enabled: Boolean) {
        cashEnabled = enabled
    }

    fun playRedbagSound() {
        repository.playRedbagSound()
    }

    fun playRedbagCashSound() {
        repository.playRedbagCashSound()
    }

    fun getVideoPushRate() = videoPushRate

    fun playSoundSixteen() {
        repository.playSoundSixteen()
    }

    fun playSoundZero() {
        repository.playSoundZero()
    }

    fun playCashSound() {
        repository.playCashSound()
    }

    fun setCircleProgressValue(value: Float) {
        circleProgress = value
        progressLive.value = value
    }

    /**
     * The circle's position alone (the circleProgress setter the circle's flows call); they report
     * it to progressLive once per 100 ms step (ScrollProgressMapCollector), which the players count.
     */
    fun setCircleProgress(value: Float) {
        circleProgress = value
    }

    /** Degrees the circle moves per 100 ms tick while an episode plays (the push rate). */
    var videoProgress = 0f
        private set

    fun setVideoProgress(rate: Float) {
        videoProgress = rate
    }

    /**
     * 看视频后请求结果，在主线程回调
     */
    fun lookVideoPush(ecpm: Int, desc: String, addRedBag: Boolean, failCall: () -> Unit, success: suspend CoroutineScope.(LookVideoModel) -> Unit) {
        // The repository call runs in the launched coroutine; only the callbacks switch to Main.
        launch {
            val result = repository.lookVideo(ecpm, desc, addRedBag)
            withContext(Dispatchers.Main) {
                // Succeeds only when exactly one of relcommodityMallResultModel and circleRedBag
                // is present; both present or both absent call failCall.
                if ((result.relcommodityMallResultModel != null && result.circleRedBag != null)
                    || (result.relcommodityMallResultModel == null && result.circleRedBag == null)
                ) {
                    failCall()
                } else {
                    success(result)
                }
            }
        }
    }

    /**
     * 看视频后请求结果 B，在主线程回调
     */
    fun lookVideoPushB(ecpm: Int, desc: String, addRedBag: Boolean, addMoney: Boolean, failCall: () -> Unit, success: suspend CoroutineScope.(BLookVideoModel) -> Unit) {
        launch {
            val result = repository.lookVideoB(ecpm, desc, addRedBag, addMoney)
            withContext(Dispatchers.Main) {
                // success gets every result on Main.
                success(result)
            }
        }
    }

    /**
     * 提交自动提现选择，成功后在主线程回调
     */
    fun pushSelectCash(type: Int, success: () -> Unit) {
        launch {
            val result = repository.pushSelectCash(type)
            withContext(Dispatchers.Main) {
                // On error 0, success runs first, then the slide counter that checkSelectCash
                // reads restarts at 0.
                if (result.error == 0) {
                    success()
                    AppLocalData.setHuadongNum(0)
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    val activity: FragmentActivity? = null
    var screenAdExceptionLive = MutableStateFlow<JSONObject?>(null)
    val taskWithdrawBalanceLive: MutableStateFlow<Long> by lazy { MutableStateFlow(0L) }
    /**
     * -1 means no type; taskWithdrawTypeFlow passes only values of 0 or more.
     */
    val taskWithdrawTypeLive: MutableStateFlow<Int> by lazy { MutableStateFlow(-1) }
    val luckDrawTaskWithdrawBalanceLive: MutableStateFlow<Long> by lazy { MutableStateFlow(0L) }

    /**
     * Reads _ad at call time; startScreenAdFlow calls it during construction, so _ad must stay
     * declared above that flow.
     */
    val startScreenAd: MutableStateFlow<Boolean>
        get() = _ad.startScreenAd


    private val _ad = AdViewmodel()

    protected val cashDialogFactory = CashDialogLiveFactory()

    // 只放行有效的提现类型
    val taskWithdrawTypeFlow = taskWithdrawTypeLive.filter { it >= 0 }

    /**
     * Emits only true values of the ad flag.
     */
    val startScreenAdFlow = startScreenAd.filter { it }

    val luckDrawBalanceFlow = getLuckDrawBalanceLive().filter { it }

    // 只放行可展示的商城提示
    val mallTipsFlow = repository.mallTips { }.filter { tips: MallTips ->
        tips.data.open && tips.data.type == 0 && tips.data.show && tips.data.popup && tips.data.content != null
    }

    /**
     * 获取指定奖励发放任务下发标志
     *
     * 今日大转盘金币领取完成-info.luckDrawTaskCompleted-luckDrawTask
    今日大转盘红包领取完成-info.luckDrawTaskCompleted-luckDrawHongbaoTask
     */
    fun getWithdrawSymbol(withdrawSymbol: String): (JSONObject?) -> Boolean {
        return {
            val userInfo = Gson().fromJson(it?.toString(), WithDrawSymbol::class.java)
            // True only when the version check holds and the named key in the withdraw JSON is
            // true. A null input fails the version check first; a missing key makes org.json's
            // getBoolean throw instead of returning false.
            it?.withdraw?.ver == 7 && JSONObject(userInfo.withdraw).getBoolean(withdrawSymbol)
        }
    }

    fun getLuckDrawBalanceLive(): Flow<Boolean> {
        // Reads the luckDrawHongbaoTask key.
        return UserManager.info(getWithdrawSymbol("luckDrawHongbaoTask"))
    }

    /**
     * 今日大转盘金币领取完成-info.luckDrawTaskCompleted-luckDrawTask
     */
    fun getTaskWithdrawBalanceLive(): Flow<Boolean> {
        // Reads the luckDrawTask key.
        return UserManager.info(getWithdrawSymbol("luckDrawTask"))
    }

    fun updateWithdrawType(typeCash: TypeCashOrder) {
        taskWithdrawTypeLive.updateWith(UserManager.scopeMain.async {
            // Gson gives null for an empty cache, which yields -1 and is dropped by
            // taskWithdrawTypeFlow.
            val localTypeCashOrder = Gson().fromJson(AppLocalData.withdrawCache, TypeCashOrder::class.java)
                ?: return@async -1
            // The cache is cleared after a successful read, so each cached order's type is
            // delivered once.
            AppLocalData.withdrawCache = ""
            return@async localTypeCashOrder.type
        })
    }

    fun getTaskCashType(): Flow<Boolean> {
        // Reads the cashTask key.
        return UserManager.info(getWithdrawSymbol("cashTask"))
    }

    fun getDivideMoneyType(): Flow<Boolean> {
        // A missing user or withdraw value counts as false.
        return UserManager.info { it?.withdraw?.virtualDrawStatus ?: false }
    }

    /**
     * The order being worked on; clearCashData empties it.
     */
    private var currentCashSet: MutableStateFlow<TypeCashOrder?> = MutableStateFlow(null)
    fun clearCashData() {
        currentCashSet.update { null }
    }

    fun getWithdrawTypeLive():Flow<Int?>{
        // Null while there is no order or the order has no data.
        return   currentCashSet.map { it?.data?.type  }
    }
    fun getCashOrder(): Flow<TypeCashOrder?> {
        return  currentCashSet
    }

    // 提现的引擎
    fun requestTypeCashIfNeed() {
        currentCashSet.updateWith(UserManager.scopeMain.async {
            return@async withContext(Dispatchers.IO) {
                try {
                    val cashType = currentCashSet.value?.data?.type

                    val data = cashType?.run {
                        // With no order type no request is made and data stays null; otherwise
                        // only the first emission of mallWithdraw is used.
                        repository.mallWithdraw(cashType, 0, true, "", 0L) { }.firstOrNull()

                    }
                    if (data?.actualWithdrawAmount ?: 0.toBigDecimal() <= 0.toBigDecimal() &&
                        data?.reachWithdraw == true) {
                        clearCashData()
                        return@withContext 0.toBigDecimal() to null
                    } else
                        return@withContext data?.actualWithdrawAmount to data
                } catch (e: Throwable) {
                    // Any Throwable becomes null to null.
                    return@withContext null to null
                }
            }
        })
    }

    fun clearGameMessageLive() {
        // Replaces the flow object itself. Collectors of the old instance keep its last value,
        // while later reads and messageFlow's writes use the new one.
        gameMessageLive = MutableStateFlow(null)
    }

    private val refreshState = MutableStateFlow(false)
    /**
     * These SharedFlows have no replay, so a value emitted while nobody collects is lost.
     */
    private val circleCount = MutableSharedFlow<Int>()
    private val withdrawCheckResult = MutableSharedFlow<WithdrawCheck>()
    private val bigRedbagResult = MutableSharedFlow<GetBigRedbag>()
    private val mallTipsResult = MutableSharedFlow<MallTips>()

    /**
     * Each lap count is reported; a new count cancels a report still in progress.
     */
    val circleRewardFlow = circleCount.flatMapLatest { count ->
        repository.pushCircleRb(count)
    }

    /**
     * Emits true once per refresh request.
     */
    val homeFlow = refreshState.filter { it }.flatMapLatest { value ->
        flow { emit(value) }
    }

    // Only passes on true values; the value itself is not used by the requests
    val configFlow = refreshState.filterNot { !it }.flatMapLatest {
        repository.gameMessage { }
    }

    /**
     * Asks for user info on every true refresh, in parallel with configFlow.
     */
    val accountFlow = refreshState.filterNot { !it }.flatMapLatest {
        repository.userInfoFlow()
    }

    /**
     * Passes on only successful checks sent through takeWithdrawCheck.
     */
    val withdrawSuccessFlow = withdrawCheckResult.filter { it.isSuccess }

    /**
     * A tip whose data id is null names no mall item and is skipped.
     */
    val mallDetailFlow = mallTipsResult.filter { it.data.id != null }.flatMapLatest { tips ->
        repository.mallWithdraw(tips.data.id!!, 0, true, "", 0L) { }
    }

    /** The mall tip the user tapped: mallDetailFlow withdraws it. */
    fun takeMallTips(tips: MallTips) = launch { mallTipsResult.emit(tips) }

    /** True asks homeFlow, configFlow and accountFlow again; set false first to refresh once more. */
    fun setRefresh(refresh: Boolean) { refreshState.value = refresh }

    /** A lap count: circleRewardFlow reports it. */
    fun takeCircleCount(count: Int) = launch { circleCount.emit(count) }

    /** A withdraw check's answer: withdrawSuccessFlow passes it on when it succeeded. */
    fun takeWithdrawCheck(check: WithdrawCheck) = launch { withdrawCheckResult.emit(check) }

    class DramaItemListToken : TypeToken<List<DramaItem>>()

    class EpisodeInfoListToken : TypeToken<List<EpisodeInfo>>()

    // ---- The drama home feeds' state ----
    /** Set once a home feed page has been created. */
    val homeCreated = MutableStateFlow(false)
    /** True while the feed is at its top. */
    val canScrollUp = MutableStateFlow(true)
    /** The game messages: collecting asks the server for one; a failed request ends the flow. */
    val gameMessageFlow: Flow<GameMessage> get() = messageFlow.onStart { redBagShown.value = true }.catch { Timber.e(it) }

    // ---- For the drama player (BDJDetailFragment) ----

    /** [lookVideoPushB], with a refused or failed report (e.g. videos too frequent) sent to failCall. */
    fun reportAdReward(ecpm: Int, desc: String, addRedBag: Boolean, close: Boolean, failCall: () -> Unit, success: suspend CoroutineScope.(BLookVideoModel) -> Unit) =
        launchRequest({ failCall() }) {
            // close is passed in the position that lookVideoPushB fills with addMoney.
            val result = repository.lookVideoB(ecpm, desc, addRedBag, close)
            withContext(Dispatchers.Main) { success(result) }
        }

    /** Seconds an unlock video asks the player to count down; each value restarts the count. */
    val countdownState = MutableStateFlow(0L)
    /**
     * E.g. 3 emits 3, 2, 1 and 0 one second apart, with no wait after 0. The starting 0 emits just
     * 0, and a negative value emits nothing.
     */
    val countdownFlow: Flow<Long> = countdownState.flatMapLatest { seconds ->
        flow {
            for (left in seconds downTo 0) {
                emit(left)
                if (left > 0) kotlinx.coroutines.delay(1000)
            }
        }
    }
}
