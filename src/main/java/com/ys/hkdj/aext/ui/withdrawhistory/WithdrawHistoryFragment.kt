/*
 * Shows the withdrawal history as a list. initView wires the back button and the adapter, then
 * collects the repository's history flow once the fragment is started, copying each emission into
 * records. The adapter reads that same list directly. So records must be changed in place and then
 * followed by a notify call for the rows to update.
 */
package com.ys.hkdj.aext.ui.withdrawhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseFragment
import app.common.base.nav.ext.NavigationHelper
import app.util.TextUtil
import app.withdraw.repository.BWithdrawRepository
import base.util.hide
import base.util.show
import com.ys.hkdj.databinding.FragmentWithdrawHistoryBinding
import com.ys.hkdj.databinding.WithdrawHistoryItemBinding
import common.click.ClickUtils.onClick
import kotlinx.coroutines.flow.collectLatest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The withdrawal history of both withdraw pages, as the server lists it (mall/game/new/history).
 */
class WithdrawHistoryFragment : BaseFragment<FragmentWithdrawHistoryBinding>() {

    /**
     * Shared by reference with the adapter; assigning a new list instead of mutating this one
     * would leave the adapter showing stale rows.
     */
    private val records = ArrayList<QwHisData.Record>()
    private val adapter = HistoryAdapter(records)

    override val pageName: String
        get() = "提现记录页"

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentWithdrawHistoryBinding.inflate(inflater, parent, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.backButton.onClick {
            NavigationHelper.findController(this, navHostId())?.navigateUp()
        }
        binding.list.layoutManager = LinearLayoutManager(mActivity)
        binding.list.adapter = adapter
        // launchWhenStarted suspends collection while the fragment is below STARTED. collectLatest
        // cancels an unfinished block when a newer emission arrives.
        lifecycleScope.launchWhenStarted {
            BWithdrawRepository().withdrawHistory().collectLatest {
                records.clear()
                records.addAll(it.list)
                adapter.notifyDataSetChanged()
                // Runs after every emission, so the empty message always follows the latest list.
                if (records.isEmpty()) binding.emptyText.show() else binding.emptyText.hide()
            }
        }
    }

    /**
     * The back key behaves like the back button: it navigates up, or does nothing when no
     * controller is found.
     */
    override fun onBackPressed() {
        NavigationHelper.findController(this, navHostId())?.navigateUp()
    }

    private class HistoryAdapter(private val list: List<QwHisData.Record>) :
        RecyclerView.Adapter<HistoryAdapter.Holder>() {

        /**
         * Formats in the device's default time zone, with time in milliseconds since the epoch;
         * for example, 0 prints 1970-01-01 08:00 under UTC+8.
         */
        private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

        class Holder(val bind: WithdrawHistoryItemBinding) : RecyclerView.ViewHolder(bind.root)

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(WithdrawHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = list[position]
            holder.bind.titleText.text = item.title
            holder.bind.timeText.text = timeFormat.format(Date(item.time))
            holder.bind.amountText.text = TextUtil.formatYuan(item.cash)
            holder.bind.statusText.text = item.status
        }
    }
}
