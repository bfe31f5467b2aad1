package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The binding of item_video (one video tile). */
public final class ItemVideoBinding implements base.BaseBinding {
  /** The root. */
  public final ConstraintLayout root;

  /** pmc9di_checked: the check mark. */
  public final ImageView checked;

  /** pmc9di_video_cover: the first frame. */
  public final ImageView cover;

  /** pmc9di_video_dur: the duration. */
  public final TextView duration;

  /** Whether the tile is checked when built. */
  public final boolean checkedAtStart;

  public ItemVideoBinding(ConstraintLayout root, ImageView checked, ImageView cover, TextView duration,
      boolean checkedAtStart) {
    this.root = root;
    this.checked = checked;
    this.cover = cover;
    this.duration = duration;
    this.checkedAtStart = checkedAtStart;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
