/*
 * Groups photos into clusters of near-identical images on a coroutine and publishes a flat list
 * for display. invokeSuspend walks the photo list once and places each photo in the first cluster
 * whose head's endTime value differs from the photo's by fewer than five bits; if none matches,
 * the photo starts a new cluster. Clusters of two or more photos are then written out as a header
 * record followed by their members. A closing marker record ends the list, which is posted to the
 * view model's photos LiveData.
 */
package app.model2;

import android.util.Log;

import com.belsavio.lioncleaner.R;

import app.model.ShortRecord;
import app.storage.StorageUtils;
import app.storage.XorStrings;
import crypto2.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

@DebugMetadata(
        c = "com.belsavio.lioncleaner.model.SimilarModel$findSimilarPhotos$1",
        f = "SimilarModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FindSimilarPhotosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Photos to group, each read as a ShortRecord; when this is null the output holds only the
    // closing marker.
    public final java.util.ArrayList photos;
    // Receives the result through its photos LiveData; postValue lets this body run off the main
    // thread.
    public final PhotoListViewModel model;

    public FindSimilarPhotosCoroutine(final java.util.ArrayList arrayList, final PhotoListViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.photos = arrayList;
        this.model = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation<?> continuation) {
        // Each start gets a fresh instance with the same photos and model, so runs never share
        // loop state.
        return (Continuation<Unit>) (Continuation) new FindSimilarPhotosCoroutine(this.photos, this.model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each cluster is a list whose first element is the reference every later photo is
        // compared with; clusters are created holding one photo, so none is empty.
        java.util.ArrayList clusters = new java.util.ArrayList();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(photos != null ? new java.lang.Integer(photos.size()) : null).toString());
        if (photos != null) {
            for (final java.lang.Object p : photos) {
                ShortRecord photo = (ShortRecord) p;
                java.util.Iterator it = clusters.iterator();
                boolean added = false;
                while (it.hasNext()) {
                    java.util.List cluster = (java.util.List) it.next();
                    // The first test is just isEmpty; a photo whose timestamp equals the cluster
                    // head's timestamp skips that cluster and is tried against the next one.
                    if (!(cluster.isEmpty() ^ true) ||
                            photo.timestamp == ((ShortRecord) cluster.get(0)).timestamp) {
                        continue;
                    }
                    // The endTime values are compared bit by bit, as hashes.
                    final long currentHash = photo.endTime;
                    final long referenceTimestamp = ((ShortRecord) cluster.get(0)).endTime;
                    String text = XorStrings.decodedText;
                    final long xor = currentHash ^ referenceTimestamp;
                    // number of differing bits between the two hashes
                    int distance = 0;
                    // Each pass clears the lowest set bit, so the loop runs once per differing
                    // bit; e.g. 0b1011 ^ 0b0010 = 0b1001 gives a distance of 2.
                    for (long bits = xor; bits != 0; bits &= bits - 1L) {
                        ++distance;
                    }
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(photo.title).append("/").append(((ShortRecord) cluster.get(0)).title).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(distance).toString());
                    // Distances 0 to 4 join; the photo goes to the first matching cluster in
                    // creation order, not the closest one.
                    if (distance < 5) {
                        cluster.add(photo);
                        added = true;
                        break;
                    }
                }
                // No cluster matched, so the photo heads a new one and becomes its reference.
                if (!added) {
                    clusters.add(CollectionsKt.arrayListOf(new ShortRecord[]{photo}));
                }
            }
        }
        java.util.ArrayList result = new java.util.ArrayList();
        int index = 0;
        for (final Object next : clusters) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            java.util.List cluster = (java.util.List) next;
            // Single-photo clusters are dropped; e.g. clusters of sizes 3, 1 and 2 give a header
            // plus 3 photos, then a header plus 2 photos.
            if (cluster.size() > 1) {
                // The header has id -1 and a title made of the cluster size, a space and a
                // localized label.
                result.add(new ShortRecord(-1L,
                        cluster.size() + " " + StorageUtils.getFormattedString(R.string.pmc9dl_st_similar_photos_low),
                        "", 0L, 0L, false));
                result.addAll(cluster);
                cluster.size();
            }
            index++;
        }
        // A record with id -2 always ends the list, even when no cluster qualified.
        result.add(new ShortRecord(-2L, "", "", 0L, 0L, false));
        this.model.photos.postValue(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance for the given continuation and runs its body at once with a Unit
        // result.
        return ((FindSimilarPhotosCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
