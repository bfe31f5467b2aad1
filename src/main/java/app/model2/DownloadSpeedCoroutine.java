/*
 * Measures download throughput as a coroutine body. It opens a URL connection, reads the stream to
 * its end in 4096-byte chunks, and about once a second posts the running average in bits per
 * second to the model's progress LiveData. A failure to open the connection ends the run before
 * any value is posted. create and invoke follow the suspend-lambda pattern: every run happens on a
 * fresh instance that shares the same model.
 */
package app.model2;

import app.util.view.ViewFinder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineMetadata;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.ResultKt;

@CoroutineMetadata(
        c = "com.belsavio.lioncleaner.model.NetModel$startDownloadSpeed$1",
        f = "NetModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DownloadSpeedCoroutine extends SuspendLambda implements Function2 {
    public final ProgressViewModel model;

    public DownloadSpeedCoroutine(ProgressViewModel model, Continuation<? super DownloadSpeedCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Each start gets its own instance bound to the given completion, while keeping the model.
        return (Continuation<Unit>) (Continuation) new DownloadSpeedCoroutine(this.model, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // Builds a fresh instance and runs its body straight away; the body never suspends.
        return ((DownloadSpeedCoroutine) (Object) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        byte[] encoded = new byte[]{};

        byte[] key = {};
        for (int i = 0, k = 0; i < encoded.length; i++) {
            if (k >= key.length) k = 0;
            encoded[i] ^= key[k++];
        }
        String str = new String(encoded, StandardCharsets.UTF_8);

        long startTime = System.currentTimeMillis();
        InputStream input;
        URL url;
        URLConnection connection;

        try {
            url = new URL(str);
            connection = url.openConnection();
            // With these limits, a stalled connect fails after 5 s and a stalled read after 15 s,
            // and either failure ends the run through the catch blocks.
            connection.setConnectTimeout(5000); //set timeout to 5 seconds

            connection.setReadTimeout(15000); //set timeout to 15 seconds

            connection.connect();
            input = connection.getInputStream();
        }
        catch (Exception e) {
            return Unit.INSTANCE;
        }


        try {
            byte[] data = new byte[4096];
            long count = 0;
            int threshold = 1000;
            int buffer;
            do {
                buffer = input.read(data);
                if (buffer == -1) {
                    break;
                }

                count += buffer;
                long timeSpent = System.currentTimeMillis() - startTime;
                // report the speed in bits per second about once a second
                if (timeSpent > threshold) {
                    // The threshold moves up by 1000 ms only once per chunk. If a gap spans
                    // several seconds, the following chunks each post until it catches up. Since
                    // timeSpent is above 1000 ms here, the divisor is never below 1. For example,
                    // 1,250,000 bytes after 2,500 ms gives 8 × 1,250,000 / 2.5 = 4,000,000 bits
                    // per second.
                    threshold += 1000;
                    model.progress.postValue(8 * count / (timeSpent / 1000.0));
                }
            }
            while (buffer != -1);

        } catch (Throwable t) {
            // The stream is closed with the read failure passed along, and then the failure is
            // rethrown. An Exception is caught just below and ends the run quietly, while an Error
            // propagates.
            try {
                ViewFinder.closeResource(input, t);
                throw t;
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
        }

        // This is the normal end of the stream; a failure to close is ignored, since the
        // measurement is already posted.
        try {
            ViewFinder.closeResource(input, null);
        }
        catch (Exception ignored) {}

        return Unit.INSTANCE;
    }
}
