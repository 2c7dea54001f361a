/*
 * Holds the latest user info JSON in a StateFlow that starts null, and hands out Boolean flows
 * that run a predicate again on each new info.
 */
package app.main.viewmodel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The user's info as the server sends it (JSON; its "withdraw" object holds the withdraw flags),
 * kept in memory and null until one arrives, and the main-thread scope the user's jobs run in.
 */
object UserManager {
    val scopeMain = MainScope()
    /**
     * pick sees this null before the first info arrives, so it must handle null.
     */
    val infoJson = MutableStateFlow<JSONObject?>(null)

    /** [pick] applied to the current info and to every later one. */
    fun info(pick: (JSONObject?) -> Boolean): Flow<Boolean> = infoJson.map(pick)
}
