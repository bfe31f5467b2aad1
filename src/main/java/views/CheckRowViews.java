package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseBinding;

/** Views of item_clean_child, a file row under a clean category. */
public final class CheckRowViews implements BaseBinding {
  public final LinearLayout root;

  public final ImageView checked;

  /** The check mark under the name ItemCheckListener gives it. */
  public final ImageView checkBox;

  public final TextView title;

  /** Holds one line per duplicate path. */
  public final LinearLayout duplication;

  /** Layout kind of the row, as the adapter passes it. */
  public final int kind;

  public CheckRowViews(LinearLayout root, ImageView checked, TextView title,
      LinearLayout duplication, int kind) {
    this.root = root;
    this.checked = checked;
    this.checkBox = checked;
    this.title = title;
    this.duplication = duplication;
    this.kind = kind;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
