/*
 * Keeps a label TextView and a value TextView together with their FrameLayout root, which getRoot
 * returns for attaching the label to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.BaseBinding;

public final class LabelBinding implements BaseBinding {
  public final TextView label;

  public final FrameLayout rootView;

  public final TextView valueText;

  public LabelBinding(FrameLayout rootView, TextView label,
      TextView valueText) {
    this.rootView = rootView;
    this.label = label;
    this.valueText = valueText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
