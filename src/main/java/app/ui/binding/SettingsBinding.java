/*
 * Gives typed access to a settings screen layout with two Switch controls, a Button and a column
 * of TextView labels. inflate creates the tree from layout_settings and passes the root to bind.
 * bind resolves each child by id and either returns a binding that exposes them through final
 * public fields, or throws a NullPointerException naming the first missing id. The settingsContent
 * view is not searched for: it is the root itself, cast to ConstraintLayout partway through bind
 * and used for both rootView and settingsContent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ys.hkdj.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.autoplay_switch. This is the first lookup in bind, so its absence is reported
   * before any other view is checked.
   */
  @NonNull
  public final Switch autoplaySwitch;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView autoplayLabel;

  @NonNull
  public final TextView dataSaverLabel;

  @NonNull
  public final TextView downloadOverCellLabel;

  @NonNull
  public final TextView captionsLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView lowDataModeLabel;

  @NonNull
  public final TextView videoQualityLabel;

  @NonNull
  public final TextView playbackSpeedLabel;

  @NonNull
  public final TextView backOfficeLabel;

  @NonNull
  public final Switch downloadOverWifiSwitch;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView sectionTitle;

  /**
   * bind passes the same object as rootView and as settingsContent. All arguments are positional,
   * and nine TextView parameters appear in a row. A swapped pair among them still compiles but
   * silently attaches the wrong label to a field, so the call in bind must follow this exact
   * order.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Switch autoplaySwitch,
      @NonNull Button clearButton, @NonNull ConstraintLayout settingsContent,
      @NonNull TextView autoplayLabel, @NonNull TextView dataSaverLabel,
      @NonNull TextView downloadOverCellLabel, @NonNull TextView captionsLabel,
      @NonNull TextView subtitleLabel, @NonNull TextView lowDataModeLabel,
      @NonNull TextView videoQualityLabel, @NonNull TextView playbackSpeedLabel,
      @NonNull TextView backOfficeLabel, @NonNull Switch downloadOverWifiSwitch,
      @NonNull TextView descriptionText, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.autoplaySwitch = autoplaySwitch;
    this.clearButton = clearButton;
    this.autoplayLabel = autoplayLabel;
    this.dataSaverLabel = dataSaverLabel;
    this.downloadOverCellLabel = downloadOverCellLabel;
    this.captionsLabel = captionsLabel;
    this.subtitleLabel = subtitleLabel;
    this.lowDataModeLabel = lowDataModeLabel;
    this.videoQualityLabel = videoQualityLabel;
    this.playbackSpeedLabel = playbackSpeedLabel;
    this.backOfficeLabel = backOfficeLabel;
    this.downloadOverWifiSwitch = downloadOverWifiSwitch;
    this.descriptionText = descriptionText;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so a non-null parent can still supply layout parameters for the
   * root, then calls addView only when attachToParent is true. parent must therefore be non-null
   * whenever attachToParent is true. The root is attached before bind runs, so a missing child
   * throws after attachment.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Follows the early-exit pattern: id is set before each lookup, and a null result breaks to the
   * throw. Example: if download_over_cell_label is missing, the switch, button, autoplay_label and
   * data_saver_label lookups succeed, id is R.id.download_over_cell_label, and captions_label
   * through section_title are never searched.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.autoplay_switch;
      Switch autoplaySwitch = rootView.findViewById(R.id.autoplay_switch);
      if (autoplaySwitch == null) {
        break missingId;
      }

      id = R.id.clear_button;
      Button clearButton = rootView.findViewById(R.id.clear_button);
      if (clearButton == null) {
        break missingId;
      }

      // The cast runs after the switch and button lookups but before the labels. A root that is
      // not a ConstraintLayout therefore raises ClassCastException here, the labels are never
      // checked, and id, which still holds R.id.clear_button, is not used.
      ConstraintLayout settingsContent = (ConstraintLayout) rootView;

      id = R.id.autoplay_label;
      TextView autoplayLabel = rootView.findViewById(R.id.autoplay_label);
      if (autoplayLabel == null) {
        break missingId;
      }

      id = R.id.data_saver_label;
      TextView dataSaverLabel = rootView.findViewById(R.id.data_saver_label);
      if (dataSaverLabel == null) {
        break missingId;
      }

      id = R.id.download_over_cell_label;
      TextView downloadOverCellLabel = rootView.findViewById(R.id.download_over_cell_label);
      if (downloadOverCellLabel == null) {
        break missingId;
      }

      id = R.id.captions_label;
      TextView captionsLabel = rootView.findViewById(R.id.captions_label);
      if (captionsLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = rootView.findViewById(R.id.subtitle_label);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.low_data_mode_label;
      TextView lowDataModeLabel = rootView.findViewById(R.id.low_data_mode_label);
      if (lowDataModeLabel == null) {
        break missingId;
      }

      id = R.id.video_quality_label;
      TextView videoQualityLabel = rootView.findViewById(R.id.video_quality_label);
      if (videoQualityLabel == null) {
        break missingId;
      }

      id = R.id.playback_speed_label;
      TextView playbackSpeedLabel = rootView.findViewById(R.id.playback_speed_label);
      if (playbackSpeedLabel == null) {
        break missingId;
      }

      id = R.id.back_office_label;
      TextView backOfficeLabel = rootView.findViewById(R.id.back_office_label);
      if (backOfficeLabel == null) {
        break missingId;
      }

      id = R.id.download_over_wifi_switch;
      Switch downloadOverWifiSwitch = rootView.findViewById(R.id.download_over_wifi_switch);
      if (downloadOverWifiSwitch == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(R.id.description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = rootView.findViewById(R.id.section_title);
      if (sectionTitle == null) {
        break missingId;
      }

      // settingsContent is passed twice, once as the root that getRoot returns and once as its own
      // parameter, so both refer to the same view.
      return new SettingsBinding(settingsContent, autoplaySwitch, clearButton,
          settingsContent, autoplayLabel, dataSaverLabel, downloadOverCellLabel, captionsLabel,
          subtitleLabel, lowDataModeLabel, videoQualityLabel, playbackSpeedLabel, backOfficeLabel,
          downloadOverWifiSwitch, descriptionText, sectionTitle);
    }
    // Reached only through a break, so id names the first view whose lookup returned null. The
    // cast above is not covered by this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
