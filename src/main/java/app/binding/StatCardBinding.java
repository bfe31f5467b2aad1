/*
 * Holds a stat card: six TwoTextView rows, an image, an action button and a content FrameLayout,
 * all inside a FrameLayout root that getRoot returns for attaching the card.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.belsavio.lioncleaner.views.TwoTextView;

import base.BaseBinding;

public final class StatCardBinding implements BaseBinding {
  public final TwoTextView detailInfo;

  public final TwoTextView firstStat;

  public final TwoTextView primaryInfo;

  public final TwoTextView secondStat;

  public final TwoTextView summaryInfo;

  public final TwoTextView thirdStat;

  public final FrameLayout rootView;

  public final AppCompatButton actionButton;

  public final FrameLayout contentFrame;

  public final ImageView image;

  /**
   * Six TwoTextView parameters are spread among the others in an order that differs from the field
   * order, so callers must match the positions exactly; a swap still compiles and only misplaces
   * the shown values.
   */
  public StatCardBinding(FrameLayout rootView, ImageView image, TwoTextView detailInfo,
      TwoTextView firstStat, TwoTextView primaryInfo, TwoTextView secondStat,
      AppCompatButton actionButton, TwoTextView summaryInfo, TwoTextView thirdStat,
      FrameLayout contentFrame) {
    this.rootView = rootView;
    this.detailInfo = detailInfo;
    this.firstStat = firstStat;
    this.primaryInfo = primaryInfo;
    this.secondStat = secondStat;
    this.summaryInfo = summaryInfo;
    this.thirdStat = thirdStat;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
