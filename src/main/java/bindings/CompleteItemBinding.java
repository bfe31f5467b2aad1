/*
 * Holds the four item_complete views passed to its constructor, which checks none of them for
 * null. getRoot returns the ConstraintLayout, and callers reach the button, icon and title
 * directly through the public final fields.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of item_complete, one "next step" row of the result screen. */
public final class CompleteItemBinding implements base.BaseBinding {
  public final ConstraintLayout root;

  public final AppCompatButton button;

  public final ImageView icon;

  public final TextView title;

  public CompleteItemBinding(ConstraintLayout root, AppCompatButton button, ImageView icon,
      TextView title) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
