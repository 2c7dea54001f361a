package app.util

import app.drama.core.ads.AdInitializer

/** What a new user's first home page makes sure of before its newcomer red envelope. */
object AppStartup {
    /** The ad platform is up (the envelope's rewards may play videos); started again only if not. */
    fun init() = AdInitializer.ensureInitialized()
}
