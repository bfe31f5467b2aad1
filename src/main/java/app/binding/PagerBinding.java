/*
 * Holds a ViewPager2 and a MainTabView under one ConstraintLayout root so callers can link the
 * pager's pages with the tabs, and exposes the root through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belsavio.lioncleaner.views.MainTabView;

import base.BaseBinding;

public final class PagerBinding implements BaseBinding {
  public final ViewPager2 pager;

  public final ConstraintLayout rootView;

  public final MainTabView tabView;

  public PagerBinding(ConstraintLayout rootView, ViewPager2 pager,
      MainTabView tabView) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabView = tabView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
