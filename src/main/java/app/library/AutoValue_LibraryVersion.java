/*
 * Immutable value holding a library name and its version. Equality and hashing cover both fields,
 * and equals matches any LibraryVersion whose getters return equal strings.
 */
package app.library;

public final class AutoValue_LibraryVersion extends LibraryVersion {

  public final String libraryName;
  public final String version;

  public AutoValue_LibraryVersion(
      String libraryName,
      String version) {
    this.libraryName = libraryName;
    // Only version is rejected when null; libraryName is stored as given.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return ((this.libraryName.equals(that.getLibraryName())))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in order as ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash, with int
    // overflow wrapping silently, so swapping the two strings usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

}
