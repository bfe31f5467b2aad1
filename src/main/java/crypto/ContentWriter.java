package crypto;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Merged lambda class; {@code kind} picks the behaviour. 27: a success continuation that completes empty. */
public final class ContentWriter implements SuccessContinuation {
    public final int kind;

    public ContentWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
