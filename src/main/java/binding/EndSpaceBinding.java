package binding;

import android.view.View;

/** The item_end_space row: blank space after the last list item. */
public final class EndSpaceBinding implements base.BaseBinding {
  public final View root;

  private EndSpaceBinding(View root) {
    this.root = root;
  }

  public static EndSpaceBinding bind(View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new EndSpaceBinding(view);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
