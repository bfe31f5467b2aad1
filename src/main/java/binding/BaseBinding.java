package binding;

import android.view.LayoutInflater;

/** The app list (activity_apps) as LargeAppsActivity names it. */
public final class BaseBinding extends AppsManagerBinding {
  private BaseBinding(AppsManagerBinding views) {
    super(views);
  }

  public static BaseBinding inflate(LayoutInflater inflater) {
    return new BaseBinding(AppsManagerBinding.inflate(inflater));
  }
}
