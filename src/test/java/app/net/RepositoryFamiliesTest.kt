/*
 * Calls the app's repositories directly against TestServer in both API families: family A with
 * gameApiEnabled off and family B with it on. Each step reads, changes and reads again to check
 * that the change landed. For example, signing in raises the day by one, and a watched video adds
 * its coin to userAmount. Refusals posted on the event_http_yb bus key are collected, so a test
 * can check the exact message carried for a failed withdrawal.
 */
package app.net

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.config.AppSettings
import app.main.viewmodel.MainRepository
import app.withdraw.repository.BWithdrawRepository
import com.app.drama.strategyB.fensalio.BDJDetailRepository
import com.common.lib.bus.FlowEventBus
import com.core.lib.net.error.ApiError
import com.ys.hkdj.strategyB.lansaren.LansaRenRepository
import com.ys.hkdj.testing.TestServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.task.fragment.TaskRepository as BTaskRepository
import app.task.model.TaskRepository as ATaskRepository

/** The app's own repositories against the stand-in server: each second call sees what the first changed. */
@RunWith(RobolectricTestRunner::class)
class RepositoryFamiliesTest {
    /**
     * Filled on the main looper by the bus observer, so tests idle the looper before comparing it.
     */
    private val refusals = mutableListOf<Any>()

    @Before
    fun freshDayAndListenForRefusals() {
        // newDay's return value is kept so family B can derive a drama id for this day alone.
        days = TestServer.newDay()
        // A minimal LifecycleOwner moved straight to RESUMED, so a lifecycle-aware observer is
        // active for the whole test.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        FlowEventBus.observe(owner, arrayOf("event_http_yb")) { _, message -> refusals += message }
    }

    @Test
    fun familyA() = runBlocking {
        AppSettings.gameApiEnabled = false
        val tasks = ATaskRepository()
        val before = tasks.taskList().first()
        assertFalse(before.signDetail.isSignDaily)
        assertTrue(tasks.signAward().first().success)
        val signed = tasks.taskList().first()
        assertTrue(signed.signDetail.isSignDaily)
        assertEquals(before.signDetail.day + 1, signed.signDetail.day)
        // Signing in moves task 243 to state 1, and claiming it with rewardTask moves it to 2.
        assertEquals(1, signed.homePageTask.homePage.single { it.type == "243" }.state)
        assertTrue(tasks.rewardTask(243).isSuccess)
        assertEquals(2, tasks.taskList().first().homePageTask.homePage.single { it.type == "243" }.state)

        val main = MainRepository()
        // The error lambda rethrows, so a failed call fails the test instead of being absorbed.
        val message = main.gameMessage { throw it }.first()
        val video = main.lookVideo(1000, "videos", true)
        assertTrue(video.redBagDetail.isSuccess)
        main.pushSelectCash(1)
        val after = main.queryMessage()
        // The new userAmount must equal the old one plus the video's coin, for example 100 + 20 =
        // 120.
        assertEquals(message.userAmount + video.redBagDetail.coin, after.userAmount)
        assertEquals(1, after.optionType)

        var refused: ApiError? = null
        // A refused withdrawal of option 104 emits nothing. The ApiError arrives through the
        // callback with code 4001, and its displayMessage is also posted on the bus, which is the
        // single entry refusals must hold once the looper has run.
        assertTrue(main.mallWithdraw(104, 0, true, "", 0) { refused = it }.toList().isEmpty())
        assertEquals(4001, refused?.code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(refused!!.displayMessage), refusals)
    }

    @Test
    fun familyB() = runBlocking {
        AppSettings.gameApiEnabled = true
        server.state.money = 0 // other tests earn 元宝 on the shared user: too little for option 204 here
        val tasks = BTaskRepository()
        val before = tasks.taskList().first()!!
        assertTrue(tasks.signAward().first()!!.addRedBag.status)
        assertEquals(before.signDetail.day + 1, tasks.taskList().first()!!.signDetail.day)

        val main = MainRepository()
        val message = main.queryMessage()
        val video = main.lookVideoB(1000, "videos", true, true)
        val after = main.queryMessage()
        assertEquals(message.userAmount + video.redBagDetail.amount, after.userAmount)
        assertEquals(message.userMoney + video.moneyDetail.amount, after.userMoney)

        val detail = BDJDetailRepository()
        // Drama id is 7000 plus the day count, for example 7003 on day 3, so unlocks from earlier
        // days do not carry over.
        val drama = 7000L + days
        assertTrue(detail.pushUnlock(drama, listOf(1, 2, 3)).success)
        assertEquals(listOf(1, 2, 3), detail.getUnlockDatas(drama) { throw it }.first().list)
        // After three episodes are unlocked, the red-bag reward pays 200 and the unlock task then
        // reads as completed.
        assertEquals(200, detail.rewardRedbag(drama).first().redBag.amount)
        assertTrue(detail.getUnlockDatas(drama) { throw it }.first().unlockTaskDetails.isCompleted)

        val withdraw = BWithdrawRepository()
        val options = withdraw.withdrawList().first()
        // The withdraw list includes that 200 on top of the balance after the video.
        assertEquals(after.userAmount + 200, options.redBag)
        // Option 101 costs 100. Both the returned coins and the next list show redBag minus 100,
        // and the option is then marked submitted with today's limit reached.
        assertEquals(options.redBag - 100, withdraw.mallWithdraw(101, 0, true, "", 0).first().coins)
        val left = withdraw.withdrawList().first()
        assertEquals(options.redBag - 100, left.redBag)
        assertTrue(left.todayLimit && left.weChatWithdrawList.single { it.subType == 101 }.submit)

        val yuanbao = LansaRenRepository()
        assertEquals(after.userMoney, yuanbao.withdrawList { throw it }.first().money)
        // Option 204 is refused with no emission, and the bus carries the insufficient-balance
        // text checked below.
        assertTrue(yuanbao.mallWithdraw(204, 0, true, "", 0).toList().isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>("元宝余额不足"), refusals)
    }

    private var days = 0L

    companion object {
        private val server get() = TestServer.server
    }
}
