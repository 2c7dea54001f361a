/*
 * Immutable holder of an optional popup title, made only through Builder; a Builder whose title
 * was never set yields a null title.
 */
package com.ys.hkdj.normalbus.weights.dialogfragment.model

/**
 * What a DialogPopup shows around its own layout: a title.
 */
class PopConfig private constructor(val title: String?) {

    class Builder {
        private var title: String? = null

        fun title(title: String) = apply { this.title = title }

        fun build() = PopConfig(title)
    }
}
