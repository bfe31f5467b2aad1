package app.library;

import activity.ActivityHelper;

import ads.InterstitialAd;

import component.ComponentContainer;
import component.ComponentFactory;
import component.ComponentKey;

import playback.BooleanRating;
import playback.ClearableTextHolder;
import playback.ToggleRating;

import app.util.Logger;

import app.util.view.ViewFinder;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;

import codec2.Strings;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import crypto2.MessageBuilder;
import crypto2.MessageSource;
import crypto2.StringDecoder;

import encoding.StreamEncoder;

import events.LogRequest;

import format.FormatInfo;

import graphics.Margins;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import json.JsonParser;

import media.GroupArray;
import media.LoadData;
import media.LoadInfo;
import media.XorByteUtil;

import proto.ProtoEncoders;

import string.EndIconDelegate;
import string.InsetsSnapshot;

import tasks.Continuation;
import tasks.Task;

import transport.PayloadTransformer;

import util.BundleUtil;
import util.ListenerGroup;

public final class RegistrarDispatcher implements ComponentFactory,
        ListenerGroup.Event,
        ClearableTextHolder.Creator,
        EndIconDelegate,
        Continuation,
        PayloadTransformer,
        JsonParser.ValueReader {

    public final int type;

    public RegistrarDispatcher(int type) {
        this.type = type;
    }

    public static MessageBuilder configure(MessageSource coreProtos) {
        MessageBuilder cProfiles = coreProtos.toBuilder();
        cProfiles.prepare();
        cProfiles.seal();
        return cProfiles;
    }

    public static String joinInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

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

    public static void appendEncodedInt(String prefix, byte[] encodingKeys, StringBuilder message, int threadId) {
        message.append(StringDecoder.decode(encodingKeys, Strings.toBytes(prefix)));
        message.append(threadId);
    }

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

    public static void appendEncodedString(String prefix, byte[] encodingKeys, StringBuilder message, String value) {
        message.append(StringDecoder.decode(encodingKeys, Strings.toBytes(prefix)));
        Logger.logWarning(value, message.toString());
    }

    public static int hashCombine(String value, int prime, int hash) {
        return (value.hashCode() + prime) * hash;
    }

    @Override
    public Object then(Task task) {
        return 403;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (type) {
            case 0: {
                Set set = componentContainer.setOf(ComponentKey.of(LibraryVersion.class));
                // Lazily creates the shared registry.
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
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
                return FirebaseInstallationsRegistrar.UvwWuUMnW(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.UwumMWuMVU(componentContainer);
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.wMWVmmwM.get();
        }
        return FirestoreRegistrar.UvwWuUMnW(componentContainer);
    }

    @Override
    public Object apply(Object t) {
        LogRequest journeysLogRequest = (LogRequest) t;
        StreamEncoder protoEncoderDoNotUse = ProtoEncoders.ENCODER;
        protoEncoderDoNotUse.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            protoEncoderDoNotUse.encode(journeysLogRequest, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void invoke(Object obj) {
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
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot windowInsetsCompat) {
        ActivityHelper.checkParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), view);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Margins systemAndDisplay =
                windowInsetsCompat.impl.getInsets(7);
        ActivityHelper.checkValue(StringDecoder.decode(new byte[]{}, new byte[]{}), systemAndDisplay);
        view.setPadding(systemAndDisplay.left, 0, systemAndDisplay.right, systemAndDisplay.bottom);
        return windowInsetsCompat;
    }

    @Override
    public ClearableTextHolder fromBundle(Bundle bundle) {
        ClearableTextHolder mediaItem;
        switch (type) {
            case 12:
                ViewFinder.check(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                boolean hasValue = bundle.getBoolean(Integer.toString(1, 36), false);
                return hasValue ? new BooleanRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new BooleanRating();
            case 13:
                ViewFinder.check(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                boolean live = bundle.getBoolean(Integer.toString(1, 36), false);
                mediaItem = live ? new ToggleRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ToggleRating();
                return mediaItem;
            case 17:
                return new FormatInfo(bundle.getInt(Integer.toString(0, 36), -1),
                        bundle.getInt(Integer.toString(1, 36), -1),
                        bundle.getInt(Integer.toString(2, 36), -1),
                        bundle.getByteArray(Integer.toString(3, 36)));
        }
        ArrayList<Bundle> bundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
        if (bundles == null) {
            mediaItem = new GroupArray();
        } else {
            mediaItem =
                    new GroupArray(
                            (XorByteUtil[]) BundleUtil.fromBundleList(XorByteUtil.CREATOR, bundles)
                                    .toArray(new XorByteUtil[0]));
        }
        return mediaItem;
    }

    @Override
    public Object read(JsonReader reader) {
        return JsonParser.parse(reader);
    }

    public RegistrarDispatcher(int value, long time, InterstitialAd.Event event) {
        this.type = 2;
    }

    public RegistrarDispatcher(InterstitialAd.Event event, int value) {
        this.type = 1;
    }

    public RegistrarDispatcher(InterstitialAd.Event event, Object data, int type) {
        this.type = type;
    }

    public RegistrarDispatcher(InterstitialAd.Event event, LoadInfo loadInfo, LoadData loadData) {
        this.type = 4;
    }
}
