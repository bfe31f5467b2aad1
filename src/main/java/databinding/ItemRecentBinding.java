package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of item_recent, one app row of the recent-apps lists. */
public final class ItemRecentBinding implements base.BaseBinding {
  public final ConstraintLayout root;

  public final ImageView appLogo;

  public final TextView appName;

  public final AppCompatButton stopButton;

  /** The usage figure: foreground time or launch count. */
  public final TextView time;

  public ItemRecentBinding(ConstraintLayout root, ImageView appLogo, TextView appName,
      AppCompatButton stopButton, TextView time) {
    this.root = root;
    this.appLogo = appLogo;
    this.appName = appName;
    this.stopButton = stopButton;
    this.time = time;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
