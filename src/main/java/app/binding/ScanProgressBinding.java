/*
 * Holds the views of a scan progress screen: a CircleProgressBar inside a progressFrame, a scan
 * button, six TwoTextView rows and five plain TextViews, all under a FrameLayout root. The
 * constructor fills every field once, and getRoot exposes the frame through BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.belsavio.lioncleaner.views.CircleProgressBar;
import com.belsavio.lioncleaner.views.TwoTextView;

import base.BaseBinding;

public final class ScanProgressBinding implements BaseBinding {
  public final TwoTextView completeText;

  public final TwoTextView countText;

  public final CircleProgressBar circleProgress;

  public final TwoTextView footerText;

  public final TextView adShownText;

  public final TextView adShownTimeText;

  public final TextView remindText;

  public final FrameLayout rootView;

  public final AppCompatButton scanButton;

  public final TwoTextView sizeText;

  public final TwoTextView progressText;

  public final TextView statusText;

  /**
   * Here scanAnimation is a TwoTextView, not an animation view, so code written for the
   * Lottie-based MediaScanBinding field of the same name does not carry over.
   */
  public final TwoTextView scanAnimation;

  public final FrameLayout progressFrame;

  public final TextView titleText;

  public final TextView summaryText;

  /**
   * The sixteen parameters mix TextView and TwoTextView in an order unlike the field order;
   * because many share a type, a caller that mismatches positions gets no compile error, only
   * wrong texts at run time.
   */
  public ScanProgressBinding(FrameLayout rootView, TextView adShownText,
      TextView adShownTimeText, TwoTextView completeText,
      AppCompatButton scanButton, TwoTextView countText,
      CircleProgressBar circleProgress, FrameLayout progressFrame,
      TwoTextView footerText, TextView remindText,
      TextView statusText, TextView titleText,
      TextView summaryText, TwoTextView scanAnimation,
      TwoTextView sizeText, TwoTextView progressText) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.countText = countText;
    this.circleProgress = circleProgress;
    this.footerText = footerText;
    this.adShownText = adShownText;
    this.adShownTimeText = adShownTimeText;
    this.remindText = remindText;
    this.scanAnimation = scanAnimation;
    this.scanButton = scanButton;
    this.sizeText = sizeText;
    this.progressText = progressText;
    this.progressFrame = progressFrame;
    this.statusText = statusText;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
