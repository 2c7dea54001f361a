/*
 * Shows a panel with a five-column grid of episode items, revealed page by page, above a reward
 * progress header. showItems slides the panel in if it is hidden and hands the items to setItems.
 * setItems keeps the full set in allItems and copies into list every page up to the selected item;
 * each pull-up then appends one more page. Clicking an item passes it to clickListener and slides
 * the panel out, while selectItem moves the isSelected flag among the shown items.
 * setDjClickListener must be called before any item is clicked.
 */
package com.ys.hkdj.strategyB.fensalio

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ys.hkdj.R
import ext.anim.SimpleAnimationListener
import app.ui.binding.DjSelectViewBinding
import app.popup.DjItemAdapter
import com.drama.app.feature.model.NumSetData
import app.util.TextUtil
import common.click.ClickUtils
import base.util.SpanBuilder
import base.util.ToastUtil
import logging.Logger

/**
 * DJ选择视图
 * 显示DJ列表并支持播放状态管理
 */
class DjSelectViewB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * RelativeLayout.
     */
    val mBind: DjSelectViewBinding =
        DjSelectViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The items currently shown in the grid; setItems and the load-more listener keep it a leading
     * slice of allItems and follow each change with an adapter notify call.
     */
    val list: MutableList<NumSetData> = mutableListOf()
    val adapter = DjItemAdapter(list)

    /** Every episode handed to setItems; the grid shows them [pageSize] at a time. */
    private val allItems: MutableList<NumSetData> = mutableListOf()
    /**
     * Replaced in setItems by the caller's value, raised to at least 1 so the page arithmetic
     * never divides by zero.
     */
    private var pageSize = 20

    /**
     * Read on every item click; a click before setDjClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (NumSetData) -> Unit

    fun setDjClickListener(listener: (NumSetData) -> Unit) {
        clickListener = listener
    }


    init {
        // Assigns a static ClassicsFooter field, so this no-more-data text applies to every
        // ClassicsFooter, not only this view's.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "到底啦~"         // 设置底部文字
        setupViews(context, attrs)
        configureRefresh()

    }

    /**
     * The view becomes GONE only when the slide-out ends, so isOpen stays true while the animation
     * plays.
     */
    private fun hideWithAnimation() {
        // exit animation
        val out = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom)
        startAnimation(out)
        out.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                this@DjSelectViewB.setVisibility(View.GONE)
            }
        })
    }

    private fun setupViews(context: Context, attrs: AttributeSet?) {
        // Reports the clicked item before starting the slide-out, so a listener that reads isOpen
        // still gets true.
        adapter.setItemClickListener { item: NumSetData ->
            clickListener(item)
            hideWithAnimation()
        }
        with(ClickUtils) {
            // A click on the panel's root view also slides it out.
            mBind.root.singleClick(intercept = false) {
                hideWithAnimation()
            }
        }

        // 配置RecyclerView
        mBind.recyclerView.layoutManager = GridLayoutManager(context, 5)
        mBind.recyclerView.adapter = adapter

        // 添加间距
        mBind.recyclerView.addItemDecoration(ItemSpacingDecoration())
    }

    fun setDjTitle(title: String) {
        mBind.title.text = title
    }

    /**
     * Example: 45 items, perPage 20, selected at index 23 gives 23 / 20 = 1, so (1 + 1) * 20 = 40
     * items are shown and load-more stays enabled because 40 < 45; with no selected item, index
     * stays -1 and only the first page is shown.
     */
    fun setItems(items: List<NumSetData>, perPage: Int) {
        allItems.clear()
        allItems.addAll(items)
        pageSize = maxOf(perPage, 1)
        var index = -1
        for ((i, item) in items.withIndex()) {
            if (item.isSelected) {
                index = i
                break
            }
        }
        Logger.d("播放的位置:$index")
        // The pages up to the one playing are shown; pulling up adds the next page.
        list.clear()
        list.addAll(items.take((maxOf(index, 0) / pageSize + 1) * pageSize))
        adapter.notifyDataSetChanged()
        // Tells the refresh layout there is nothing left to pull when the first reveal already
        // covers every item.
        mBind.refreshLayout.setNoMoreData(list.size >= allItems.size)
        // Posted with a 200 ms delay, so the scroll runs on a later message after the notify
        // above.
        mBind.recyclerView.postDelayed(Runnable {
            mBind.recyclerView.scrollToPosition(index)
        }, 200)
    }

    private fun configureRefresh() {
        // Load-more fires only on an explicit pull-up, not automatically when the end of the grid
        // is reached.
        mBind.refreshLayout.setEnableAutoLoadMore(false)
        mBind.refreshLayout.setEnableLoadMore(true)
        mBind.refreshLayout.setEnableRefresh(true)
        mBind.refreshLayout.setEnableOverScrollDrag(true)
        mBind.refreshLayout.setEnableOverScrollBounce(true)
        // Appends the next page after the shown items; for example, with 40 of 45 shown and
        // pageSize 20 it adds subList(40, 45), inserts 5 rows and marks no more data, while with
        // nothing left the range is empty.
        mBind.refreshLayout.setOnLoadMoreListener {
            val start = list.size
            list.addAll(allItems.subList(start, minOf(start + pageSize, allItems.size)))
            adapter.notifyItemRangeInserted(start, list.size - start)
            mBind.refreshLayout.finishLoadMore(0, true, list.size >= allItems.size)
        }

    }


    val isOpen: Boolean
        get() = getVisibility() == View.VISIBLE


    /**
     * Rebuilds the header on each call: the unitless amount is enlarged at its first occurrence in
     * the title, and a received reward fills the bar whatever progress says.
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress(receive: Boolean, money: Long, progress: Int, maxProgress: Int) {
        val moneyStr = with(TextUtil) {
            money.formatAmount(
                hasDanWei = false
            )
        }
        val fullText = String.format(context.getString(R.string.str_dj_detail_title), moneyStr)
        mBind.amountTitle.text = SpanBuilder.of(fullText)
            .size(
                scale = 22,
                start = fullText.indexOf(moneyStr),
                end = fullText.indexOf(moneyStr) + moneyStr.length
            )
            .build()
        mBind.progressBar.max = maxProgress
        if (receive) {
            mBind.progressText.text = "$maxProgress/$maxProgress"
            mBind.progressBar.progress = maxProgress
        } else {
            mBind.progressText.text = "$progress/$maxProgress"
            mBind.progressBar.progress = progress

        }

        val moneyStr2 = with(TextUtil) {
            money.formatAmount(
            )
        }
        // Only the last character of the default-formatted amount is drawn at scale 11.
        mBind.hintText.text = SpanBuilder.of(moneyStr2)
            .size(
                scale = 11,
                start = moneyStr2.length - 1,
                end = moneyStr2.length
            )
            .build()

        with(ClickUtils) {
            // The handler captures this call's values; for example, progress 3 of 10 and not
            // received toasts that 10 - 3 = 7 more episodes must be unlocked.
            mBind.receiveButton.singleClick(intercept = false) {
                if (receive) {
                    ToastUtil.show("已领奖～")
                } else {
                    ToastUtil.show("再解锁${maxProgress - progress}集可提现～")

                }
            }
        }

    }

    /**
     * setItems runs at once rather than after the enter animation, and the onShown callback passed
     * here does nothing.
     */
    fun showItems(total: List<NumSetData>, perPage: Int) {
        showWithAnimation {

        }
        setItems(total, perPage)

    }

    /**
     * If the panel is not GONE, including during a slide-out, nothing animates and onShown is
     * never called.
     */
    private fun showWithAnimation(onShown: () -> Unit) {
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE)
            // enter animation
            val enter = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)
            startAnimation(enter)
            enter.setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    onShown()
                }
            })
        }
    }

    /**
     * Only items already in list are updated; items in allItems that have not been loaded keep
     * their flags.
     */
    fun selectItem(itemNumber: Int) {
        var index = -1
        for ((i, item) in list.withIndex()) {
            if (item.isSelected) {
                index = i
                break
            }
        }
        // newIndex stays 0 when no shown item has itemNumber, so every flag is cleared and row 0
        // is refreshed; with duplicate numbers, each match is selected and the last one is
        // refreshed.
        var newIndex = 0
        for ((i, item) in list.withIndex()) {
            if (item.num == itemNumber) {
                newIndex = i
                item.isSelected = true
            } else {
                item.isSelected = false
            }
        }
        // 移除旧的播放状态
        adapter.notifyItemChanged(index)
        //添加新的播放状态
        adapter.notifyItemChanged(newIndex)

    }
}
