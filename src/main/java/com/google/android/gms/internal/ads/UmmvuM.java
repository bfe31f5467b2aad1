package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's own binding of item_video (one video tile), kept under the obfuscated name
 * VideoListAdapter uses; it is no Google class.
 */
public final class UmmvuM implements base.BaseBinding {
  /** The root. */
  public final ConstraintLayout uUWVw;

  /** pmc9di_checked: the check mark. */
  public final ImageView uWnwWv;

  /** pmc9di_video_cover: the first frame. */
  public final ImageView vMVuMWnu;

  /** pmc9di_video_dur: the duration. */
  public final TextView VWnnuVwV;

  /** Whether the tile is checked when built. */
  public final boolean checkedAtStart;

  public UmmvuM(ConstraintLayout root, ImageView checked, ImageView cover, TextView duration,
      boolean checkedAtStart) {
    this.uUWVw = root;
    this.uWnwWv = checked;
    this.vMVuMWnu = cover;
    this.VWnnuVwV = duration;
    this.checkedAtStart = checkedAtStart;
  }

  @Override
  public View getRoot() {
    return uUWVw;
  }
}
