package app.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of item_space, the header of one group of similar photos. */
public final class CountBinding implements base.BaseBinding {
  public final ConstraintLayout root;

  /** pmc9di_similar_count: how many photos the group holds. */
  public final TextView count;

  public CountBinding(ConstraintLayout root, TextView count) {
    this.root = root;
    this.count = count;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
