/*
 * Bundles static string-building helpers with one class whose int field kind chooses what each
 * callback method does. The helpers decode a byte-encoded fragment through StringDecoder and
 * append it with a value to a caller's StringBuilder. They then either return the next fragment as
 * bytes or log the result, and the many same-signature aliases all forward to them. Instance
 * methods switch on kind: create on 16 versus the rest, apply on 17 versus a Cursor read, invoke
 * on 2 through 8 versus a Player.Listener call, and fromBundle on 19 and 20 versus a Tracks.Group
 * rebuild. The EventTime constructors ignore their other arguments; most fix kind to a constant.
 */
package app.util.view;

import com.google.firebase.components.ComponentContainer;

import com.google.common.collect.ImmutableList;
import java.util.List;
import com.google.android.exoplayer2.MediaItem;

import io.InterstitialAd;
import com.google.android.exoplayer2.source.TrackGroup;
import io.SourceAdapter;

import format.SizeFormatter;

import support.Handlers;
import support.Source;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Tracks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;


import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import crypto2.StringDecoder;

import codec2.Strings;
import app.util.Logger;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import registry.RegistrarCallbacks;
import app.library.RegistrarDispatcher;
import tasks.TaskConfigurer.Task;
import com.google.android.datatransport.Priority;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.base.MoreObjects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several callback interfaces at once; {@code kind} selects the behaviour of each.
 */
public final class ComponentDispatcher implements RegistrarCallbacks.ClickDispatcher, Handlers.ClickDispatcher, SizeFormatter, components.ComponentFactory,
        util.ValueExtractor, Bundleable.Creator, tasks.TaskConfigurer, ListenerSet.Event {

  /**
   * Set once at construction and never changed; every switch below reads it, and a value no case
   * names falls to that method's default branch.
   */
  public final int kind;

  public ComponentDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Appends StringDecoder.decode(keyBytes, bytes of str) and then the boolean's text ("true" or
   * "false") to sb, and returns nextStr converted by Strings.toBytes for the caller to pass on.
   */
  public static byte[] appendEncodedBoolean(String str, byte[] keyBytes, StringBuilder sb, boolean value, String nextStr) {
    sb.append(StringDecoder.decode(keyBytes, Strings.toBytes(str)));
    sb.append(value);
    return Strings.toBytes(nextStr);
  }

  /**
   * Logs the whole accumulated builder as an error under key, not just the fragment just decoded;
   * sb keeps its contents afterwards.
   */
  public static void writeEncoded(String str, byte[] keyBytes, StringBuilder sb, String key) {
    sb.append(StringDecoder.decode(keyBytes, Strings.toBytes(str)));
    Logger.logError(key, sb.toString());
  }

  /**
   * Joins the three keys in order into a fresh builder that the caller can keep appending to.
   */
  public static StringBuilder buildStringBuilder(String key1, String key2, String key3) {
    return new StringBuilder(key1).append(key2).append(key3);
  }

  public static String concatFive(String key1, String key2, String key3, String key4, String key5) {
    return new StringBuilder(key1).append(key2).append(key3).append(key4).append(key5).toString();
  }

  /**
   * Nothing is appended or returned; the result of decoding encodedBytes against key's bytes is
   * only logged at debug level under tag.
   */
  public static void sendEncoded(byte[] encodedBytes, String key, String tag) {
    Logger.logDebug(tag, StringDecoder.decode(encodedBytes, Strings.toBytes(key)));
  }

  /**
   * Works like the boolean form but appends the int in decimal; for example, value 42 adds "42"
   * after the decoded fragment.
   */
  public static byte[] appendEncodedInt(String str, byte[] keyBytes, StringBuilder sb, int value, String nextStr) {
    sb.append(StringDecoder.decode(keyBytes, Strings.toBytes(str)));
    sb.append(value);
    return Strings.toBytes(nextStr);
  }

  /**
   * Unlike the byte-returning helpers, appends nextStr as plain text and returns the full builder
   * contents, so it ends a chain.
   */
  public static String appendEncodedToString(String str, byte[] keyBytes, StringBuilder sb, String nextStr) {
    sb.append(StringDecoder.decode(keyBytes, Strings.toBytes(str)));
    sb.append(nextStr);
    return sb.toString();
  }

  // The callers' other names for the helpers above.
  public static byte[] encodeInt(String str, byte[] keyBytes, StringBuilder sb, int value, String nextStr) {
    return appendEncodedInt(str, keyBytes, sb, value, nextStr);
  }

  public static byte[] prepareWithInt(String str, byte[] keyBytes, StringBuilder sb, int value, String nextStr) {
    return appendEncodedInt(str, keyBytes, sb, value, nextStr);
  }

  public static byte[] assembleWithLength(String str, byte[] keyBytes, StringBuilder sb, int value, String nextStr) {
    return appendEncodedInt(str, keyBytes, sb, value, nextStr);
  }

  public static byte[] appendNumber(String str, byte[] keyBytes, StringBuilder sb, int value, String nextStr) {
    return appendEncodedInt(str, keyBytes, sb, value, nextStr);
  }

  public static byte[] compose(String str, byte[] keyBytes, StringBuilder sb, int value, String nextStr) {
    return appendEncodedInt(str, keyBytes, sb, value, nextStr);
  }

  public static byte[] encodeBoolean(String str, byte[] keyBytes, StringBuilder sb, boolean value, String nextStr) {
    return appendEncodedBoolean(str, keyBytes, sb, value, nextStr);
  }

  public static byte[] prepareWithFlag(String str, byte[] keyBytes, StringBuilder sb, boolean value, String nextStr) {
    return appendEncodedBoolean(str, keyBytes, sb, value, nextStr);
  }

  public static byte[] appendFlag(String str, byte[] keyBytes, StringBuilder sb, boolean value, String nextStr) {
    return appendEncodedBoolean(str, keyBytes, sb, value, nextStr);
  }

  public static String assemble(String str, byte[] keyBytes, StringBuilder sb, String nextStr) {
    return appendEncodedToString(str, keyBytes, sb, nextStr);
  }

  public static String compose(String str, byte[] keyBytes, StringBuilder sb, String nextStr) {
    return appendEncodedToString(str, keyBytes, sb, nextStr);
  }

  public static void printText(byte[] encodedBytes, String key, String tag) {
    sendEncoded(encodedBytes, key, tag);
  }

  public static void writeText(String str, byte[] keyBytes, StringBuilder sb, String key) {
    writeEncoded(str, keyBytes, sb, key);
  }

  public static void dispatch(String str, byte[] keyBytes, StringBuilder sb, String key) {
    writeEncoded(str, keyBytes, sb, key);
  }

  /**
   * Any earlier text in sb stays at the front of the returned string, because the pair is appended
   * and the whole builder is read.
   */
  public static String appendPair(StringBuilder sb, String prefix, String suffix) {
    sb.append(prefix);
    sb.append(suffix);
    return sb.toString();
  }

  /**
   * Places the int between prefix and suffix; for example, 3 with "a" and "b" gives a builder
   * holding "a3b".
   */
  public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
    return new StringBuilder(prefix).append(value).append(suffix);
  }

  @Override
  public String extract(Context context) {
    ApplicationInfo appInfo = context.getApplicationInfo();
    // A null ApplicationInfo yields the empty string instead of throwing; otherwise minSdkVersion
    // becomes decimal text.
    return appInfo != null ? String.valueOf(appInfo.minSdkVersion) : "";
  }

  @Override
  public Object create(ComponentContainer component) {
    // Every kind throws UnsupportedOperationException, so no instance produces a component; only
    // the message differs between kind 16 and the rest.
    switch (kind) {
      case 16:
        // Copy of FirebaseSessionsRegistrar's component factory (firebase-sessions is not on the class path).
        throw new UnsupportedOperationException("firebase-sessions is not on the class path");
      default:
        // Copy of FirebasePerfRegistrar's component factory (firebase-perf is not on the class path).
        throw new UnsupportedOperationException("firebase-perf is not on the class path");
    }
  }


  @Override
  public Object apply(Object o) {
    switch (kind) {
      case 17:
        return new SourceAdapter((Source) o);
      default:
        // Reads rows from the cursor's current position onward and turns each into a
        // TransportContext. An empty cursor gives an empty list, and closing the cursor stays with
        // the caller.
        Cursor cursor = (Cursor) o;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
          // Column 1 must be non-null, or a NullPointerException with message "Null backendName"
          // stops the whole read; column 0 is never read.
          String backendName = cursor.getString(1);
          Objects.requireNonNull(backendName, "Null backendName");
          Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
          // Column 3 is Base64 text decoded with flag 0, the default alphabet; a null column gives
          // null extras rather than an empty array.
          String encoded = cursor.getString(3);
          arrayList.add(TransportContext.builder().setBackendName(backendName).setExtras(encoded == null ? null : Base64.decode(encoded, 0)).setPriority(priority).build());
        }
        return arrayList;
    }
  }

  @Override
  public void invoke(Object o) {
    // Kinds 2 to 8 only cast o and call getClass, which throws ClassCastException for another type
    // and NullPointerException for null but otherwise does nothing.
    switch (kind) {
      case 2:
        ((InterstitialAd) o).getClass();
        return;
      case 3:
        ((InterstitialAd) o).getClass();
        return;
      case 4:
        ((InterstitialAd) o).getClass();
        return;
      case 5:
        ((InterstitialAd) o).getClass();
        return;
      case 6:
        ((InterstitialAd) o).getClass();
        return;
      case 7:
        ((InterstitialAd) o).getClass();
        return;
      case 8:
        ((InterstitialAd) o).getClass();
        return;
      default:
        ((Player.Listener) o).onRenderedFirstFrame();
        return;
    }
  }


  @Override
  public void configure(Task task) {
    // The four data bytes are XORed in place with the eight-byte key, the key index wrapping to 0
    // at its length; the result is the parameter name used in the null check.
    byte[] data = {-9, 27, 106, 114};
    byte[] key = {-11, 38, 55, 46, 56, 25, -91, 123};
    int i = 0, j = 0;
    // XOR the data with the repeating key.
    for (; i < 4; i++, j++) {
      if (j >= key.length) j = 0;
      data[i] ^= key[j];
    }
    String decoded = new String(data, StandardCharsets.UTF_8);
    // Throws if task is null, so finish is reached only for a real task.
    Intrinsics.checkNotNullParameter(task, decoded);
    task.finish();
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    // Bundle keys are Integer.toString(n, 36), which for n below 36 is one digit or letter, so 0
    // to 4 give "0" to "4".
    switch (kind) {
      case 19:
        MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
        // A missing start defaults to 0, and a negative stored start fails checkArgument with
        // IllegalArgumentException.
        long time = bundle.getLong(Integer.toString(0, 36), 0);
        Assertions.checkArgument(time >= 0);
        builder.setStartPositionMs(time);
        // Long.MIN_VALUE, the default and ExoPlayer's end-of-source marker, is the only negative
        // end allowed; for example, -5 fails the check.
        long time2 = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
        Assertions.checkArgument(time2 == Long.MIN_VALUE || time2 >= 0);
        builder.setEndPositionMs(time2);
        builder.setRelativeToLiveWindow(bundle.getBoolean(Integer.toString(2, 36), false));
        builder.setRelativeToDefaultPosition(bundle.getBoolean(Integer.toString(3, 36), false));
        builder.setStartsAtKeyFrame(bundle.getBoolean(Integer.toString(4, 36), false));
        return builder.buildClippingProperties();
      case 20:
         // Key "0" holds the rating type, or -1 when absent; 0 to 3 pick heart, percentage, star
         // and thumb, and anything else, including a missing key, throws IllegalArgumentException.
         int type = bundle.getInt(Integer.toString(0, 36), -1);
        Rating rating;
        if (type == 0) {
          // Re-reads the key that gave type, so inside this branch the check always holds.
          Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
          // Key "1" says whether a value was rated; when it is false, the no-argument constructor
          // gives an unrated heart and key "2" is ignored.
          if (bundle.getBoolean(Integer.toString(1, 36), false)) {
            rating = new HeartRating(bundle.getBoolean(Integer.toString(2, 36), false));
          } else {
            rating = new HeartRating();
          }
        } else if (type == 1) {
          Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
          float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
          // -1.0f, which is also the default for a missing key, marks an unrated percentage.
          if (percent == -1.0f) {
            rating = new PercentageRating();
          } else {
            rating = new PercentageRating(percent);
          }
        } else if (type == 2) {
          Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
          // Max stars defaults to 5 and stars to -1.0f; for example, a bundle with "1" set to 10
          // and no "2" gives an unrated ten-star rating.
          int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
          float stars = bundle.getFloat(Integer.toString(2, 36), -1.0f);
          if (stars == -1.0f) {
            rating = new StarRating(maxStars);
          } else {
            rating = new StarRating(maxStars, stars);
          }
        } else if (type == 3) {
          Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
          // Uses the same rated-flag and value layout as the heart case.
          if (bundle.getBoolean(Integer.toString(1, 36), false)) {
            rating = new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false));
          } else {
            rating = new ThumbRating();
          }
        } else {
          throw new IllegalArgumentException(RegistrarDispatcher.appendInt(type, "Unknown RatingType: "));
        }
        return rating;
      default:
        // The nested bundle under "0" describes the TrackGroup; getClass makes a missing one fail
        // at once with NullPointerException.
        Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
        bundle2.getClass();
        ArrayList<Bundle> parcelableArrayList = bundle2.getParcelableArrayList(Integer.toString(0, 36));
        List<Format> delegates;
        // A missing format list yields an empty TrackGroup rather than an error.
        if (parcelableArrayList == null) {
          ImmutableList<Format> defaultSetting = ImmutableList.of();
          delegates = ImmutableList.of();
        } else {
          delegates = BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
        }
        // The group id under nested key "1" defaults to the empty string.
        String id = bundle2.getString(Integer.toString(1, 36), "");
        TrackGroup group = new TrackGroup(id, (Format[]) delegates.toArray(new Format[0]));
        // Outer keys "1" and "3" hold per-track support ints and selection flags. When either is
        // absent, an array sized to group.length filled with 0 or false is used, and key "2" is
        // never read.
        int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
        int length = group.length;
        int[] helper = (int[]) MoreObjects.firstNonNull(intArray, new int[length]);
        boolean[] helper2 = (boolean[]) MoreObjects.firstNonNull(bundle.getBooleanArray(Integer.toString(3, 36)), new boolean[length]);
        // Key "4" becomes the adaptive-supported flag, false when missing.
        boolean flag = bundle.getBoolean(Integer.toString(4, 36), false);
        return new Tracks.Group(group, flag, helper, helper2);
    }
  }

  /**
   * Only the fixed kind 5 is kept, which routes invoke to the InterstitialAd cast; the arguments
   * are dropped.
   */
  public ComponentDispatcher(int index, long value, AnalyticsListener.EventTime callback) {
    this.kind = 5;
  }

  public ComponentDispatcher(int index, AnalyticsListener.EventTime callback, boolean flag) {
    this.kind = 3;
  }

  public ComponentDispatcher(AnalyticsListener.EventTime callback, int index) {
    this.kind = 6;
  }

  /**
   * The only EventTime constructor that takes kind from its caller; callback and flags are not
   * stored.
   */
  public ComponentDispatcher(AnalyticsListener.EventTime callback, int kind, byte flags) {
    this.kind = kind;
  }

  public ComponentDispatcher(AnalyticsListener.EventTime callback, Format format, LoadEventInfo info) {
    this.kind = 8;
  }

  public ComponentDispatcher(AnalyticsListener.EventTime callback, MediaLoadData data) {
    this.kind = 4;
  }
}
