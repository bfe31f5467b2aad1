/*
 * Binds a card row: a RelativeLayout container holding an image, an icon, title and subtitle texts
 * and a button, all inside a FrameLayout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import base.BaseBinding;

public final class RowCardBinding implements BaseBinding {
  public final AppCompatButton button;

  public final RelativeLayout container;

  public final ImageView icon;

  public final ImageView image;

  public final FrameLayout rootView;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * image and icon are both ImageViews given in that order, and titleText comes before
   * subtitleText; swapping either pair compiles but binds the wrong view.
   */
  public RowCardBinding(FrameLayout rootView, RelativeLayout container,
      ImageView image, TextView titleText, TextView subtitleText,
      ImageView icon, AppCompatButton button) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
