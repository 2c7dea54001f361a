/*
 * Wraps the layout_avatar view tree in a typed holder. inflate builds the tree and passes it to
 * bind, which looks up the avatar image and two text views by ID. bind throws on the first ID it
 * cannot find; otherwise it returns an instance whose public fields give callers direct access to
 * those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class AvatarBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final RadiusImageView avatar;

	@NonNull
	public final DefaultTextView text1;

	@NonNull
	public final DefaultTextView text2;

	public AvatarBinding(@NonNull ConstraintLayout root, @NonNull RadiusImageView avatar,
		@NonNull DefaultTextView text1, @NonNull DefaultTextView text2) {
		this.root = root;
		this.avatar = avatar;
		this.text1 = text1;
		this.text2 = text2;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent) {
		// Passing parent while attachToParent is false lets the inflater take layout parameters
		// from the parent without adding the view to it; the view is added once, below, and only
		// when asked.
		View root = inflater.inflate(R.layout.layout_avatar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AvatarBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block sends every failed lookup to one shared throw path, with id still
		// holding the ID that was not found.
		missingId:
		{
			id = R.id.avatar;
			RadiusImageView avatar = rootView.findViewById(id);
			if (avatar == null) {
				break missingId;
			}

			// text1 is read from date_text and text2 from tip_text, so the field names differ from
			// the layout IDs.
			id = R.id.date_text;
			DefaultTextView text1 = rootView.findViewById(id);
			if (text1 == null) {
				break missingId;
			}

			id = R.id.tip_text;
			DefaultTextView text2 = rootView.findViewById(id);
			if (text2 == null) {
				break missingId;
			}

			return new AvatarBinding((ConstraintLayout) rootView, avatar, text1, text2);
		}
		// If date_text is absent, the message ends in "<package>:id/date_text", because
		// getResourceName returns the qualified form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
