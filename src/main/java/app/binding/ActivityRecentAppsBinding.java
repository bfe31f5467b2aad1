/*
 * Holds the views of the recent-apps screen. The ConstraintLayout is handed out as the binding's
 * root view.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belsavio.lioncleaner.views.NoScrollPager;

import base.BaseBinding;

/** Views of activity_recentapps, built by RecentAppsActivity.setupLayout. */
public final class ActivityRecentAppsBinding implements BaseBinding {
  public final ConstraintLayout root;

  public final AppCompatButton done;

  public final NoScrollPager recentPager;

  /** The pager under the name TabCheckListener gives it. */
  public final NoScrollPager viewPager;

  /** Holds the screen-time and launch-count radio buttons. */
  public final RadioGroup tab;

  public final TextView title;

  /**
   * The constructor does no lookups and no null checks, so the caller must pass views it has
   * already found.
   */
  public ActivityRecentAppsBinding(ConstraintLayout root, AppCompatButton done,
      NoScrollPager recentPager, RadioGroup tab, TextView title) {
    this.root = root;
    this.done = done;
    this.recentPager = recentPager;
    // viewPager and recentPager refer to one object, so any change made through either name shows
    // through the other.
    this.viewPager = recentPager;
    this.tab = tab;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
