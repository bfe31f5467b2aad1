package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutHolder;

/** Views of activity_similar_photo, built by SimilarPhotoActivity.setupLayout. */
public final class SimilarPhotoBinding implements base.BaseBinding {
  public final LayoutHolder emptyLayout;

  /** pmc9di_photo_title: the title, whose click goes home. */
  public final TextView titleText;

  /** pmc9di_delete: deletes the checked photos. */
  public final AppCompatButton deleteButton;

  public final ConstraintLayout root;

  /** pmc9di_similar_list: the groups of similar photos. */
  public final RecyclerView recycler;

  public SimilarPhotoBinding(LayoutHolder empty, TextView title, AppCompatButton delete,
      ConstraintLayout root, RecyclerView list) {
    this.emptyLayout = empty;
    this.titleText = title;
    this.deleteButton = delete;
    this.root = root;
    this.recycler = list;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
