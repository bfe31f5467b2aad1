/*
 * Holds three long readings behind StartupTime's abstract getters, with equals, hashCode and
 * toString based on those values.
 */
package app.util.view;

public final class StartupTimeValue extends StartupTime {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;
  public StartupTimeValue(long epochMillis, long elapsedRealtime, long uptimeMillis) {

    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }
  @Override
  public long getEpochMillis() {
    return epochMillis;
  }

  @Override
  public long getElapsedRealtime() {
    return elapsedRealtime;
  }
  @Override
  public long getUptimeMillis() {
    return uptimeMillis;
  }
  @Override
  public String toString() {
    return "StartupTime{"
        + "epochMillis=" + epochMillis
        + ", elapsedRealtime=" + elapsedRealtime
        + ", uptimeMillis=" + uptimeMillis
        + "}";
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StartupTime is compared through its getters, so another subclass holding the same three
    // numbers counts as equal.
    if (o instanceof StartupTime) {
      StartupTime that = (StartupTime) o;
      return (this.epochMillis == that.getEpochMillis())
          && (this.elapsedRealtime == that.getElapsedRealtime())
          && (this.uptimeMillis == that.getUptimeMillis());
    }
    return false;
  }
  @Override
  public int hashCode() {
    // Each field multiplies by 1000003 and XORs its folded halves; ^= narrows to int. For example,
    // epochMillis 1 turns 1000003 into 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (epochMillis >>> 32) ^ epochMillis;
    h$ *= 1000003;
    h$ ^= (elapsedRealtime >>> 32) ^ elapsedRealtime;
    h$ *= 1000003;
    h$ ^= (uptimeMillis >>> 32) ^ uptimeMillis;
    return h$;
  }
}
