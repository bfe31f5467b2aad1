package app.model;

/**
 * Usage of one app over the last day: how often it was launched and how long it was in the
 * foreground (ms). The screens read the same three values under different names; the aliases
 * below are kept equal to them.
 */
public final class AppUsageItem {
  public final String packageName;
  /** The package name as RecentAppsAdapter reads it. */
  public final String allowWakeLock;

  public int launchCount;
  /** The launch count as the adapter, the fragment and the comparator read it. */
  public int label;
  public int startupCount;
  public int sortValue;

  public long foregroundTime;
  /** The foreground time as the adapter, the fragment and the comparator read it. */
  public long usageTime;
  public long runningTime;
  public long size;

  public AppUsageItem(int launchCount, String packageName, long foregroundTime) {
    this.packageName = packageName;
    this.allowWakeLock = packageName;
    setLaunchCount(launchCount);
    setForegroundTime(foregroundTime);
  }

  /** Adds the launch count of another usage record of the same app. */
  public void addLaunchCount(int count) {
    setLaunchCount(launchCount + count);
  }

  private void setLaunchCount(int count) {
    this.launchCount = count;
    this.label = count;
    this.startupCount = count;
    this.sortValue = count;
  }

  /** Adds the foreground time of another usage record of the same app. */
  public void addForegroundTime(long millis) {
    setForegroundTime(foregroundTime + millis);
  }

  private void setForegroundTime(long millis) {
    this.foregroundTime = millis;
    this.usageTime = millis;
    this.runningTime = millis;
    this.size = millis;
  }
}
