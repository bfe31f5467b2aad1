/*
 * Holds the views of one app row: a check image, a logo, and the name, size and time texts. The
 * ConstraintLayout is the row's root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBinding;

/** Views of item_apps, one app row. */
public final class ItemBinding implements BaseBinding {
  public final ConstraintLayout root;

  /**
   * This is an ImageView, not a CheckBox, so it carries no checked state of its own.
   */
  public final ImageView checkBox;

  public final ImageView logo;

  public final TextView name;

  public final TextView size;

  public final TextView time;

  public ItemBinding(ConstraintLayout root, ImageView checkBox, ImageView logo, TextView name,
      TextView size, TextView time) {
    this.root = root;
    this.checkBox = checkBox;
    this.logo = logo;
    this.name = name;
    this.size = size;
    this.time = time;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
