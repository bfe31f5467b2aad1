/*
 * Multi-purpose callback whose single int field, type, picks the behavior of several interface
 * methods: create builds components from a Firebase component container, fromBundle restores
 * ExoPlayer bundleable objects, and invoke type-checks listener targets. Methods that ignore type,
 * such as then, apply, read and onApplyWindowInsets, behave the same for every instance. Static
 * helpers build strings for log messages, and several of them decode a prefix with a key before
 * appending a number or value.
 */
package app.library;


import ads.InterstitialAd;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.android.exoplayer2.HeartRating;
import playback.ClearableTextHolder;
import com.google.android.exoplayer2.ThumbRating;

import app.util.Logger;

import app.util.view.ViewFinder;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;

import codec2.Strings;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import crypto2.MessageBuilder;
import crypto2.MessageSource;
import crypto2.StringDecoder;

import encoding.StreamEncoder;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import com.google.android.exoplayer2.video.ColorInfo;

import androidx.core.graphics.Insets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import json.JsonParser;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.TrackGroup;

import proto.ProtoEncoders;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import transport.PayloadTransformer;

import com.google.android.exoplayer2.util.BundleableUtil;
import util.ListenerGroup;
import com.google.firebase.components.Qualified;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrarDispatcher implements ComponentFactory,
        ListenerGroup.Event,
        ClearableTextHolder.Creator,
        OnApplyWindowInsetsListener,
        Continuation,
        PayloadTransformer,
        JsonParser.ValueReader {

    /**
     * Selector read by create, invoke and fromBundle; a value without a matching case falls to
     * each method's default path.
     */
    public final int type;

    public RegistrarDispatcher(int type) {
        this.type = type;
    }

    /**
     * Calls prepare and then seal on the builder from toBuilder, in that order, and returns it.
     */
    public static MessageBuilder configure(MessageSource coreProtos) {
        MessageBuilder cProfiles = coreProtos.toBuilder();
        cProfiles.prepare();
        cProfiles.seal();
        return cProfiles;
    }

    /**
     * Example: joinInt(5, "[", "]") returns "[5]".
     */
    public static String joinInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Maps creative type codes 1 to 3; any other code reaches throw null, which throws a
     * NullPointerException.
     */
    public static String creativeTypeToString(int creativeType) {
        switch (creativeType) {
            case 1:
                return "htmlDisplay";
            case 2:
                return "nativeDisplay";
            case 3:
                return "video";
        }
        throw null;
    }

    /**
     * Uses the same codes as creativeTypeToString, but an unknown code returns the four-letter
     * string "null" instead of throwing.
     */
    public static String creativeTypeToConstant(int creativeType) {
        switch (creativeType) {
            case 1:
                return "HTML_DISPLAY";
            case 2:
                return "NATIVE_DISPLAY";
            case 3:
                return "VIDEO";
        }
        return "null";
    }

    public static String appendInt(int threadId, String message) {
        return new StringBuilder(message).append(threadId).toString();
    }

    public static String appendBuilder(String threadName, StringBuilder builder) {
        return new StringBuilder(threadName).append((Object) builder).toString();
    }

    /**
     * Decodes prefix with encodingKeys, appends it and then appends threadId to the caller's
     * builder; nothing is returned, so message is changed in place.
     */
    public static void appendEncodedInt(String prefix, byte[] encodingKeys, StringBuilder message, int threadId) {
        message.append(StringDecoder.decode(encodingKeys, Strings.toBytes(prefix)));
        message.append(threadId);
    }

    /**
     * Mutates the builder and returns its contents, so output keeps index and currentChar
     * afterwards. Example: output "a", index 3 and char 'x' yield "a3x".
     */
    public static String appendIntAndChar(StringBuilder output, int index, char currentChar) {
        output.append(index);
        output.append(currentChar);
        return output.toString();
    }

    public static String appendLong(String prefix, long createdTime) {
        return new StringBuilder(prefix).append(createdTime).toString();
    }

    public static void appendEncodedLong(String prefix, byte[] encodingKeys, StringBuilder message, long time) {
        message.append(StringDecoder.decode(encodingKeys, Strings.toBytes(prefix)));
        message.append(time);
    }

    /**
     * Unlike the numeric variants, value is not appended: the decoded prefix is added to message,
     * and the whole message is then passed with value to Logger.logWarning.
     */
    public static void appendEncodedString(String prefix, byte[] encodingKeys, StringBuilder message, String value) {
        message.append(StringDecoder.decode(encodingKeys, Strings.toBytes(prefix)));
        Logger.logWarning(value, message.toString());
    }

    // The callers' other names for the helpers above.
    public static void appendLong(String prefix, byte[] encodingKeys, StringBuilder message, long time) {
        appendEncodedLong(prefix, encodingKeys, message, time);
    }

    public static void writeLong(String prefix, byte[] encodingKeys, StringBuilder message, long time) {
        appendEncodedLong(prefix, encodingKeys, message, time);
    }

    public static void appendValue(String prefix, byte[] encodingKeys, StringBuilder message, long time) {
        appendEncodedLong(prefix, encodingKeys, message, time);
    }

    public static void appendShort(String prefix, byte[] encodingKeys, StringBuilder message, int value) {
        appendEncodedInt(prefix, encodingKeys, message, value);
    }

    public static void appendString(String prefix, byte[] encodingKeys, StringBuilder message, String value) {
        appendEncodedString(prefix, encodingKeys, message, value);
    }

    public static void writeString(String prefix, byte[] encodingKeys, StringBuilder message, String value) {
        appendEncodedString(prefix, encodingKeys, message, value);
    }

    /**
     * Example: for value "a" (hashCode 97), prime 31 and hash 7, the result is (97 + 31) * 7 =
     * 896; int overflow wraps.
     */
    public static int hashCombine(String value, int prime, int hash) {
        return (value.hashCode() + prime) * hash;
    }

    /**
     * Always returns 403 and never reads the task.
     */
    @Override
    public Object then(Task task) {
        return 403;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (type) {
            case 0: {
                // Collects every LibraryVersion registered in the container.
                Set set = componentContainer.setOf(Qualified.unqualified(LibraryVersion.class));
                // Lazily creates the shared registry.
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    // Re-reading instance inside the lock means that two threads which both saw
                    // null still create only one registry.
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new VersionSummary(set, registry);
            }
            case 10:
                // Delegates to the factory of the first component that
                // FirebaseInstallationsRegistrar declares.
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 11:
                // Copy of FirebaseSessionsRegistrar's component factory (firebase-sessions is not on the class path).
                throw new UnsupportedOperationException("firebase-sessions is not on the class path");
            case 21:
                // Copy of an ExecutorsRegistrar executor factory: it reads one of its package-private lazy executors.
                throw new UnsupportedOperationException("ExecutorsRegistrar's executors are package-private");
        }
        // Copy of FirestoreRegistrar's component factory (firebase-firestore is not on the class path).
        throw new UnsupportedOperationException("firebase-firestore is not on the class path");
    }

    @Override
    public Object apply(Object t) {
        // Encodes the event into an in-memory stream with the shared proto encoder; the getClass
        // call throws early if the encoder is null.
        MessagingClientEventExtension journeysLogRequest = (MessagingClientEventExtension) t;
        StreamEncoder protoEncoderDoNotUse = ProtoEncoders.ENCODER;
        protoEncoderDoNotUse.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            protoEncoderDoNotUse.encode(journeysLogRequest, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        // An IOException is ignored, so the returned array holds only the bytes written before it,
        // possibly none.
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void invoke(Object obj) {
        // Every case does the same thing: it casts obj to InterstitialAd, so another type throws
        // ClassCastException and null throws NullPointerException, whatever type holds.
        switch (type) {
            case 1:
                ((InterstitialAd) obj).getClass();
                break;
            case 2:
                ((InterstitialAd) obj).getClass();
                break;
            case 3:
                ((InterstitialAd) obj).getClass();
                break;
            case 4:
                ((InterstitialAd) obj).getClass();
                break;
            default:
                ((InterstitialAd) obj).getClass();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only system bar insets are read; display cutouts are not included.
        Insets systemAndDisplay =
                windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemAndDisplay, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Top padding is forced to 0 while left, right and bottom take the inset sizes. The insets
        // are returned unconsumed, so child views still receive them.
        view.setPadding(systemAndDisplay.left, 0, systemAndDisplay.right, systemAndDisplay.bottom);
        return windowInsetsCompat;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Bundleable mediaItem;
        switch (type) {
            case 12:
                // Bundle keys are Integer.toString(n, 36), so field 0 is key "0", field 1 is key
                // "1" and so on. The stored type code must be 0 here; field 1 says whether a value
                // was set, and field 2 is read only then.
                ViewFinder.check(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                boolean hasValue = bundle.getBoolean(Integer.toString(1, 36), false);
                return hasValue ? new HeartRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new HeartRating();
            case 13:
                // Thumb ratings expect type code 3 instead; an unset rating builds the no-argument
                // ThumbRating.
                ViewFinder.check(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                boolean live = bundle.getBoolean(Integer.toString(1, 36), false);
                mediaItem = live ? new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbRating();
                return mediaItem;
            case 17:
                // A missing int defaults to -1, and a missing byte array key gives null.
                return new ColorInfo(bundle.getInt(Integer.toString(0, 36), -1),
                        bundle.getInt(Integer.toString(1, 36), -1),
                        bundle.getInt(Integer.toString(2, 36), -1),
                        bundle.getByteArray(Integer.toString(3, 36)));
        }
        // Any other type, including 0, restores a TrackGroupArray; if no list is stored under key
        // "0", the result is an empty array rather than an error.
        ArrayList<Bundle> bundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
        if (bundles == null) {
            mediaItem = new TrackGroupArray();
        } else {
            mediaItem =
                    new TrackGroupArray(
                            (TrackGroup[]) BundleableUtil.fromBundleList(TrackGroup.CREATOR, bundles)
                                    .toArray(new TrackGroup[0]));
        }
        return mediaItem;
    }

    @Override
    public Object read(JsonReader reader) {
        // Passes the whole reader to JsonParser.parse regardless of type.
        return JsonParser.parse(reader);
    }

    /**
     * Fixes type to 2 whatever the arguments.
     */
    public RegistrarDispatcher(int value, long time, AnalyticsListener.EventTime event) {
        this.type = 2;
    }

    /**
     * Fixes type to 1 whatever the arguments.
     */
    public RegistrarDispatcher(AnalyticsListener.EventTime event, int value) {
        this.type = 1;
    }

    /**
     * Takes type from its last argument.
     */
    public RegistrarDispatcher(AnalyticsListener.EventTime event, Object data, int type) {
        this.type = type;
    }

    /**
     * Fixes type to 4.
     */
    public RegistrarDispatcher(AnalyticsListener.EventTime event, LoadEventInfo loadInfo, MediaLoadData loadData) {
        this.type = 4;
    }
}
