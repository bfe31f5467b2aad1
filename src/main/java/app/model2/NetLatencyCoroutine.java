/*
 * Measures network latency for a host taken from a response string and posts a rating to the count
 * live data of a ProgressViewModel. NetworkUtil extracts the host and runs a built command, and
 * the command's text output is parsed twice: once for a round-trip figure rounded to an int, and
 * once for a time value. A null host, null output or parse error falls back to -1, and the rating
 * is derived from these two numbers. The body never suspends, so invokeSuspend runs straight
 * through in one call.
 */
package app.model2;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.storage.NetworkUtil;
import crypto2.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.belsavio.lioncleaner.model.NetModel$getNetworkLatency$1", f = "NetModel.kt", l = {}, m = "invokeSuspend")
public final class NetLatencyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Raw text the host is extracted from; it is read twice, once per command run.
    public final String $response;
    public final ProgressViewModel holder;

    public NetLatencyCoroutine(String str, ProgressViewModel progressHolder, Continuation<? super NetLatencyCoroutine> completion) {
        super(2, (Continuation) completion);
        $response = str;
        holder = progressHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NetLatencyCoroutine($response, holder, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((NetLatencyCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String response = this.$response;
        String host = NetworkUtil.extractHost(response);
        int round;
        if (host != null) {
            // Null output means the command produced nothing, and the figure falls back to -1.
            String output = NetworkUtil.execCommand(NetworkUtil.buildCommand(host));
            if (output != null) {
                try {
                    // Finds a marker in the output, skips 19 characters past its start, splits the
                    // rest and parses the second piece as a float, rounding to the nearest int;
                    // for example 23.6 becomes 24.
                    round = Math.round(Float.parseFloat(output.substring(output.indexOf(StringDecoder.xor(new byte[]{},
                            new byte[]{})) + 19)
                            .split(StringDecoder.xor(new byte[]{}, new byte[]{}))[1]));
                } catch (Exception e) {
                    // Any exception while parsing, such as too few pieces after the split or a
                    // non-numeric piece, yields -1.
                    e.printStackTrace();
                    round = -1;
                }
            } else {
                round = -1;
            }
        } else {
            round = -1;
        }
        // The host is extracted and the command run a second time to read the separate time value.
        String secondHost = NetworkUtil.extractHost(response);
        String time = null;
        if (secondHost != null) {
            String secondOutput = NetworkUtil.execCommand(NetworkUtil.buildCommand(secondHost));
            if (secondOutput != null) {
                try {
                    String part = secondOutput.substring(secondOutput.indexOf(StringDecoder.xor(new byte[]{}, new byte[]{})));
                    // Takes the text from 9 characters past the marker up to a second marker; an
                    // index out of range throws and leaves time null.
                    time = part.substring(9,
                            part.indexOf(StringDecoder.xor(new byte[]{},
                            new byte[]{})));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        float parseFloat;
        if (time != null) {
            try {
                byte[] bs = {-32};
                byte b = bs[0];
                bs[0] = (byte) ((new byte[]{})[0] ^ b);
                Charset charset = StandardCharsets.UTF_8;
                parseFloat = Float.parseFloat(time.replace(new String(bs, charset), ""));
            } catch (Exception e) {
                e.printStackTrace();
                parseFloat = -1.0F;
            }
        } else {
            parseFloat = -1.0F;
        }
        // Second value rates the latency: 1 good, 0 average, -1 poor or unknown
        Pair<Integer, Integer> pair;
        // Ranges are checked in order. 1 to 49 rates 1. 51 to 100 rates 0, and so does a time of
        // exactly 0 for any figure outside 1 to 49. Everything else rates -1, including exactly
        // 50, 0 and -1.
        if (round > 0 && round < 50) {
            pair = new Pair<>(round, 1);
        } else if (round <= 100 && round > 50 || parseFloat == 0.0F) {
            pair = new Pair<>(round, 0);
        } else if (round <= 100 && round >= 0 && !(parseFloat > 0.0F)) {
            pair = new Pair<>(round, -1);
        } else {
            pair = new Pair<>(round, -1);
        }
        byte[] bs = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < bs.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bs[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset);
        ((MutableLiveData) holder.count).postValue(pair.second);
        return Unit.INSTANCE;
    }
}
