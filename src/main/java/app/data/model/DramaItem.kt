/*
 * dpDrama only returns drama; because both fields have defaults, Kotlin also gives the class a
 * no-argument constructor.
 */
package app.data.model

import com.bytedance.sdk.dp.DPDrama

/**
 * A watched drama in the history list: the drama (its index is the episode reached) and when it
 * was watched, in ms. Stored as JSON by Gson.
 */
data class DramaItem(
    val drama: DPDrama? = null,
    val time: Long = 0
) {
    val dpDrama: DPDrama? get() = drama
}
