/*
 * Inflates layout_refresh_list, or binds an existing tree of it, and pulls out an androidx
 * RecyclerView, a SmartRefreshLayout and two text views. bind checks list, refresh_layout,
 * text_view, tog_id_text and divider in that order. Every one must exist, and the first absent one
 * is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class RefreshListBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * This field is androidx's RecyclerView, while ListBinding expects
	 * com.android.base.view.RecyclerView under the same list ID. The view found in each layout
	 * must match its holder's class, or the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final RecyclerView list;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * textView is a plain TextView from text_view; textView2 is a DefaultTextView from
	 * tog_id_text.
	 */
	@NonNull
	public final TextView textView;

	@NonNull
	public final DefaultTextView textView2;

	public RefreshListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list,
		@NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView,
		@NonNull DefaultTextView textView2, @NonNull View view) {
		this.root = root;
		this.list = list;
		this.refreshLayout = refreshLayout;
		this.textView = textView;
		this.textView2 = textView2;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only for layout parameters; it stays untouched unless
		// attachToParent is true.
		View root = inflater.inflate(R.layout.layout_refresh_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RefreshListBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.list;
			RecyclerView list = rootView.findViewById(id);
			if (list == null) {
				break missingId;
			}

			// refresh_layout is looked up independently of list, so bind does not depend on how
			// the two are nested, only on both being under rootView.
			id = R.id.refresh_layout;
			SmartRefreshLayout refreshLayout = rootView.findViewById(id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.text_view;
			TextView textView = rootView.findViewById(id);
			if (textView == null) {
				break missingId;
			}

			id = R.id.tog_id_text;
			DefaultTextView textView2 = rootView.findViewById(id);
			if (textView2 == null) {
				break missingId;
			}

			id = R.id.divider;
			View view = rootView.findViewById(id);
			if (view == null) {
				break missingId;
			}

			return new RefreshListBinding((ConstraintLayout) rootView, list, refreshLayout, textView,
					textView2, view);
		}
		// For example, if refresh_layout is absent the message ends in
		// "<package>:id/refresh_layout", and no later lookup runs.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
