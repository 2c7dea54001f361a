/*
 * Inflates layout_list or binds an existing copy of it, exposing the root ConstraintLayout and one
 * RecyclerView. That RecyclerView is com.android.base.view.RecyclerView, not the androidx class.
 * bind throws NullPointerException naming R.id.list when that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RecyclerView;
import com.ys.hkdj.R;

public final class ListBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RecyclerView list;

	public ListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list) {
		this.root = root;
		this.list = list;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent) {
		// The parent supplies layout parameters only; attaching happens below, so the view is
		// never added twice.
		View root = inflater.inflate(R.layout.layout_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.list;
			RecyclerView list = rootView.findViewById(id);
			if (list == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout, or the cast throws ClassCastException.
			return new ListBinding((ConstraintLayout) rootView, list);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
