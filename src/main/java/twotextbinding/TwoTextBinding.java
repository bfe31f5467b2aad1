package twotextbinding;

import android.view.View;
import android.widget.TextView;

import com.belsavio.lioncleaner.views.TwoTextView;

/** Views of view_twotext, merged into a TwoTextView. */
public final class TwoTextBinding implements base.BaseBinding {
  public final TwoTextView root;

  /** The label. */
  public final TextView left;

  /** The value. */
  public final TextView right;

  public TwoTextBinding(TwoTextView root, TextView left, TextView right) {
    this.root = root;
    this.left = left;
    this.right = right;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
