/*
 * Holds a withdraw order as an immutable value, plus two StateFlow helpers that return at once and
 * write a Deferred's result into the flow when it completes, on the completing thread. A failed or
 * cancelled Deferred writes nothing. Their erased JVM signatures clash, hence the two @JvmName
 * values.
 */
package app.main.viewmodel

import com.ys.hkdj.aext.net.model.CashResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal

/**
 * A withdraw order: [type] the cash type a cached order asks for, [data] the option being withdrawn,
 * [paid] (fen) and [result] what its last withdrawal paid and answered.
 */
data class TypeCashOrder(
    val type: Int = -1,
    val data: Data? = null,
    val paid: BigDecimal? = null,
    val result: CashResult? = null
) {
    data class Data(val type: Int = 0)
}

/** Sets the flow to the deferred's answer once it arrives; a failed one leaves it. */
@OptIn(ExperimentalCoroutinesApi::class)
@JvmName("updateIntWith")
fun MutableStateFlow<Int>.updateWith(answer: Deferred<Int>) {
    // A null cause means normal completion, so getCompleted returns the value here.
    answer.invokeOnCompletion { if (it == null) value = answer.getCompleted() }
}

/** Puts a withdrawal's paid amount and answer into the current order; a cleared (null) order stays null. */
@OptIn(ExperimentalCoroutinesApi::class)
@JvmName("updateOrderWith")
fun MutableStateFlow<TypeCashOrder?>.updateWith(answer: Deferred<Pair<BigDecimal?, CashResult?>>) {
    answer.invokeOnCompletion {
        // copy keeps type and data and replaces only paid and result.
        if (it == null) value = value?.copy(paid = answer.getCompleted().first, result = answer.getCompleted().second)
    }
}
