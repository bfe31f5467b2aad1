/*
 * Collects the views of a progress card: a ProgressBar, an action button and nine TextViews for
 * counts, sizes, time and descriptive text, all under a ConstraintLayout root. Only the
 * constructor fills the fields, and getRoot gives the root to BaseBinding users.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBinding;

public final class ProgressCardBinding implements BaseBinding {
  public final TextView countText;

  public final TextView descriptionText;

  public final TextView extraText;

  public final TextView footerText;

  public final TextView hintText;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final TextView sizeText;

  public final TextView subtitle;

  public final TextView timeText;

  public final TextView title;

  /**
   * Of the eleven view parameters, nine are TextViews, and actionButton comes before progressBar
   * although the fields are declared the other way round. Callers must follow this parameter
   * order, because a mix-up among the TextViews still compiles and only shows as wrong text on
   * screen.
   */
  public ProgressCardBinding(ConstraintLayout rootView, TextView countText,
      TextView descriptionText, TextView extraText, TextView footerText,
      TextView hintText, AppCompatButton actionButton, ProgressBar progressBar,
      TextView sizeText, TextView subtitle, TextView timeText, TextView title) {
    this.rootView = rootView;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.extraText = extraText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.sizeText = sizeText;
    this.subtitle = subtitle;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
