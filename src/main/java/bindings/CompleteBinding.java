package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_complete, the result screen. */
public final class CompleteBinding implements base.BaseBinding {
  public final NestedScrollView root;

  /** The title, whose click goes home. */
  public final TextView completeTitle;

  /** Holds the small native ad. */
  public final FrameLayout nativeLayout;

  /** The "next step" list. */
  public final RecyclerView nextList;

  public CompleteBinding(NestedScrollView root, TextView completeTitle, FrameLayout nativeLayout,
      RecyclerView nextList) {
    this.root = root;
    this.completeTitle = completeTitle;
    this.nativeLayout = nativeLayout;
    this.nextList = nextList;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
