/*
 * Wraps a popup view that is already inflated; there is no inflate here, so callers inflate the
 * layout themselves and pass its root to bind. bind finds the close icon, the episode, unlock and
 * coin texts, and the unlock button. It returns the binding only when all five exist; otherwise it
 * throws, naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.play_popup_unlock, the popup that unlocks episodes with a rewarded video.
 */
public final class EpisodeUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView unlockButton;

  /**
   * Only assigns the fields; nothing is checked here, so the null checks in bind are the guard for
   * bound views.
   */
  public EpisodeUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView episodeText, @NonNull TextView unlockText, @NonNull TextView coinText,
      @NonNull TextView unlockButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.episodeText = episodeText;
    this.unlockText = unlockText;
    this.coinText = coinText;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeUnlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in the order close_icon, episode_text, unlock_text, coin_text,
    // unlock_button. If the close icon is present but episode_text is not, the break leaves id at
    // episode_text and the later ids are never looked up.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.episode_text;
      TextView episodeText = rootView.findViewById(id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TextView unlockText = rootView.findViewById(id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      // unlock_button is looked up as a TextView; a view of an unrelated class under that id makes
      // the assignment throw ClassCastException before the null check.
      TextView unlockButton = rootView.findViewById(id);
      if (unlockButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, once all five children are found.
      return new EpisodeUnlockBinding((ConstraintLayout) rootView, closeIcon, episodeText,
          unlockText, coinText, unlockButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
