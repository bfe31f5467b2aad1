package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of activity_door, the splash screen. */
public final class DoorBinding implements base.BaseBinding {
  public final ConstraintLayout root;

  /** pmc9di_door_progress: the start progress, 0 to 100. */
  public final ProgressBar progressBar;

  public DoorBinding(ConstraintLayout root, ProgressBar progressBar) {
    this.root = root;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
