/*
 * Queries the device image store and turns its rows into AppItems. Only rows whose path is an
 * existing regular file are kept. The list is then published to one of three state flows on the
 * ScanStateViewModel. The int type chooses both the query selection and the target flow. invoke
 * builds a fresh instance through create and runs invokeSuspend once, and label records which flow
 * was set.
 */
package app.model2;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.belsavio.lioncleaner.MyApplication;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.model.AppItem;
import crypto2.StringDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.app.model.PhotoModel$getPhotosByType$1", f = "PhotoModel.kt", l = {82,
        84, 86}, m = "invokeSuspend")
public final class GetPhotosByTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 means not yet run, and 1, 2 and 3 record which flow was written; any other
    // value makes invokeSuspend throw.
    public int label;
    // Type 0 queries with no selection and publishes to cacheItems, types 1 and 2 use their own
    // selection and publish to tempItems and logItems, and any other value queries unfiltered and
    // also publishes to logItems.
    public final int type;
    public final ScanStateViewModel photoModel;

    public GetPhotosByTypeCoroutine(int type, ScanStateViewModel photoModel, Continuation<? super GetPhotosByTypeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.type = type;
        this.photoModel = photoModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation<?> continuation) {
        // Copies type and photoModel into a new instance whose label starts at 0, so each launch
        // runs the query from the beginning.
        return (Continuation<Unit>) (Continuation) new GetPhotosByTypeCoroutine(this.type, this.photoModel,
                (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object f) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            // Labels 1 to 3 are set only just before a flow is written, so any other value here is
            // treated as an invalid state.
            if (currentLabel != 1 && currentLabel != 2 && currentLabel != 3) {
                // Decode the error message with a repeating XOR key
                byte[] message = {};
                byte[] key = {};
                int i = 0;
                int keyIndex = 0;
                while (i < message.length) {
                    // The key index wraps after 8 bytes, so the key repeats across longer
                    // messages.
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    message[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                throw new IllegalStateException(new String(message, charset));
            }
            // A resumed call rethrows any failure carried in the result; otherwise it falls
            // through to return Unit with no further work.
            ResultKt.throwOnFailure(f);
        } else {
            ResultKt.throwOnFailure(f);
            final ArrayList photos = new ArrayList<AppItem>();
            final Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            final String[] projection = {};
            final int type = this.type;
            String selection;
            if (type == 1) {
                selection = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            else if (type == 2) {
                selection = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            else {
                // A null selection applies no row filter, so type 0 and unknown types read the
                // whole image table.
                selection = null;
            }
            final MyApplication application = MyApplication.instance;
            // A null Cursor skips the loop, so an empty list is still published.
            final Cursor query = MyApplication.Companion.getInstance().getContentResolver().query(uri, projection, selection, null, null);
            if (query != null) {
                // The first column must exist and holds the file path; the second supplies the row
                // id stored in each AppItem.
                final int columnIndexOrThrow = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final int columnIndex = query.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                while (query.moveToNext()) {
                    final String string = query.getString(columnIndexOrThrow);
                    final long id = query.getLong(columnIndex);
                    final File file = new File(string);
                    // Rows whose path no longer points to an existing regular file are dropped, so
                    // the list can be shorter than the cursor.
                    if (file.isFile() && file.exists()) {
                        final String name = file.getName();
                        final long length = file.length();
                        photos.add(new AppItem(id, length, name, string, false));
                    }
                }
                query.close();
            }
            // Publish the collected photos to the state for the requested type
            final ScanStateViewModel model = this.photoModel;
            if (type == 0) {
                final MutableStateFlow allPhotos = model.cacheItems;
                this.label = 1;
                allPhotos.setValue(photos);
                if (Unit.INSTANCE == suspended) {
                    return suspended;
                }
            }
            else if (type == 1) {
                final MutableStateFlow photosOfTypeOne = model.tempItems;
                this.label = 2;
                photosOfTypeOne.setValue(photos);
                if (Unit.INSTANCE == suspended) {
                    return suspended;
                }
            }
            else {
                final MutableStateFlow photosOfTypeTwo = model.logItems;
                this.label = 3;
                photosOfTypeTwo.setValue(photos);
                if (Unit.INSTANCE == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object b, final Object o) {
        // Each call builds a fresh instance for the given scope and continuation and runs it once,
        // with Unit as the initial result.
        return ((GetPhotosByTypeCoroutine) this.create((CoroutineScope) b, (Continuation) o))
                .invokeSuspend(Unit.INSTANCE);
    }
}
