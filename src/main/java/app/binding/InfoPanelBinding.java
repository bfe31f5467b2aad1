/*
 * Holds five TextViews of a ConstraintLayout panel so callers can set each text through a named
 * field instead of a lookup, and exposes the layout root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBinding;

public final class InfoPanelBinding implements BaseBinding {
  public final TextView detailText;

  public final TextView footerText;

  public final ConstraintLayout rootView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * The constructor only stores what it is given and checks nothing for null, so the caller must
   * pass views taken from the same panel; five TextView parameters in a row make a swapped
   * argument compile silently.
   */
  public InfoPanelBinding(ConstraintLayout rootView, TextView detailText,
      TextView footerText, TextView subtitleText, TextView titleText,
      TextView valueText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
