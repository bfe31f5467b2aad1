package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutHolder;

import base.BaseBinding;

/** Views of activity_clean, built by CleanActivity.setupLayout. */
public final class ViewHolder implements BaseBinding {
  public final ConstraintLayout root;

  /** pmc9di_allsize: the amount of the total junk size. */
  public final TextView sizeText;

  public final RecyclerView cleanList;

  public final TextView cleanTitle;

  public final View cleanTop;

  /** pmc9di_cleanup: the "clean up (size)" button. */
  public final AppCompatButton cleanUp;

  /** The same button as cleanUp, under the name CleanCheckFunction gives it. */
  public final AppCompatButton titleView;

  public final LayoutHolder emptyLayout;

  /** pmc9di_sizeunit: the unit of the total junk size. */
  public final TextView unitText;

  public ViewHolder(ConstraintLayout root, TextView allSize, RecyclerView cleanList,
      TextView cleanTitle, View cleanTop, AppCompatButton cleanUp, LayoutHolder emptyLayout,
      TextView sizeUnit) {
    this.root = root;
    this.sizeText = allSize;
    this.cleanList = cleanList;
    this.cleanTitle = cleanTitle;
    this.cleanTop = cleanTop;
    this.cleanUp = cleanUp;
    this.titleView = cleanUp;
    this.emptyLayout = emptyLayout;
    this.unitText = sizeUnit;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
