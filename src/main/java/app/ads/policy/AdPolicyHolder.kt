package app.ads.policy

/**
 * 广告策略控制器
 */
class AdPolicyHolder {
    companion object {
        fun getInstance(): AdPolicyHolder {
            return InstanceHolder.INSTANCE.getInstance()
        }
    }

    /**
     * Holder idiom: the single AdPolicyHolder is created when InstanceHolder is first used, so
     * getInstance always returns the same object.
     */
    private class InstanceHolder private constructor() {
        companion object {
            val INSTANCE = InstanceHolder()
        }

        private val instance = AdPolicyHolder()

        fun getInstance(): AdPolicyHolder = instance
    }

    private var adPolicy: AdPolicy? = DefaultAdPolicy()

    /**
     * Recreates the default policy if the field is null, so callers never receive null.
     */
    fun getAdPolicy(): AdPolicy {
        if (adPolicy == null) {
            adPolicy = DefaultAdPolicy()
        }
        return adPolicy!!
    }
}
