package base.common

/** Hears what the user does with an ad a renderer drew (renderers take it; none reports yet). */
interface AdActionListener
