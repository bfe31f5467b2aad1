package app.util.view;

import com.google.auto.value.AutoValue;

/**
 * Three timestamps taken at startup, one from each of three clocks.
 */
@AutoValue
public abstract class StartupTime {

  /**
   * Each value is a raw long, stored and returned unchanged.
   */
  public abstract long getEpochMillis();

  public abstract long getElapsedRealtime();

  public abstract long getUptimeMillis();
}
