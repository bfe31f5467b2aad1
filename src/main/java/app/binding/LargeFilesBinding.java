package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.layout.LayoutHolder;

import base.BaseBinding;

/** Views of activity_large_files, built by LargeFilesActivity.setupLayout. */
public final class LargeFilesBinding implements BaseBinding {
  public final ConstraintLayout root;

  /** pmc9di_delete: deletes the checked files; it shows the checked size. */
  public final AppCompatButton deleteButton;

  /** The delete button under the name LargeFilesActivity gives it. */
  public final AppCompatButton actionButton;

  public final LayoutHolder emptyLayout;

  /** One page per file type. */
  public final ViewPager2 pager;

  public final TabLayout tabs;

  /** pmc9di_file_title: the title, whose click goes back. */
  public final TextView title;

  public LargeFilesBinding(ConstraintLayout root, AppCompatButton delete, LayoutHolder empty,
      ViewPager2 pager, TabLayout tabs, TextView title) {
    this.root = root;
    this.deleteButton = delete;
    this.actionButton = delete;
    this.emptyLayout = empty;
    this.pager = pager;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
