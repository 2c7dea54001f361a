package app.adsdk.core.global

/** Switches every ad placement reads. */
object AdGlobalConfig {
    /** The user is ad-free: feed and banner placements get no ads. */
    @JvmField
    var adFree = false
}
