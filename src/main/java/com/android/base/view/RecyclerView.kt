/*
 * Extends RecyclerView with a small holder and adapter framework. SimpleAdapter keeps one list and
 * hands it to every holder it creates, then calls initView once. From then on each bind passes
 * only a position, and the holder reads its row from that shared list through model or getItem.
 * The list reference is shared, not copied, so all holders always see the adapter's list.
 */
package com.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * RecyclerView with small holder and adapter bases: a holder inflates its own layout and reads its
 * row from the list its adapter was built with.
 */
open class RecyclerView(context: Context, attrs: AttributeSet?) :
    androidx.recyclerview.widget.RecyclerView(context, attrs) {

    /** Lays the rows out as a grid of [count] columns. */
    fun setSpanCount(count: Int) {
        // Replaces any layout manager, so a later reset keeps this grid.
        layoutManager = GridLayoutManager(context, count)
    }

    /**
     * Drops the current adapter before a new one is set. The layout manager from the layout or
     * [setSpanCount] stays; without one the rows form a vertical list.
     */
    fun reset() {
        // Detaching the old adapter first lets its holders be recycled before a new adapter is
        // set.
        adapter = null
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

    /** Holder inflating [layoutId] into [parent]. */
    abstract class BaseViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

        /**
         * Empty until the adapter sets it, so model fails if called before the holder was created
         * through SimpleAdapter.
         */
        internal var items: List<*> = emptyList<Any>()

        /** Called once, right after the adapter has created the holder. */
        open fun initView() {}

        abstract fun onBind(position: Int)

        open fun onRecycle() {}

        /** The row at [position] of the adapter's list. */
        @Suppress("UNCHECKED_CAST")
        fun <T> model(position: Int): T = items[position] as T
    }

    abstract class BaseHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        BaseViewHolder(parent, layoutId) {
        /**
         * Same as model: a wrong T throws ClassCastException where the caller uses the value.
         */
        fun <T> getItem(position: Int): T = model(position)
    }

    abstract class ItemHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        BaseHolder(parent, layoutId) {
        /** Called once, right after the adapter has created the holder. */
        open fun onViewCreated() {}

        /**
         * Routes the adapter's initView call to onViewCreated, so subclasses override
         * onViewCreated instead.
         */
        override fun initView() = onViewCreated()
    }

    /** Adapter over [items]; [create] makes a holder for (parent, viewType). */
    open class SimpleAdapter<T, H : BaseViewHolder>(
        private val items: List<T>,
        private val create: (ViewGroup, Int) -> H
    ) : Adapter<H>() {
        /**
         * The count is read from the shared list each time.
         */
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H =
            create(parent, viewType).also {
                // Set before initView, so initView may already read rows.
                it.items = items
                it.initView()
            }

        /**
         * The holder fetches its row itself from the position.
         */
        override fun onBindViewHolder(holder: H, position: Int) = holder.onBind(position)

        /**
         * Gives holders a hook to release what onBind set up.
         */
        override fun onViewRecycled(holder: H) = holder.onRecycle()
    }

    /**
     * Same behaviour as SimpleAdapter under another name.
     */
    class ItemAdapter<T, H : BaseViewHolder>(items: List<T>, create: (ViewGroup, Int) -> H) :
        SimpleAdapter<T, H>(items, create)
}
