/*
 * Groups a title, a back button, a TabLayout and a ViewPager2 under a ConstraintLayout root so
 * callers can connect the tabs to the pager's pages. getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import base.BaseBinding;

public final class TabPagerBinding implements BaseBinding {
  public final AppCompatButton backButton;

  public final ViewPager2 pager;

  public final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public TabPagerBinding(ConstraintLayout rootView, AppCompatButton backButton,
      ViewPager2 pager, TabLayout tabLayout, TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
