/*
 * Inflates layout_select_panel, or binds an existing tree of it, and resolves a DjSelectView, a
 * FrameLayout, a ConstraintLayout Group, images, text views, dividers and a Space. inflate always
 * routes through bind. bind looks up each ID in a fixed sequence and throws as soon as one is
 * absent, naming it by resource name. If every lookup succeeds, the constructor receives all found
 * views and the root, which must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.aext.weights.DjSelectView;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class SelectPanelBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * content is read from content_2, not from the content ID used by the firework bindings.
	 */
	@NonNull
	public final ConstraintLayout content;

	@NonNull
	public final DjSelectView selectView;

	@NonNull
	public final FrameLayout frame;

	/**
	 * group comes from content_group. Under ConstraintLayout's Group rules, setting its visibility
	 * changes every view it references in the layout.
	 */
	@NonNull
	public final Group group;

	@NonNull
	public final ImageView image1;

	/**
	 * image2 is read from label_image and image3 from iv_avatar, so these field names differ from
	 * their IDs.
	 */
	@NonNull
	public final ImageView image2;

	@NonNull
	public final ImageView image3;

	/**
	 * text1 is read from text1_2, text3 from time_text and text4 from tog_id_text.
	 */
	@NonNull
	public final DefaultTextView text1;

	@NonNull
	public final DefaultTextView text2;

	@NonNull
	public final DefaultTextView text3;

	@NonNull
	public final DefaultTextView text4;

	@NonNull
	public final View divider1;

	@NonNull
	public final View divider3;

	public SelectPanelBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
		@NonNull DjSelectView selectView, @NonNull FrameLayout frame, @NonNull Group group,
		@NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
		@NonNull ImageView image4, @NonNull Space space, @NonNull DefaultTextView text1,
		@NonNull DefaultTextView text2, @NonNull DefaultTextView text3,
		@NonNull DefaultTextView text4, @NonNull DefaultTextView text5, @NonNull View divider1,
		@NonNull View divider2, @NonNull View divider3) {
		this.root = root;
		this.content = content;
		this.selectView = selectView;
		this.frame = frame;
		this.group = group;
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
		this.divider1 = divider1;
		this.divider3 = divider3;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static SelectPanelBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout parameters while attachToRoot stays false; adding to the
		// parent happens below, only on request.
		View root = inflater.inflate(R.layout.layout_select_panel, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SelectPanelBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.content_2;
			ConstraintLayout content = rootView.findViewById(id);
			if (content == null) {
				break missingId;
			}

			// selectView must be a DjSelectView; a different class under select_view makes the
			// assignment throw ClassCastException rather than return null.
			id = R.id.select_view;
			DjSelectView selectView = rootView.findViewById(id);
			if (selectView == null) {
				break missingId;
			}

			id = R.id.frame;
			FrameLayout frame = rootView.findViewById(id);
			if (frame == null) {
				break missingId;
			}

			id = R.id.content_group;
			Group group = rootView.findViewById(id);
			if (group == null) {
				break missingId;
			}

			// image1 is the only image whose field name matches its ID.
			id = R.id.image1;
			ImageView image1 = rootView.findViewById(id);
			if (image1 == null) {
				break missingId;
			}

			id = R.id.label_image;
			ImageView image2 = rootView.findViewById(id);
			if (image2 == null) {
				break missingId;
			}

			id = R.id.iv_avatar;
			ImageView image3 = rootView.findViewById(id);
			if (image3 == null) {
				break missingId;
			}

			id = R.id.play_icon;
			ImageView image4 = rootView.findViewById(id);
			if (image4 == null) {
				break missingId;
			}

			// Here Space is android.widget.Space, while the firework bindings use
			// androidx.legacy.widget.Space under other IDs. The view under R.id.space must
			// therefore be the framework class.
			id = R.id.space;
			Space space = rootView.findViewById(id);
			if (space == null) {
				break missingId;
			}

			id = R.id.text1_2;
			DefaultTextView text1 = rootView.findViewById(id);
			if (text1 == null) {
				break missingId;
			}

			id = R.id.text2;
			DefaultTextView text2 = rootView.findViewById(id);
			if (text2 == null) {
				break missingId;
			}

			id = R.id.time_text;
			DefaultTextView text3 = rootView.findViewById(id);
			if (text3 == null) {
				break missingId;
			}

			id = R.id.tog_id_text;
			DefaultTextView text4 = rootView.findViewById(id);
			if (text4 == null) {
				break missingId;
			}

			id = R.id.text5_2;
			DefaultTextView text5 = rootView.findViewById(id);
			if (text5 == null) {
				break missingId;
			}

			// All three dividers must exist; as with every earlier lookup, the first null one ends
			// the sequence.
			id = R.id.divider1;
			View divider1 = rootView.findViewById(id);
			if (divider1 == null) {
				break missingId;
			}

			id = R.id.divider2;
			View divider2 = rootView.findViewById(id);
			if (divider2 == null) {
				break missingId;
			}

			id = R.id.divider3;
			View divider3 = rootView.findViewById(id);
			if (divider3 == null) {
				break missingId;
			}

			// This cast is the last point of failure: every child can be found and bind can still
			// throw if the root is not a ConstraintLayout.
			return new SelectPanelBinding((ConstraintLayout) rootView, content, selectView, frame,
					group, image1, image2, image3, image4, space, text1, text2, text3, text4, text5,
					divider1, divider2, divider3);
		}
		// For example, with both frame and divider2 absent, the message ends in
		// "<package>:id/frame", because frame is checked first.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
