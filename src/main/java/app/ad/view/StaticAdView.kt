package app.ad.view

/** The feed rows' static picture ad: the one feed ad loader. */
typealias StaticAdView = app.drama.core.ads.loader.StaticAdLoader
