/*
 * Binds a scrollable screen rooted at a NestedScrollView: a Lottie animation, a button, two icons,
 * title, subtitle, footer and hint texts, and plain header and divider views inside a
 * ConstraintLayout container and a FrameLayout. The fields are filled once by the constructor, and
 * getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import base.BaseBinding;

public final class ScrollLayoutBinding implements BaseBinding {
  public final LottieAnimationView animation;

  public final AppCompatButton button;

  public final ConstraintLayout container;

  public final View divider;

  public final TextView footerText;

  public final FrameLayout frame;

  public final View headerView;

  public final ImageView icon;

  public final TextView hintText;

  public final NestedScrollView rootView;

  public final ImageView secondIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * headerView and divider are typed as plain View, so callers can only use generic View
   * operations on them. hintText comes after footerText in the parameters but is assigned last;
   * the order of assignments has no effect, but the order of parameters must be kept.
   */
  public ScrollLayoutBinding(NestedScrollView rootView,
      LottieAnimationView animation, TextView titleText,
      View headerView, AppCompatButton button,
      TextView subtitleText, ImageView icon,
      ConstraintLayout container, FrameLayout frame,
      TextView footerText, TextView hintText, View divider, ImageView secondIcon) {
    this.rootView = rootView;
    this.animation = animation;
    this.titleText = titleText;
    this.headerView = headerView;
    this.button = button;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.container = container;
    this.frame = frame;
    this.footerText = footerText;
    this.divider = divider;
    this.secondIcon = secondIcon;
    this.hintText = hintText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
