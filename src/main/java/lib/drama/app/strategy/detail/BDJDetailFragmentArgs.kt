package lib.drama.app.strategy.detail

/** The drama player's arguments: the same keys ("key_drama", "key_index") as FensaLio's. */
typealias BDJDetailFragmentArgs = app.dj.nav.args.FensaLioFragmentArgs
