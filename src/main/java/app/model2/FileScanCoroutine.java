/*
 * Runs a coroutine that asks FileScanner to scan external storage and posts the resulting list to
 * the files live data of a FileListViewModel. The scan is a suspend call. On first entry label
 * becomes 1 before the call, and if the call suspends, the later resume arrives with label 1 and
 * carries the list in obj. Either way the list is posted with postValue, which may be called from
 * a background thread.
 */
package app.model2;

import app.storage.FileScanner;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.belsavio.lioncleaner.model.FileScanModel$scanAllFile$1", f = "FileScanModel.kt", l = {20}, m = "invokeSuspend")
public final class FileScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileListViewModel viewModel;
    // 0 before the scan starts, 1 while waiting for its result.
    public int label;

    public FileScanCoroutine(FileListViewModel fileListViewModel, Continuation<? super FileScanCoroutine> completion) {
        super(2, (Continuation) completion);
        viewModel = fileListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FileScanCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FileScanCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FileScanner scanner = FileScanner.INSTANCE;
            // Set before the call so that a resume after suspension lands in the label 1 branch
            // instead of starting the scan again.
            this.label = 1;
            // The result either comes back directly or the call returns the suspended marker and
            // the list arrives later through invokeSuspend.
            obj = scanner.scanExternalStorage(this);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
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
                String message = new String(bs, charset);
                throw new IllegalStateException(message);
            }
            // Rethrows a scan failure delivered on resume, so nothing is posted in that case.
            ResultKt.throwOnFailure(obj);
        }
        // obj holds the list whether it came from the direct return or from the resume; the cast
        // expects the scanner to produce an ArrayList.
        ArrayList list = (ArrayList) obj;
        // postValue hands the value to the main thread later, and several quick posts may collapse
        // so that observers see only the last one.
        viewModel.files.postValue(list);
        return Unit.INSTANCE;
    }
}
