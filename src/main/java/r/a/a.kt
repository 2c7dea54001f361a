package r.a

import logging.Logger

/**
 * The app's log under its shrunk names: [a] writes its arguments joined by spaces, [b] writes
 * them as an error, [m] notes a page's tag.
 */
object a {

    fun a(vararg args: Any?) = Logger.d(args.joinToString(" "))

    fun b(vararg args: Any?) = Logger.error(args.joinToString(" "))

    fun m(tag: String) = Logger.d("page $tag")

    object a_4 {

        fun a(msg: Any?) = Logger.d(msg.toString())

        fun b(msg: Any?) = Logger.error(msg.toString())
    }
}
