/*
 * Abstract value type naming a library and its version string.
 */
package app.library;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersion {

  public abstract String getLibraryName();

  public abstract String getVersion();
}
