package com.belsavio.lioncleaner.beans;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the clean list: a category header (parent) or a file under it. cleanType: 0 not yet
 * sorted, 1 app cache, 2 system cache, 3 junk, 4 temp files, 5 duplicates.
 */
public final class CleanBean {
  private final String name;
  private final int icon;
  private int cleanType;
  private final String path;
  private long len;
  private boolean checked;
  private final boolean parent;
  private boolean expended;
  private final List<String> duplicateList;

  public CleanBean(String name, int icon, int cleanType, String path, long len, boolean checked,
      boolean parent, boolean expended, List<String> duplicateList) {
    this.name = name;
    this.icon = icon;
    this.cleanType = cleanType;
    this.path = path;
    this.len = len;
    this.checked = checked;
    this.parent = parent;
    this.expended = expended;
    this.duplicateList = duplicateList;
  }

  /**
   * Kotlin's default-argument constructor: each set bit of mask (bit 3 path ... bit 8
   * duplicateList) takes the default instead of the argument. By default a bean is an unchecked,
   * collapsed, empty category header.
   */
  public CleanBean(String name, int icon, int cleanType, String path, long len, boolean checked,
      boolean parent, boolean expended, List<String> duplicateList, int mask,
      DefaultConstructorMarker marker) {
    this(name, icon, cleanType,
        (mask & 8) != 0 ? "" : path,
        (mask & 16) != 0 ? 0L : len,
        (mask & 32) != 0 ? false : checked,
        (mask & 64) != 0 ? true : parent,
        (mask & 128) != 0 ? false : expended,
        (mask & 256) != 0 ? null : duplicateList);
  }

  public String getName() {
    return name;
  }

  public int getIcon() {
    return icon;
  }

  public int getCleanType() {
    return cleanType;
  }

  public void setCleanType(int cleanType) {
    this.cleanType = cleanType;
  }

  public String getPath() {
    return path;
  }

  public long getLen() {
    return len;
  }

  /** A category header's length is the sum of its files, set once they are sorted in. */
  public void setLen(long len) {
    this.len = len;
  }

  public boolean getChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  /** True for a category header, false for a file row. */
  public boolean getParent() {
    return parent;
  }

  public boolean getExpended() {
    return expended;
  }

  public void setExpended(boolean expended) {
    this.expended = expended;
  }

  /** The other paths of a duplicate file, or null. */
  public List<String> getDuplicateList() {
    return duplicateList;
  }
}
