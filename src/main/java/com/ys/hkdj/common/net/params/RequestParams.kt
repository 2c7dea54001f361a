/*
 * Collects a request's params in insertion order. A repeated key replaces the value but keeps its
 * first position, so page=1, size=null, page=2 gives {page=2}.
 */
package com.ys.hkdj.common.net.params

/** A request's own params, sent as the query string (@QueryMap); null values are left out. */
class RequestParams {
    private val params = LinkedHashMap<String, Any>()

    fun put(key: String, value: Any?): RequestParams = apply { if (value != null) params[key] = value }
    fun param(key: String, value: Any?) = put(key, value)
    /**
     * Returns a copy, so later puts do not change maps already handed out.
     */
    fun build(): Map<String, Any> = LinkedHashMap(params)
    fun toMap() = build()

    object RequestParamsBuilder {
        fun instance() = RequestParams()
        fun newParams() = RequestParams()
    }

    companion object {
        val builder get() = RequestParamsBuilder
        fun builder() = RequestParams()
        fun create() = RequestParams()
    }
}
