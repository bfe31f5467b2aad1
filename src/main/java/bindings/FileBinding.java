/*
 * Holds the six item_file views given to the constructor, which checks none of them for null.
 * getRoot returns the ConstraintLayout, and the row's checked mark, icon, name, path and size are
 * read directly from the public final fields.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of item_file, one file row. */
public final class FileBinding implements base.BaseBinding {
  public final ConstraintLayout root;

  public final ImageView checked;

  public final ImageView icon;

  public final TextView name;

  public final TextView path;

  public final TextView size;

  public FileBinding(ConstraintLayout root, ImageView checked, ImageView icon, TextView name,
      TextView path, TextView size) {
    this.root = root;
    this.checked = checked;
    this.icon = icon;
    this.name = name;
    this.path = path;
    this.size = size;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
