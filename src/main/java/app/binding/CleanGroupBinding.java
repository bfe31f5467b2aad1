package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBinding;

/** Views of item_clean_group, a category row of the clean list. */
public final class CleanGroupBinding implements BaseBinding {
  public final ConstraintLayout root;

  public final ImageView checked;

  public final ImageView icon;

  public final TextView size;

  public final TextView title;

  /** The expand arrow. */
  public final ImageView expand;

  /** The expand arrow under the name CleanItemClickListener2 gives it. */
  public final ImageView arrowView;

  public CleanGroupBinding(ConstraintLayout root, ImageView checked, ImageView icon, TextView size,
      TextView title, ImageView expand) {
    this.root = root;
    this.checked = checked;
    this.icon = icon;
    this.size = size;
    this.title = title;
    this.expand = expand;
    this.arrowView = expand;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
