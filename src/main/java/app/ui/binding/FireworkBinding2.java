/*
 * Binds a view tree that the caller has already inflated; only bind is offered here, with no
 * inflate. bind looks up each child ID in a fixed order and throws on the first one it does not
 * find, naming it. On success it passes every found view, plus the root, to the constructor. The
 * root must itself be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.aext.weights.FireworkShow;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class FireworkBinding2 implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView image;

	@NonNull
	public final RelativeLayout container;

	/**
	 * text2 holds the view found under text_view, text4 the one under duration_text and text5 the
	 * one under tip_text.
	 */
	@NonNull
	public final DefaultTextView text2;

	@NonNull
	public final DefaultTextView text4;

	@NonNull
	public final DefaultTextView text5;

	public FireworkBinding2(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
		@NonNull ImageView image, @NonNull ConstraintLayout panel,
		@NonNull FireworkShow fireworkShow, @NonNull RelativeLayout container,
		@NonNull Space space1, @NonNull Space space2, @NonNull DefaultTextView text1,
		@NonNull DefaultTextView text2, @NonNull DefaultTextView text3,
		@NonNull DefaultTextView text4, @NonNull DefaultTextView text5,
		@NonNull DefaultTextView text6) {
		this.root = root;
		this.image = image;
		this.container = container;
		this.text2 = text2;
		this.text4 = text4;
		this.text5 = text5;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * findViewById searches rootView and its descendants, so a child nested at any depth satisfies
	 * its lookup.
	 */
	@NonNull
	public static FireworkBinding2 bind(@NonNull View rootView) {
		// id is reassigned before each lookup, so when the shared throw path after the block runs,
		// it always reports the ID that failed.
		int id;
		missingId:
		{
			// The lookups run in this order, so if several IDs are absent the exception names the
			// earliest one; for example, with both panel and tip_text gone, the message ends in
			// id/panel.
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
			id = R.id.container;
			RelativeLayout container = rootView.findViewById(id);
			if (container == null) {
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
			id = R.id.duration_text;
			DefaultTextView text4 = rootView.findViewById(id);
			if (text4 == null) {
				break missingId;
			}
			id = R.id.tip_text;
			DefaultTextView text5 = rootView.findViewById(id);
			if (text5 == null) {
				break missingId;
			}
			id = R.id.tog_id_text;
			DefaultTextView text6 = rootView.findViewById(id);
			if (text6 == null) {
				break missingId;
			}
			// The cast assumes rootView is a ConstraintLayout; any other root raises
			// ClassCastException even when every child was found.
			return new FireworkBinding2((ConstraintLayout) rootView, content, image, panel,
					fireworkShow, container, space1, space2, text1, text2, text3, text4, text5,
					text6);
		}
		// getResourceName gives the qualified package:id/entry name, so the message names the view
		// without the raw integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
