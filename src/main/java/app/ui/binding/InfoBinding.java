/*
 * Inflates layout_info, or wraps an existing tree of it, and resolves an image, five text views
 * and a divider into public final fields. inflate always defers to bind. Both entry points
 * therefore share the same missing-view check and the same exception text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class InfoBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView image;

	@NonNull
	public final DefaultTextView text1;

	@NonNull
	public final DefaultTextView text2;

	@NonNull
	public final DefaultTextView text3;

	@NonNull
	public final DefaultTextView text4;

	@NonNull
	public final DefaultTextView text5;

	/**
	 * divider is typed as a plain View, so any view class placed under R.id.divider satisfies the
	 * lookup.
	 */
	@NonNull
	public final View divider;

	public InfoBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
		@NonNull DefaultTextView text1, @NonNull DefaultTextView text2,
		@NonNull DefaultTextView text3, @NonNull DefaultTextView text4,
		@NonNull DefaultTextView text5, @NonNull View divider) {
		this.root = root;
		this.image = image;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
		this.text5 = text5;
		this.divider = divider;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent) {
		// The parent is given only so that layout parameters come from it; the view is attached
		// below, and only when attachToParent is true.
		View root = inflater.inflate(R.layout.layout_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static InfoBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// Some IDs carry suffixes, such as image_3, text1_3, text2_2 and text3_2, while text4
			// and text5 do not; each field is tied to exactly the ID shown here.
			id = R.id.image_3;
			ImageView image = rootView.findViewById(id);
			if (image == null) {
				break missingId;
			}

			id = R.id.text1_3;
			DefaultTextView text1 = rootView.findViewById(id);
			if (text1 == null) {
				break missingId;
			}

			id = R.id.text2_2;
			DefaultTextView text2 = rootView.findViewById(id);
			if (text2 == null) {
				break missingId;
			}

			id = R.id.text3_2;
			DefaultTextView text3 = rootView.findViewById(id);
			if (text3 == null) {
				break missingId;
			}

			// Every lookup must succeed; a single null here skips the remaining lookups and goes
			// straight to the throw path.
			id = R.id.text4;
			DefaultTextView text4 = rootView.findViewById(id);
			if (text4 == null) {
				break missingId;
			}

			id = R.id.text5;
			DefaultTextView text5 = rootView.findViewById(id);
			if (text5 == null) {
				break missingId;
			}

			id = R.id.divider;
			View divider = rootView.findViewById(id);
			if (divider == null) {
				break missingId;
			}

			return new InfoBinding((ConstraintLayout) rootView, image, text1, text2, text3, text4,
					text5, divider);
		}
		// If text3_2 is absent, the message ends in "<package>:id/text3_2", since id was last set
		// to that value.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
