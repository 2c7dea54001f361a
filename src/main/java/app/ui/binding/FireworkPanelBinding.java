/*
 * Binds an already inflated view tree that holds a FireworkShow, an image and several text views;
 * callers inflate the layout themselves because only bind is offered. bind walks the child IDs in
 * order and throws on the first absent one, using its resource name. Otherwise it hands every view
 * to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.aext.weights.FireworkShow;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

/**
 * Uses many of the same IDs as FireworkBinding2 but looks up neither container nor duration_text,
 * so the same ID feeds a different field: tip_text becomes text4 here and tog_id_text becomes
 * text5.
 */
public final class FireworkPanelBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView image;

	@NonNull
	public final FireworkShow fireworkShow;

	@NonNull
	public final DefaultTextView text1;

	@NonNull
	public final DefaultTextView text4;

	@NonNull
	public final DefaultTextView text5;

	/**
	 * text6 is read from the text6 ID, unlike text4 and text5, whose IDs differ from their field
	 * names.
	 */
	@NonNull
	public final DefaultTextView text6;

	public FireworkPanelBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
		@NonNull ImageView image, @NonNull ConstraintLayout panel,
		@NonNull FireworkShow fireworkShow, @NonNull Space space1, @NonNull Space space2,
		@NonNull DefaultTextView text1, @NonNull DefaultTextView text2,
		@NonNull DefaultTextView text3, @NonNull DefaultTextView text4,
		@NonNull DefaultTextView text5, @NonNull DefaultTextView text6) {
		this.root = root;
		this.image = image;
		this.fireworkShow = fireworkShow;
		this.text1 = text1;
		this.text4 = text4;
		this.text5 = text5;
		this.text6 = text6;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static FireworkPanelBinding bind(@NonNull View rootView) {
		// id is reassigned before every lookup, so after a break it holds exactly the ID whose
		// view was null.
		int id;
		missingId:
		{
			// The order of these lookups decides which ID the exception names when more than one
			// view is absent.
			id = R.id.content;
			ConstraintLayout content = rootView.findViewById(id);
			if (content == null) {
				break missingId;
			}
			id = R.id.image;
			ImageView image = rootView.findViewById(id);
			if (image == null) {
				break missingId;
			}
			id = R.id.panel;
			ConstraintLayout panel = rootView.findViewById(id);
			if (panel == null) {
				break missingId;
			}
			id = R.id.firework_show;
			FireworkShow fireworkShow = rootView.findViewById(id);
			if (fireworkShow == null) {
				break missingId;
			}
			id = R.id.space1;
			Space space1 = rootView.findViewById(id);
			if (space1 == null) {
				break missingId;
			}
			id = R.id.space2;
			Space space2 = rootView.findViewById(id);
			if (space2 == null) {
				break missingId;
			}
			id = R.id.text1;
			DefaultTextView text1 = rootView.findViewById(id);
			if (text1 == null) {
				break missingId;
			}
			id = R.id.text_view;
			DefaultTextView text2 = rootView.findViewById(id);
			if (text2 == null) {
				break missingId;
			}
			id = R.id.text3;
			DefaultTextView text3 = rootView.findViewById(id);
			if (text3 == null) {
				break missingId;
			}
			id = R.id.tip_text;
			DefaultTextView text4 = rootView.findViewById(id);
			if (text4 == null) {
				break missingId;
			}
			id = R.id.tog_id_text;
			DefaultTextView text5 = rootView.findViewById(id);
			if (text5 == null) {
				break missingId;
			}
			id = R.id.text6;
			DefaultTextView text6 = rootView.findViewById(id);
			if (text6 == null) {
				break missingId;
			}
			// The root itself must be a ConstraintLayout, or this cast fails with
			// ClassCastException after all child lookups have passed.
			return new FireworkPanelBinding((ConstraintLayout) rootView, content, image, panel,
					fireworkShow, space1, space2, text1, text2, text3, text4, text5, text6);
		}
		// For example, if text6 is absent, the message ends in "<package>:id/text6".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
