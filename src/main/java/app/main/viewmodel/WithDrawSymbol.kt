/*
 * The extension property turns the user info's withdraw object back into a string and lets Gson
 * read it into Withdraw.
 */
package app.main.viewmodel

import com.google.gson.Gson
import org.json.JSONObject

/**
 * The user info's withdraw flags, e.g. {"withdraw":{"ver":7,"luckDrawTask":true,"virtualDrawStatus":false}}.
 */
data class WithDrawSymbol(val withdraw: Map<String, Any?> = emptyMap()) {
    /**
     * Every parameter has a default, so Kotlin gives a no-arg constructor that Gson uses: a
     * missing ver stays 0, and keys not listed here are dropped.
     */
    data class Withdraw(val ver: Int = 0, val virtualDrawStatus: Boolean = false)
}

/** The "withdraw" object of a user info JSON, or null when it has none. */
val JSONObject.withdraw: WithDrawSymbol.Withdraw?
    get() = optJSONObject("withdraw")?.let { Gson().fromJson(it.toString(), WithDrawSymbol.Withdraw::class.java) }
