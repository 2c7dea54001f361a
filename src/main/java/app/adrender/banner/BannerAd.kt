package app.adrender.banner

/** The mine page's banner ad: the one feed ad loader. */
typealias BannerAd = app.drama.core.ads.loader.StaticAdLoader
