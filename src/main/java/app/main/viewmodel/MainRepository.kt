/*
 * Holds the main screen's data access: a SoundPool whose samples are loaded once at construction
 * and played by one method per sound, and network requests to two backends built from common
 * parameters plus per-call fields. Flow methods wrap each request in the base class's requestFlow
 * helpers, and the suspend methods near the end take the first value of those flows or of
 * requestCall. Sound on/off is read once in init, so every play and stop method follows the
 * setting as it stood when this repository was built. stopSound stops only the stream that
 * playLoopSound stored, so the loop must be started through playLoopSound.
 */
package app.main.viewmodel

import android.media.AudioAttributes
import android.media.SoundPool

import com.ys.hkdj.App
import com.ys.hkdj.R
import com.ys.hkdj.aext.net.model.CashResult
import com.ys.hkdj.aext.net.model.GameMessage
import com.ys.hkdj.aext.net.model.MallTips
import com.ys.hkdj.aext.net.model.SelectResult
import com.ys.hkdj.aext.ui.fensalio.data.ReportCircleRb
import com.ys.hkdj.aext.ui.withdraw.data.GetBigRedbag
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawCheck
import com.ys.hkdj.aext.ui.withdraw.data.WithdrawData

import com.core.lib.arch.mvvm.BaseRepository
import com.core.lib.net.error.ApiError

import com.ys.hkdj.common.net.params.CommonParams
import com.ys.hkdj.common.net.params.RequestParams
import app.net.ad.AdHttpModule
import app.config.AppSettings
import app.config.SoundConfig
import app.ad.AdUnits

import app.api.GameHttpModule
import app.net.task.TaskApiClient

import app.main.viewmodel.model.VideoPushInfo
import app.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

import com.ys.hkdj.aext.net.model.BLookVideoModel
import com.ys.hkdj.aext.net.model.LookVideoModel

class MainRepository : BaseRepository() {

    // Loaded sound ids, keyed by sound type
    private val soundIds = HashMap<Int, Int>()

    // Stream started by playLoopSound, stopped by stopSound
    private var streamId = 0

    private val audioAttributes = AudioAttributes
        .Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    /**
     * One pool serves both the one-shot effects and the loop, with at most 15 streams sounding at
     * once.
     */
    private val soundPool = SoundPool.Builder()
        .setAudioAttributes(audioAttributes)
        .setMaxStreams(15)
        .build()

    private var soundEnabled:Boolean

    /**
     * Every key a play method reads is loaded here, so the ?: 0 fallbacks in those methods are not
     * reached. SoundPool.load returns at once and decodes in the background, so a play right after
     * construction may be silent.
     */
    init {
        soundIds[1]= soundPool.load(App.context(), R.raw.sound_1,1)
        soundIds[2]= soundPool.load(App.context(), R.raw.sound_2,1)
        soundIds[0]= soundPool.load(App.context(), R.raw.sound_0,1)
        soundIds[14]= soundPool.load(App.context(), R.raw.sound_14,1)
        soundIds[3]= soundPool.load(App.context(), R.raw.sound_redbag,1)
        soundIds[16]= soundPool.load(App.context(), R.raw.sound_16,1)
        soundIds[15]= soundPool.load(App.context(), R.raw.sound_loop,1)
        soundIds[4]= soundPool.load(App.context(), R.raw.sound_4,1)
        soundIds[5]= soundPool.load(App.context(), R.raw.sound_5,1)
        soundIds[17]= soundPool.load(App.context(), R.raw.sound_coin,1)
        soundIds[18]= soundPool.load(App.context(), R.raw.sound_18,1)

        // Read once: a later change to the sound setting does not reach this instance's
        // soundEnabled.
        soundEnabled = SoundConfig.config.isSoundOn()
        SoundConfig.config.refresh()
    }

    fun playCoinSound(){
        if(soundEnabled){
            // Arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1;
            // every play method here passes the same values.
            soundPool.play(soundIds[17] ?: 0, 1F, 1F, 0, 0, 1F)
        }
    }

    fun playSoundZero() {
        if(soundEnabled){
            soundPool.play(soundIds[0] ?: 0, 1F, 1F, 0, 0, 1F)
        }
    }

    fun playSoundTwo() {
        if(soundEnabled){
            soundPool.play(soundIds[2] ?: 0, 1F, 1F, 0, 0, 1F)
        }
    }

    fun playSoundFourteen() {
        if(soundEnabled){
            soundPool.play(soundIds[14] ?: 0, 1F, 1F, 0, 0, 1F)
        }
    }

    fun playSoundSixteen() {
        if(soundEnabled){
            soundPool.play(soundIds[16] ?: 0, 1F, 1F, 0, 0, 1F)
        }
    }

    fun playLoopSound() {
        if(soundEnabled){
            // Keeps the returned stream id for stopSound; a failed play returns 0.
            streamId = soundPool.play(soundIds[15] ?: 0, 1F, 1F, 0, 0, 1F)
        }
    }

    fun playSoundEighteen(){
        if(soundEnabled){
            soundPool.play(soundIds[18] ?: 0, 1F, 1F, 0, 0, 1F)
        }
    }

    fun playRedbagSound(){
        if(soundEnabled){
            soundPool.play(soundIds[3] ?: 0, 1F, 1F, 0, 0, 1F)
        }
    }

    fun playRedbagCashSound() {
        if (soundEnabled) soundPool.play(soundIds[4] ?: 0, 1F, 1F, 0, 0, 1F)
    }

    fun playCashSound() {
        if (soundEnabled) soundPool.play(soundIds[5] ?: 0, 1F, 1F, 0, 0, 1F)
    }


    fun stopSound() {
        if(soundEnabled){
            // With sound off nothing was started, so nothing is stopped. streamId stays 0 until
            // playLoopSound has played.
            soundPool.stop(streamId)
        }
    }


    fun checkBigRedbag(): Flow<WithdrawCheck> = requestFlow {
        TaskApiClient.service.withdrawReward(CommonParams.toArrayMap(),
            RequestParams.create().toMap())
    }

    fun gameMessage(error: (ApiError) -> Unit): Flow<GameMessage> = requestFlowWithError(error){
        // The toggle is read inside the request block, so each time that block runs it picks the
        // game backend or the task backend anew; both get the same common and request parameters.
        if (AppSettings.instance.isGameApiEnabled()) {
            GameHttpModule.api
                .postGameMessage(CommonParams.toArrayMap(), RequestParams.create().toMap())
        } else {
            TaskApiClient.service.sendGameMessage(
                CommonParams.toArrayMap(),
                RequestParams.create().toMap()
            )
        }
    }


    //获得大金红包
    fun getWithdrawBigRb(): Flow<GetBigRedbag> = requestFlow {
        // Sends only the common and default request parameters, with no fields of its own.
        TaskApiClient.service
            .getBigRedbagReward(CommonParams.toArrayMap(), RequestParams.create().toMap())
    }

    suspend fun lookVideo(ecpm: Int, desc: String,addRedBag: Boolean): LookVideoModel {
        // The sign sent with the request is the unit id that AdUnits maps this ecpm to, and the
        // same ecpm also goes out as num.
        val commonSign = AdUnits.getUnitId(ecpm)
        return requestCall {
            AdHttpModule.getApi()
                .lookVideo(CommonParams.toArrayMap(), RequestParams.create().apply {
                    put("sign", commonSign)
                    put("em", true)
                    put("num", ecpm)
                    put("addRedBag", addRedBag)
                    put("desc", desc)
                }.toMap())
        }
    }

    suspend fun lookVideoB(ecpm: Int, desc: String,addRedBag: Boolean,addMoney: Boolean): BLookVideoModel {
        val commonSign = AdUnits.getUnitId(ecpm)
        return requestCall {
            // Goes to the game backend, unlike lookVideo, and sends addMoney where lookVideo sends
            // addRedBag.
            GameHttpModule.api.lookVideoAd(CommonParams.toArrayMap(), RequestParams.create().apply {
                put("sign", commonSign)
                put("em", true)
                put("num", ecpm)
                put("addMoney", addMoney)
                put("desc", desc)
            }.toMap())
        }
    }

    fun mallTips(error: (ApiError) -> Unit): Flow<MallTips> = requestFlowWithError(error){
        TaskApiClient.service
            .getMallTips(CommonParams.toArrayMap(), RequestParams.create().toMap())
    }

    fun mallWithdraw(subType:Int,gameIndex:Int,liveFlag:Boolean,model:String,id:Long,error: (ApiError) -> Unit): Flow<CashResult> = requestFlowWithError(error){
        TaskApiClient.service
            .getMallCash(CommonParams.toArrayMap(), RequestParams.create().apply {
                // payChannel and wechatId are fixed for every withdrawal; subType, gameIndex,
                // model and id come from the caller.
                put("subType",subType)
                put("wechatId",578)
                put("payChannel",1)
                put("gameIndex",gameIndex)
                put("model",model)
                put("id",id)
            }.toMap())
    }


    fun pushCircleRb(type:Int): Flow<ReportCircleRb> = requestFlow {
        // Same backend choice as gameMessage; both branches send only the type field.
        if (AppSettings.instance.isGameApiEnabled()){
            GameHttpModule.api.getCircleRedBagReward(CommonParams.toArrayMap(),RequestParams.create().apply {
                put("type", type)
            }.toMap())
        }else{
            TaskApiClient.service.circleRedBagReward(CommonParams.toArrayMap(),RequestParams.create().apply {
                put("type", type)
            }.toMap())
        }

    }

    suspend fun pushSelectCash(type: Int): SelectResult {
        return requestCall {
            // The type field is the only field added to the default request parameters.
            TaskApiClient.service.getOptionTypes(CommonParams.toArrayMap(),RequestParams.create().apply {
                put("type", type)
            }.toMap())
        }
    }

    // The suspend forms MainViewModel calls, on the requests above. A failed check, circle or big
    // red bag reads as "nothing" (ErrorHandler has shown it); a failed message or withdrawal throws its ApiError.
    suspend fun queryMessage(): GameMessage = gameMessage { throw it }.first()

    /**
     * If the flow ends without a value, the caller gets an empty ReportCircleRb instead of an
     * exception.
     */
    suspend fun circleReward(type: Int): ReportCircleRb = pushCircleRb(type).firstOrNull() ?: ReportCircleRb()

    /**
     * An empty WithdrawCheck stands for no result, so callers never get null here.
     */
    suspend fun withdrawCheck(): WithdrawCheck = checkBigRedbag().firstOrNull() ?: WithdrawCheck()

    /**
     * Unlike the two methods above, this one passes the missing case on to the caller as null.
     */
    suspend fun getBigRedbag(): GetBigRedbag? = getWithdrawBigRb().firstOrNull()

    /** The automatic withdrawal once the balance is enough: the option mall/trips names (none: nothing paid). */
    suspend fun enough(): CashResult {
        // Reads the mall tips first: a null subtype ends the call with an empty CashResult and no
        // withdrawal is made. Otherwise it withdraws that subtype with gameIndex 0, liveFlag true,
        // an empty model and id 0. An error in either request is thrown to the caller.
        val subType = mallTips { throw it }.first().trips.subtype ?: return CashResult()
        return mallWithdraw(subType, 0, true, "", 0L) { throw it }.first()
    }

    /**
     * Emits the UserInfo object once and then completes, so later changes to it are not emitted
     * again.
     */
    fun userInfoFlow(): Flow<UserInfo> = flowOf(UserInfo)

    /** Episodes the player reports as they start playing; the latest is replayed to a new collector. */
    private val videoPushes = MutableSharedFlow<VideoPushInfo>(replay = 1)

    /**
     * Exposed as a plain Flow, so collectors receive the replayed latest value and all later
     * pushes but cannot emit through this type.
     */
    fun videoPushFlow(): Flow<VideoPushInfo> = videoPushes

    // The forms the A withdraw page's view model (app.nav.actions.WithdrawViewModel) calls.
    fun loadWithdrawData(): Flow<WithdrawData> = requestFlow {
        // Sends only the common and default request parameters; the result is the list of cash
        // options.
        TaskApiClient.service.getCashList(CommonParams.toArrayMap(), RequestParams.create().toMap())
    }

    /** Withdraws the option whose subType the text holds; a text that is no number is refused by the server. */
    fun takeCash(subType: String, gameIndex: Int, liveFlag: Boolean, model: String, id: Long): Flow<CashResult> =
        mallWithdraw(subType.toIntOrNull() ?: 0, gameIndex, liveFlag, model, id) {}
}
