/*
 * Resolves the children of an existing layout with a ConstraintLayout root into typed references,
 * through one static bind method. bind checks twelve ids one after another and breaks out at the
 * first one findViewById returns null for. It then throws a NullPointerException carrying that
 * id's resource name. On success it builds the binding, which keeps the root and four of the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.aext.weights.FireworkShow;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class FireworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FireworkShow fireworkShow;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final DefaultTextView tvOutOfStock;

  @NonNull
  public final DefaultTextView tvOutOfStockAward;

  /**
   * Only rootView, fireworkShow, imageView15, tvOutOfStock and tvOutOfStockAward are stored. The
   * other eight arguments, such as clFirework, imageView22 to imageView26 and space6, only show
   * that bind found them.
   */
  public FireworkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFirework,
      @NonNull FireworkShow fireworkShow, @NonNull ImageView imageView15,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull Space space6,
      @NonNull DefaultTextView tvDrawTitleTop, @NonNull DefaultTextView tvOutOfStock,
      @NonNull DefaultTextView tvOutOfStockAward) {
    this.rootView = rootView;
    this.fireworkShow = fireworkShow;
    this.imageView15 = imageView15;
    this.tvOutOfStock = tvOutOfStock;
    this.tvOutOfStockAward = tvOutOfStockAward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast of rootView to ConstraintLayout in the return means a root of any other type throws
   * ClassCastException, even when every child is present.
   */
  @NonNull
  public static FireworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup so the error can name it. For example, if imageView24 is
    // missing, imageView22 and imageView23 pass first, and the message then names imageView24, not
    // any later id.
    missingId: {
      id = R.id.cl_firework;
      ConstraintLayout clFirework = rootView.findViewById(id);
      if (clFirework == null) {
        break missingId;
      }

      id = R.id.firework_show;
      FireworkShow fireworkShow = rootView.findViewById(id);
      if (fireworkShow == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      // imageView22 through imageView26 are each required in turn even though none of them becomes
      // a field.
      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = rootView.findViewById(id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.tv_draw_title_top;
      DefaultTextView tvDrawTitleTop = rootView.findViewById(id);
      if (tvDrawTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock;
      DefaultTextView tvOutOfStock = rootView.findViewById(id);
      if (tvOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock_award;
      DefaultTextView tvOutOfStockAward = rootView.findViewById(id);
      if (tvOutOfStockAward == null) {
        break missingId;
      }

      // Six ImageViews and three DefaultTextViews are passed by position, so keeping this order
      // equal to the constructor's parameters decides which view lands in which field.
      return new FireworkBinding((ConstraintLayout) rootView, clFirework, fireworkShow, imageView15,
          imageView22, imageView23, imageView24, imageView25, imageView26, space6, tvDrawTitleTop,
          tvOutOfStock, tvOutOfStockAward);
    }
    // Only reached by a break, with id naming the first unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
