package binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import app.layout.LayoutHolder;

/** Views of fragment_recent, built by RecentFragment.bindViews. */
public final class RecentBinding implements base.BaseBinding {
  public final NestedScrollView root;

  /** The app list. */
  public final RecyclerView apps;

  /** The usage bar chart. */
  public final BarChart appsChart;

  /** The empty panel (no permission). */
  public final LayoutHolder empty;

  /** The empty panel under the name RequestDispatcher gives it. */
  public final LayoutHolder emptyState;

  /** The line above the list saying what the figures count. */
  public final TextView remind;

  public RecentBinding(NestedScrollView root, RecyclerView apps, BarChart appsChart,
      LayoutHolder empty, TextView remind) {
    this.root = root;
    this.apps = apps;
    this.appsChart = appsChart;
    this.empty = empty;
    this.emptyState = empty;
    this.remind = remind;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
