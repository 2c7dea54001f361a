/*
 * Wraps an already inflated statistics view. bind looks up four DefaultTextView children by id in
 * a fixed order and throws a NullPointerException naming the first one that is absent. Otherwise
 * it returns an instance whose final fields expose the root and two of those views. There is no
 * inflate method, so callers supply the root, and it must be a ConstraintLayout because bind casts
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class StatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView storageChip;

  @NonNull
  public final DefaultTextView productsValueText;

  public StatsBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView storageChip,
      @NonNull DefaultTextView orderValueText, @NonNull DefaultTextView productsValueText,
      @NonNull DefaultTextView backendValueText) {
    this.rootView = rootView;
    this.storageChip = storageChip;
    this.productsValueText = productsValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if order_value_text is missing, storage_chip is found, id becomes
   * R.id.order_value_text, and the products_value_text and backend_value_text lookups never run.
   */
  @NonNull
  public static StatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.storage_chip;
      DefaultTextView storageChip = rootView.findViewById(R.id.storage_chip);
      if (storageChip == null) {
        break missingId;
      }

      id = R.id.order_value_text;
      DefaultTextView orderValueText = rootView.findViewById(R.id.order_value_text);
      if (orderValueText == null) {
        break missingId;
      }

      id = R.id.products_value_text;
      DefaultTextView productsValueText = rootView.findViewById(R.id.products_value_text);
      if (productsValueText == null) {
        break missingId;
      }

      id = R.id.backend_value_text;
      DefaultTextView backendValueText = rootView.findViewById(R.id.backend_value_text);
      if (backendValueText == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new StatsBinding((ConstraintLayout) rootView, storageChip, orderValueText,
          productsValueText, backendValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
