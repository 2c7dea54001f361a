/*
 * Maps an eCPM to the first tier it reaches: 1500 gives reward_mid, and any negative value gives
 * reward_low.
 */
package app.ad

/** The ad units a watched rewarded video is reported under: one per eCPM tier. */
object AdUnits {
    private val tiers = listOf(2000 to "reward_high", 800 to "reward_mid", 0 to "reward_low")

    fun getUnitId(ecpm: Int): String = (tiers.firstOrNull { ecpm >= it.first } ?: tiers.last()).second
}
