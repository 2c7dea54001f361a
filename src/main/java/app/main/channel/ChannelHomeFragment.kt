package app.main.channel

import app.drama.home.DramaHomeFragment

/** The policy mode's home page is A's drama feed (DESIGN.md "Split files and twins"). */
typealias ChannelHomeFragment = DramaHomeFragment
