/*
 * Holds the tab bar's root view and, for each of its two tabs, the layout, the icon and the title.
 * The constructor sets them once, so callers can style them or attach listeners directly.
 */
package tabbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavio.lioncleaner.views.MainTabView;

/** Views of view_main_tab, merged into the MainTabView: the home and tools tabs. */
public final class TabBinding implements base.BaseBinding {
  public final MainTabView root;

  public final LinearLayout homeTab;

  public final LinearLayout toolsTab;

  public final ImageView homeIcon;

  public final ImageView toolsIcon;

  public final TextView homeTitle;

  public final TextView toolsTitle;

  public TabBinding(MainTabView root, LinearLayout homeTab, LinearLayout toolsTab,
      ImageView homeIcon, ImageView toolsIcon, TextView homeTitle, TextView toolsTitle) {
    this.root = root;
    this.homeTab = homeTab;
    this.toolsTab = toolsTab;
    this.homeIcon = homeIcon;
    this.toolsIcon = toolsIcon;
    this.homeTitle = homeTitle;
    this.toolsTitle = toolsTitle;
  }

  @Override
  public View getRoot() {
    // The MainTabView itself is the root, so BaseBinding callers get the view that hosts both
    // tabs.
    return root;
  }
}
