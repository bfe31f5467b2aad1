/*
 * Shows a photo alongside its compression progress. onPreLoad reads an AppItem from the launching
 * intent, loads its image into the thumbnail, shows its size and starts a CompressPhotoJob in the
 * view model's scope. onPostLoad launches a coroutine in the activity's lifecycle scope that
 * collects the view model's progress flow, handing each value to FileSizeCollector. Both paths
 * reach the same ProgressViewModel2 through the lazy viewModel field. Every callback reads views
 * through getComponent(), which setupLayout assigns.
 */
package com.belsavio.lioncleaner.activity;

import coil3.ImageLoader;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import kotlin.KotlinNothingValueException;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.views.photoview.PhotoView;

import java.io.File;
import java.nio.charset.StandardCharsets;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import coroutines.CoroutineMetadata;

import crypto2.StringDecoder;

import kotlin.coroutines.Continuation;

import app.model.AppItem;

import app.activityactions.ActionClickListener;
import app.activityactions.ScanBaseActivity;

import app.binding.PhotoPairBinding;


import app.model2.ProgressViewModel2;
import app.model2.CompressPhotoJob;

import app.util.view.ViewFinder;

import app.storage.StorageUtils;


import scope.LifecycleScopes;

import tasks.PostRadioButtonTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import coil3.SingletonImageLoader;
import kotlin.ResultKt;

public final class PreviewCompressActivity extends ScanBaseActivity<PhotoPairBinding> {
    public static final int state = 0; // read by class-init code elsewhere
    /**
     * Resume label the collector coroutine starts with; it selects the first case in
     * invokeSuspend.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Created on the first getValue() from this activity's ViewModelStore and default factory, so
     * onPreLoad and the collector coroutine get the same ProgressViewModel2 instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ProgressViewModel2.class),
            new Function0() {
                @Override
                public final Object invoke() {
                    return PreviewCompressActivity.this.getViewModelStore();
                }
            }, new Function0() {
        @Override
        public final Object invoke() {
            return PreviewCompressActivity.this.getDefaultViewModelProviderFactory();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return PreviewCompressActivity.this.getDefaultViewModelCreationExtras();
        }
    }
    );

    @Override
    public final void onLateInit() {
        // Gives the listener code 3 and this activity; what that code does is decided inside
        // ActionClickListener.
        this.getComponent().dateText.setOnClickListener(new ActionClickListener(3, PreviewCompressActivity.this));
    }

    @Override
    public final void onPostLoad() {
        // The collector is tied to this activity's lifecycle scope, and its collect call never
        // returns normally, so collection lasts until that scope cancels it.
        BuildersKt.launch(LifecycleScopes.of(this), null, null, new CollectStateContinuation(null), 3);
    }

    @Override
    public final void onPreLoad() {
        // getParcelableExtra returns null when the extra is missing, and then the whole load block
        // is skipped.
        AppItem data = (AppItem) this.getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (data != null) {
            ImageLoader manager = SingletonImageLoader.get(this.getComponent().thumbnail.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(this.getComponent().thumbnail.getContext());
            request.data(data.path);
            ImageRequests_androidKt.target(request, this.getComponent().thumbnail);
            manager.enqueue(request.build());
            // The same instance the collector coroutine reads, because both go through
            // viewModel.getValue().
            ProgressViewModel2 vm = (ProgressViewModel2) viewModel.getValue();
            // The job runs in the view model's scope, not the activity's, and is given the same vm
            // the collector observes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), null, null,
                    new CompressPhotoJob(data.path, vm, null), 3);
            // File.length() returns 0 for a path that does not exist, so a missing file shows a
            // formatted zero size.
            this.getComponent().sizeText.setText(StorageUtils.formatFileSize((new File(data.path)).length()));
        }
        // Runs whether or not an item was passed; the task is queued on the UI thread through the
        // thumbnail view, so it runs after onPreLoad returns.
        this.getComponent().thumbnail.post(new PostRadioButtonTask(3, this));
    }

    @Override
    public final void setupLayout() {
        // Inflated with no parent; the root is later cast to ConstraintLayout for the binding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_preview_compress, null, false);
        // i always holds the id being looked up, so on failure it names the first missing view.
        // Example: if after and afterSize are found but before is not, i is pmc9di_before.
        int i = R.id.pmc9di_after;
        PhotoView after = (PhotoView) ViewFinder.find(rootView, R.id.pmc9di_after);
        if (after != null) {
            i = R.id.pmc9di_after_size;
            TextView afterSize = (TextView) ViewFinder.find(rootView, R.id.pmc9di_after_size);
            if (afterSize != null) {
                i = R.id.pmc9di_before;
                PhotoView before = (PhotoView) ViewFinder.find(rootView, R.id.pmc9di_before);

                if (before != null) {
                    i = R.id.pmc9di_before_size;
                    TextView beforeSize = (TextView) ViewFinder.find(rootView, R.id.pmc9di_before_size);

                    if (beforeSize != null) {
                        i = R.id.pmc9di_photo_title;
                        TextView photoTitile = (TextView) ViewFinder.find(rootView, R.id.pmc9di_photo_title);

                        if (photoTitile != null) {
                            // All five views were found, so the binding is stored and the error
                            // path below is skipped.
                            this.setComponent(new PhotoPairBinding((ConstraintLayout) rootView, after, afterSize,
                                    before, beforeSize, photoTitile));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        // decode the prefix of the missing-view message
        byte[] t = {};
        byte[] k = {};
        int i1 = 0;
        int i2 = 0;
        // Each byte of t is XORed with a byte of k, with j wrapping back to 0 after 8 so the key
        // cycles.
        while (i1 < t.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            t[i1] = (byte) (t[i1] ^ k[i2]);
            i1++;
            i2++;
        }
        // Reached only when a lookup returned null; the binding stays unset and the message ends
        // with the missing view's resource name.
        throw new NullPointerException(new String(t, StandardCharsets.UTF_8).concat(resourceName));
    }

    /**
     * State machine for the collector coroutine: label 0 starts collecting, label 1 is the resume
     * after collect, and any other label throws.
     */
    @CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.PreviewCompressActivity$collects$1", f = "PreviewCompressActivity.kt", l = {53}, m = "invokeSuspend")
    final class CollectStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        // Resume point, advanced before each suspension so the next invokeSuspend call picks the
        // right case.
        int label;

        CollectStateContinuation(Continuation<? super CollectStateContinuation> continuation) {
            // Arity 2 matches Function2: the scope and the continuation.
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation create(Object value, Continuation<?> continuation) {
            // The value argument is ignored; each launch gets a fresh instance with label 0.
            CollectStateContinuation list = new CollectStateContinuation((Continuation) continuation);
            return (Continuation<Unit>) (Continuation) list;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            ((CollectStateContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            return intrinsics.SuspendState.COROUTINE_SUSPENDED;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = intrinsics.SuspendState.COROUTINE_SUSPENDED;
            switch (label) {
                case DEFAULT_CODE:
                    ResultKt.throwOnFailure(obj);
                    // Resolves the shared view model, creating it if onPreLoad has not already
                    // done so.
                    ProgressViewModel2 vm = (ProgressViewModel2) viewModel.getValue();
                    FileSizeCollector<Object> collector = new FileSizeCollector<>(PreviewCompressActivity.this);
                    // Set before collect so that a later resume enters case 1 instead of starting
                    // a second collection.
                    this.label = 1;
                    vm.progress.collect(collector, this);
                    // Returned only when collect has suspended; the coroutine resumes later
                    // through label 1.
                    return suspended;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // collect on this flow is not expected to complete normally; a failure passed
                    // in is rethrown first by throwOnFailure, and any other resume throws.
                    throw new KotlinNothingValueException();
                default:
                    // decode the message for an unexpected resume state
                    byte[] t = {};
                    byte[] k = {};
                    int i = 0;
                    int j = 0;
                    while (i < t.length) {
                        if (j >= 8)
                            j = 0;
                        t[i] = (byte) (t[i] ^ k[j]);
                        i++;
                        j++;
                    }
                    String utf_8 = new String(t, StandardCharsets.UTF_8);
                    throw new IllegalStateException(utf_8);
            }
        }
    }
}
