/*
 * Runs as a coroutine body that deletes every file whose path is in the given list and then sets
 * the view model's cancelled state flow to true. create copies the captured list and view model
 * into a fresh instance for a new continuation, and invoke builds one and runs it with Unit.
 * invokeSuspend does all the work on its first pass with label 0, and that pass finishes without
 * suspending.
 */
package app.model2;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.belsavio.lioncleaner.model.CompressModel$doDelete$1", f = "CompressModel.kt", l = {45}, m = "invokeSuspend")
public final class CompressDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Paths of the files to delete, each wrapped in a File and deleted in list order.
    public final ArrayList<String> photos;
    public final ProgressViewModel2 viewModel;
    // Resume state: 0 before the body runs, 1 once the flow has been updated.
    public int label;

    public CompressDeleteCoroutine(ArrayList<String> arrayList, ProgressViewModel2 progressViewModel2, Continuation<? super CompressDeleteCoroutine> completion) {
        super(2, (Continuation) completion);
        photos = arrayList;
        viewModel = progressViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // The scope argument is ignored; the new instance holds the same list and view model
        // references.
        return (Continuation<Unit>) (Continuation) new CompressDeleteCoroutine(photos, viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CompressDeleteCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows if the value passed in carries a failure, before any file is touched.
            ResultKt.throwOnFailure(obj);
            Iterator it = this.photos.iterator();
            while (it.hasNext()) {
                // The boolean result of delete is dropped, so a file that is missing or cannot be
                // removed is passed over and the loop goes on to the next path.
                new File((String) it.next()).delete();
            }
            ProgressViewModel2 progressViewModel2 = viewModel;
            Boolean bool = Boolean.TRUE;
            this.label = 1;
            kotlinx.coroutines.flow.MutableStateFlow cancelled = progressViewModel2.cancelled;
            // setValue on a MutableStateFlow is a plain call that does not suspend, so the Unit
            // check below never returns the suspended marker and control falls through to the
            // final return.
            cancelled.setValue(bool);
            if (Unit.INSTANCE == suspended) {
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
            // Label 1 only occurs on a resumed call; it checks the result for a failure and then
            // returns Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
