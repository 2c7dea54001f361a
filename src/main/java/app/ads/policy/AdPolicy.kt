/*
 * Contract for ad policy checks: show, hide, load, prompt and mode; isAllWatched defaults to the
 * opposite of shouldShowPrompt.
 */
package app.ads.policy

interface AdPolicy {
    /**
     * 是否可以显示广告
     */
    fun canShowAd(): Boolean

    /**
     * 是否需要隐藏广告
     */
    fun shouldHideAd(): Boolean

    /**
     * 是否需要加载广告
     */
    fun shouldLoadAd(): Boolean

    /**
     * 获取广告模式
     */
    fun getAdMode(): Int

    /**
     * 是否显示广告提示
     */
    fun shouldShowPrompt(): Boolean

    /**
     * 看完广告即解锁, 不再提示继续观看
     */
    fun isAllWatched(): Boolean = !shouldShowPrompt()
}
