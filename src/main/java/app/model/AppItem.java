/*
 * A Parcelable record of one media file (id, byte size, name, path and a selection flag), so it
 * can be passed in an Intent or Bundle. writeToParcel and CREATOR must handle the same fields in
 * the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A photo or video found on the device; selected marks it for compressing or deleting. */
public final class AppItem implements Parcelable {
  public final long id;
  public final long size;
  public final String name;
  public final String path;
  public boolean selected;

  public AppItem(long id, long size, String name, String path, boolean selected) {
    this.id = id;
    this.size = size;
    this.name = name;
    this.path = path;
    this.selected = selected;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order here must match createFromParcel exactly: two longs, two strings, then an int.
    out.writeLong(id);
    out.writeLong(size);
    out.writeString(name);
    out.writeString(path);
    // The flag is written as 1 or 0, and on reading any nonzero int counts as true.
    out.writeInt(selected ? 1 : 0);
  }

  public static final Parcelable.Creator<AppItem> CREATOR = new Parcelable.Creator<AppItem>() {
    @Override
    public AppItem createFromParcel(Parcel in) {
      return new AppItem(in.readLong(), in.readLong(), in.readString(), in.readString(),
          in.readInt() != 0);
    }

    @Override
    public AppItem[] newArray(int size) {
      return new AppItem[size];
    }
  };
}
