package app.event

/** Posted on the event bus once the drama SDK (DPSdk) has started, or failed to. */
data class SdkInitEvent(val success: Boolean)
