/*
 * Wraps a FrameHolderBinding's root view as a list view holder.
 */
package com.ys.hkdj.aext.ui.djtest.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.binding.FrameHolderBinding

class DjHolder(bind: FrameHolderBinding) : BaseViewHolder(bind.root)
