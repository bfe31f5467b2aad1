package app.util.view;

import components.ComponentContainer;

import collect.DelegateSupport;
import collect.EndIconDelegate;
import collect.RegularDelegateList;

import io.InterstitialAd;
import io.SourceAdapter;

import format.SizeFormatter;

import support.Handlers;
import support.Source;

import app.playback.Bundleable;
import app.playback.Clipping;
import app.playback.Format;
import app.playback.HeartRating;
import app.playback.PercentageRating;
import app.playback.Player;
import app.playback.Rating;
import app.playback.StarRating;
import app.playback.ThumbRating;
import app.playback.Tracks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import crypto2.StringDecoder;

import codec2.Strings;
import app.util.Logger;

import events.ListenerSet;

import activity.ActivityHelper;
import backend.BackendContext;
import loading.LoadData;
import loading.LoadInfo;
import app.priority.PriorityMapping;
import registry.RegistrarCallbacks;
import app.library.RegistrarDispatcher;
import tasks.Task;
import transport.Priority;

/**
 * Implements several callback interfaces at once; {@code kind} selects the behaviour of each.
 */
public final class ComponentDispatcher implements RegistrarCallbacks.ClickDispatcher, Handlers.ClickDispatcher, SizeFormatter, components.ComponentFactory,
        util.ValueExtractor, Bundleable.ClickDispatcher, tasks.TaskConfigurer, ListenerSet.ClickDispatcher {

  /**
   * Selects the branch in each switch; any value not listed in a method falls to that method's
   * default branch.
   */
  public final int kind;

  public ComponentDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Appends the text decoded from str with keyBytes, then the value, and returns nextStr as bytes
   * so calls can be chained.
   */
  public static byte[] appendEncodedBoolean(String str, byte[] keyBytes, StringBuilder sb, boolean value, String nextStr) {
    sb.append(StringDecoder.decode(keyBytes, Strings.toBytes(str)));
    sb.append(value);
    return Strings.toBytes(nextStr);
  }

  public static void writeEncoded(String str, byte[] keyBytes, StringBuilder sb, String key) {
    sb.append(StringDecoder.decode(keyBytes, Strings.toBytes(str)));
    Logger.logError(key, sb.toString());
  }

  public static StringBuilder buildStringBuilder(String key1, String key2, String key3) {
    return new StringBuilder(key1).append(key2).append(key3);
  }

  public static String concatFive(String key1, String key2, String key3, String key4, String key5) {
    return new StringBuilder(key1).append(key2).append(key3).append(key4).append(key5).toString();
  }

  public static void sendEncoded(byte[] encodedBytes, String key, String tag) {
    Logger.logDebug(tag, StringDecoder.decode(encodedBytes, Strings.toBytes(key)));
  }

  public static byte[] appendEncodedInt(String str, byte[] keyBytes, StringBuilder sb, int value, String nextStr) {
    sb.append(StringDecoder.decode(keyBytes, Strings.toBytes(str)));
    sb.append(value);
    return Strings.toBytes(nextStr);
  }

  public static String appendEncodedToString(String str, byte[] keyBytes, StringBuilder sb, String nextStr) {
    sb.append(StringDecoder.decode(keyBytes, Strings.toBytes(str)));
    sb.append(nextStr);
    return sb.toString();
  }

  public static String appendPair(StringBuilder sb, String prefix, String suffix) {
    sb.append(prefix);
    sb.append(suffix);
    return sb.toString();
  }

  public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
    return new StringBuilder(prefix).append(value).append(suffix);
  }

  @Override
  public String extract(Context context) {
    ApplicationInfo appInfo = context.getApplicationInfo();
    // Falls back to an empty string when no application info is available.
    return appInfo != null ? String.valueOf(appInfo.minSdkVersion) : "";
  }

  @Override
  public Object create(ComponentContainer component) {
    switch (kind) {
      case 16:
        return FirebaseSessionsRegistrar.UvwWuUMnW(component);
      default:
        return FirebasePerfRegistrar.UvwWuUMnW(component);
    }
  }


  @Override
  public Object apply(Object o) {
    switch (kind) {
      case 17:
        return new SourceAdapter((Source) o);
      default:
        Cursor cursor = (Cursor) o;
        ArrayList arrayList = new ArrayList();
        // An empty cursor yields an empty list. Column 0 is never read, and the cursor is left
        // open here.
        while (cursor.moveToNext()) {
          String backendName = cursor.getString(1);
          // A null name in column 1 throws NullPointerException with this message, stopping the
          // whole read.
          Objects.requireNonNull(backendName, "Null backendName");
          Priority priority = PriorityMapping.fromValue(cursor.getInt(2));
          String encoded = cursor.getString(3);
          // Column 3 is optional Base64 text; flag 0 is Base64.DEFAULT, and a null column gives a
          // null byte array.
          arrayList.add(new BackendContext(backendName, encoded == null ? null : Base64.decode(encoded, 0), priority));
        }
        return arrayList;
    }
  }

  @Override
  public void invoke(Object o) {
    // Cases 2 to 8 only cast and call getClass(), which rejects a null or wrongly typed argument
    // and does nothing else.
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
        ((Player.Listener) o).onEvent();
        return;
    }
  }


  @Override
  public void configure(Task task) {
    byte[] data = {-9, 27, 106, 114};
    byte[] key = {-125, 8, 53, 95, 59, 54, -76, 79};
    int i = 0, j = 0;
    // XOR the data with the repeating key.
    for (; i < 4; i++, j++) {
      if (j >= key.length) j = 0;
      data[i] ^= key[j];
    }
    String decoded = new String(data, StandardCharsets.UTF_8);
    ActivityHelper.register(decoded, task);
    // The task is finished only after it has been registered.
    task.finish();
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    switch (kind) {
      case 19:
        Clipping.ClickDispatcher.Builder builder = new Clipping.ClickDispatcher.Builder();
        // Keys are Integer.toString(n, 36), so 0 to 4 give "0" to "4" (35 would give "z"). The
        // start defaults to 0 and must not be negative.
        long time = bundle.getLong(Integer.toString(0, 36), 0);
        Checks.checkArgument(time >= 0);
        builder.startPosition = time;
        long time2 = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
        // Long.MIN_VALUE marks an unset end; any other end must not be negative.
        Checks.checkArgument(time2 == Long.MIN_VALUE || time2 >= 0);
        builder.endPosition = time2;
        builder.relativeToLiveWindow = bundle.getBoolean(Integer.toString(2, 36), false);
        builder.relativeToDefaultPosition = bundle.getBoolean(Integer.toString(3, 36), false);
        builder.startsAtKeyFrame = bundle.getBoolean(Integer.toString(4, 36), false);
        return new Clipping.InterstitialAd(builder);
      case 20:
         // Key "0" picks the rating subclass, and each branch re-checks it. Key "1" says whether a
         // value is set and key "2" holds it, except for percentages.
         int type = bundle.getInt(Integer.toString(0, 36), -1);
        Rating rating;
        if (type == 0) {
          Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
          if (bundle.getBoolean(Integer.toString(1, 36), false)) {
            rating = new HeartRating(bundle.getBoolean(Integer.toString(2, 36), false));
          } else {
            rating = new HeartRating();
          }
        } else if (type == 1) {
          Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
          float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
          // -1.0f, the default, means no percentage was stored.
          if (percent == -1.0f) {
            rating = new PercentageRating();
          } else {
            rating = new PercentageRating(percent);
          }
        } else if (type == 2) {
          Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
          // Five stars is the maximum when none is stored.
          int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
          float stars = bundle.getFloat(Integer.toString(2, 36), -1.0f);
          if (stars == -1.0f) {
            rating = new StarRating(maxStars);
          } else {
            rating = new StarRating(maxStars, stars);
          }
        } else if (type == 3) {
          Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
          if (bundle.getBoolean(Integer.toString(1, 36), false)) {
            rating = new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false));
          } else {
            rating = new ThumbRating();
          }
        } else {
          // Any type other than 0 to 3 throws IllegalArgumentException.
          throw new IllegalArgumentException(RegistrarDispatcher.appendInt(type, "Unknown RatingType: "));
        }
        return rating;
      default:
        Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
        // A missing nested bundle under key "0" throws NullPointerException here.
        bundle2.getClass();
        ArrayList<Bundle> parcelableArrayList = bundle2.getParcelableArrayList(Integer.toString(0, 36));
        EndIconDelegate delegates;
        // A missing format list yields an empty group rather than failing.
        if (parcelableArrayList == null) {
          DelegateSupport.InterstitialAd defaultSetting = DelegateSupport.DEFAULT;
          delegates = RegularDelegateList.EMPTY;
        } else {
          delegates = support.ClickDispatcher.fromBundleList(Format.CREATOR, parcelableArrayList);
        }
        String id = bundle2.getString(Integer.toString(1, 36), "");
        tracks.FormatGroup group = new tracks.FormatGroup(id, (Format[]) delegates.toArray(new Format[0]));
        int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
        int length = group.length;
        // Missing arrays under keys "1" and "3" become zero-filled arrays the length of the group;
        // key "2" is not read.
        int[] helper = (int[]) util.FileScanHelper.orDefault(intArray, new int[length]);
        boolean[] helper2 = (boolean[]) util.FileScanHelper.orDefault(bundle.getBooleanArray(Integer.toString(3, 36)), new boolean[length]);
        boolean flag = bundle.getBoolean(Integer.toString(4, 36), false);
        return new Tracks.ClickDispatcher(group, flag, helper, helper2);
    }
  }

  /**
   * The arguments are ignored; only kind is set, to 5.
   */
  public ComponentDispatcher(int index, long value, InterstitialAd.ClickDispatcher callback) {
    this.kind = 5;
  }

  public ComponentDispatcher(int index, InterstitialAd.ClickDispatcher callback, boolean flag) {
    this.kind = 3;
  }

  public ComponentDispatcher(InterstitialAd.ClickDispatcher callback, int index) {
    this.kind = 6;
  }

  /**
   * kind is taken from the caller; callback and flags are ignored.
   */
  public ComponentDispatcher(InterstitialAd.ClickDispatcher callback, int kind, byte flags) {
    this.kind = kind;
  }

  public ComponentDispatcher(InterstitialAd.ClickDispatcher callback, Format format, LoadInfo info) {
    this.kind = 8;
  }

  public ComponentDispatcher(InterstitialAd.ClickDispatcher callback, LoadData data) {
    this.kind = 4;
  }
}
