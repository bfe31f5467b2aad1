package app.binding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import binding.AppsManagerBinding;

/** The app list (activity_apps) as LongUnusedAppsActivity names it. */
public final class LayoutBinding extends AppsManagerBinding {
  /** The action button. */
  public final AppCompatButton button;

  /** The app list. */
  public final RecyclerView list;

  private LayoutBinding(AppsManagerBinding views) {
    super(views);
    this.button = views.actionButton;
    this.list = views.recyclerView;
  }

  public static LayoutBinding inflate(LayoutInflater inflater) {
    return new LayoutBinding(AppsManagerBinding.inflate(inflater));
  }
}
