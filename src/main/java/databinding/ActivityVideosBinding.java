/*
 * Holds the videos screen's views once setupLayout has found them. getRoot returns the
 * ConstraintLayout to BaseBinding users.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutHolder;

/** Views of activity_videos, built by VideosActivity.setupLayout. */
public final class ActivityVideosBinding implements base.BaseBinding {
  public final LayoutHolder emptyLayout;

  /** pmc9di_video_title: the title, whose click goes back. */
  public final TextView title;

  /** pmc9di_delete: deletes the checked videos. */
  public final AppCompatButton actionButton;

  public final ConstraintLayout root;

  public final RecyclerView videoList;

  /**
   * The argument names differ from the fields: delete goes into actionButton and list into
   * videoList. Callers must pass empty, title, delete, root, list in that order.
   */
  public ActivityVideosBinding(LayoutHolder empty, TextView title, AppCompatButton delete,
      ConstraintLayout root, RecyclerView list) {
    this.emptyLayout = empty;
    this.title = title;
    this.actionButton = delete;
    this.root = root;
    this.videoList = list;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
