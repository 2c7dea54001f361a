/*
 * Inflates layout_video, or binds an existing copy of it, and exposes an ImageView from image_2
 * and a SurfaceView from surface. bind checks image_2 before surface, so when both are absent the
 * exception names image_2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ys.hkdj.R;

public final class VideoBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView image;

	@NonNull
	public final SurfaceView surface;

	public VideoBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
		@NonNull SurfaceView surface) {
		this.root = root;
		this.image = image;
		this.surface = surface;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		boolean attachToParent) {
		// The parent is used only for layout parameters; the view is added to it below only when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.layout_video, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static VideoBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.image_2;
			ImageView image = rootView.findViewById(id);
			if (image == null) {
				break missingId;
			}

			// surface must be a SurfaceView; if another class sits under that ID, the assignment
			// throws ClassCastException instead of reaching the null check.
			id = R.id.surface;
			SurfaceView surface = rootView.findViewById(id);
			if (surface == null) {
				break missingId;
			}

			// The root must itself be a ConstraintLayout for this cast to succeed.
			return new VideoBinding((ConstraintLayout) rootView, image, surface);
		}
		// getResourceName turns the failing integer ID into its qualified name, such as
		// "<package>:id/surface".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
