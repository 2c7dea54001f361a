/*
 * soundOn is the stored switch; config copies it when Snapshot is created and again on each
 * refresh, so writes reach config only afterwards.
 */
package app.config

import com.drama.app.storage.local.BaseLocalData

/**
 * The sound effects setting. [config] is a snapshot: it keeps the value it read until
 * [Snapshot.refresh].
 */
object SoundConfig : BaseLocalData("SoundConfig") {

    var soundOn by booleanPref("soundOn", true)

    val config = Snapshot()

    class Snapshot {
        private var on = SoundConfig.soundOn

        fun isSoundOn() = on

        fun refresh() {
            on = SoundConfig.soundOn
        }
    }
}
