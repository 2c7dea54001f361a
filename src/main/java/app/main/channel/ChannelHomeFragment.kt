package app.main.channel

import app.drama.home.DramaHomeFragment

/** The policy mode's home page is A's drama feed. */
typealias ChannelHomeFragment = DramaHomeFragment
