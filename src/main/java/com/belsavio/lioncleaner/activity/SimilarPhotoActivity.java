/*
 * Shows photos grouped by similarity in a three-column grid and offers deletion or a permission
 * prompt. The constructor prepares a lazy permission flag, an empty photo list and a lazily
 * created PhotoListViewModel. setupLayout binds the views, and onPreLoad builds the adapter and
 * grid. onPreLoad then starts FindSimilarPhotosCoroutine on the IO dispatcher with the photo list
 * taken from the launching intent. onLateInit wires the click handlers, and onPostLoad observes
 * the view model's photos LiveData. The adapter must exist before onLateInit and before any grid
 * layout pass, or an uninitialized-property exception is thrown. onPermissionResult either moves
 * on to SimilarScanActivity or turns the screen into a no-permission notice.
 */
package com.belsavio.lioncleaner.activity;

import app.activityactions.ActionClickListener;
import app.activityactions.ClickHandler;
import app.activityactions.PermissionRequestActivity;
import app.activityactions.ResultDispatcher;

import adapter.SimilarPhotoAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.SimilarPhotoBinding;

import com.belsavio.lioncleaner.R;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import coroutines.CoroutineContexts;
import coroutines.CoroutineLauncher;

import crypto2.StringDecoder;


import ads.loader.ResultHandler;


import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.launch.ActivityTask;

import app.layout.LayoutHolder;

import app.model2.FindSimilarPhotosCoroutine;
import app.model2.PhotoListViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;

import app.storage.StorageUtils;

import app.util.view.ViewFinder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SimilarPhotoActivity extends PermissionRequestActivity<SimilarPhotoBinding> {
    public static final int flags = 0, state = 0; // read by class-init code elsewhere
    public static final int ZERO_FLAG = 0;
    /**
     * Evaluated on its first getValue call, which happens in onPermissionResult, where the result
     * is unboxed as a Boolean.
     */
    public final Lazy permissionGranted;
    public final ArrayList photoList;
    /**
     * Null until onPreLoad assigns it; the span lookup and onLateInit both throw if they run while
     * it is still null.
     */
    public SimilarPhotoAdapter adapter;
    /**
     * ViewModelLazy builds the view model on its first getValue call and returns the same instance
     * afterwards. onPreLoad and onPostLoad therefore share one PhotoListViewModel.
     */
    public final ViewModelLazy viewModel;

    public SimilarPhotoActivity() {
        permissionGranted = ViewFinder.lazy(new ActivityTask(3, this));
        photoList = new ArrayList<>();
        // Captured so the local producer classes below can reach this activity's view-model owner
        // methods.
        final SimilarPhotoActivity $this = this;
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return $this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer1 = new FactoryProducer();

        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return $this.getViewModelStore();
            }
        }

        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return $this.getDefaultViewModelCreationExtras();
            }
        }
        // Arguments follow the ViewModelLazy order of class, store producer, factory producer and
        // extras producer, so the model lives in this activity's ViewModelStore.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PhotoListViewModel.class),
                new StoreProducer(), factoryProducer1, new ExtrasProducer());
    }

    public static final class ActivityStarter {
        /**
         * Checks that context and photoList are non-null, stores the list and the permission flag
         * as intent extras, and starts the activity from the given context.
         */
        public static void start(Context context, ArrayList photoList, boolean permissionGranted) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
            Intrinsics.checkNotNullParameter(photoList, StringDecoder.decode(new byte[] {}, new byte[] {}));
            Intent intent = new Intent(context, SimilarPhotoActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), photoList);
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), permissionGranted);
            context.startActivity(intent);
        }
    }

    @Override
    public final void setupLayout() {
        View localView = getLayoutInflater().inflate(R.layout.activity_similar_photo, null, false);
        // As in the other screens, each lookup stores its id first, so the id of a failed lookup
        // survives for the error message.
        int id = R.id.pmc9di_delete;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(localView,
                R.id.pmc9di_delete);
        if (appCompatButton != null) {
            id = R.id.pmc9di_empty;
            View view = ViewFinder.findChildViewById(localView, R.id.pmc9di_empty);
            if (view != null) {
                // The empty-state include is wrapped by LayoutHolder. onPermissionResult later
                // reads its container, icon and secondary text when permission is denied.
                LayoutHolder layoutHolder = LayoutHolder.bindEmptyContentLayout(view);
                id = R.id.pmc9di_photo_title;
                TextView textView = (TextView) ViewFinder.findChildViewById(localView,
                        R.id.pmc9di_photo_title);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) localView;
                    id = R.id.pmc9di_similar_list;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(localView,
                            R.id.pmc9di_similar_list);
                    if (recyclerView != null) {
                        SimilarPhotoBinding binding = new SimilarPhotoBinding(layoutHolder, textView,
                                appCompatButton, constraintLayout, recyclerView);
                        setComponent(binding);
                        return;
                    }
                }
            }
        }
        // id holds the view that could not be found
        String resName = localView.getResources().getResourceName(id);
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(bs, charset).concat(resName);
        // A missing view aborts setup here, with the decoded prefix followed by the resource name
        // as the message.
        throw new NullPointerException(message);
    }

    @Override
    public final void onPreLoad() {
        // The base class's pre-load runs before the adapter and grid are built.
        super.onPreLoad();
        ArrayList list = this.photoList;
        this.adapter = new SimilarPhotoAdapter(this, list);
        SimilarPhotoBinding binding = getComponent();
        // With 3 spans, the lookup gives view type 1 one cell, so three such items share a row.
        // Every other type spans all 3 cells and takes a full row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int pos) {
                SimilarPhotoAdapter adapter = SimilarPhotoActivity.this.adapter;
                if (adapter != null) {
                    int type = adapter.getItemViewType(pos);
                    if (type == 1) {
                        return 1;
                    } else {
                        return 3;
                    }
                }
                // This branch runs only when the adapter field is null;
                // throwUninitializedPropertyAccessException always throws, so the "throw null"
                // after it just satisfies the compiler.
                byte[] bs = {};
                byte[] bs1 = {};
                int length = bs.length;
                int length1 = bs1.length;
                int i = 0;
                int i1 = 0;
                while (i < length) {
                    if (i1 >= length1) {
                        i1 = 0;
                    }
                    bs[i] ^= bs1[i1];
                    i++;
                    i1++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.throwUninitializedPropertyAccessException(new String(bs, charset));
                throw null;
            }
        });
        binding.recycler.setLayoutManager(layoutManager);
        SimilarPhotoBinding binding2 = getComponent();
        SimilarPhotoAdapter adapter = this.adapter;
        if (adapter != null) {
            binding2.recycler.setAdapter(adapter);
            Intent intent = this.getIntent();
            byte[] bs = {};
            byte[] bs1 = {};
            int i = 0;
            int i1 = 0;
            while (i < bs.length) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                bs[i] ^= bs1[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // getParcelableArrayListExtra returns null when the extra is absent, and that null is
            // passed straight into the coroutine.
            ArrayList diffPhotoList = intent.getParcelableArrayListExtra(new String(bs, charset));

            // The first getValue creates the view model; later calls reuse it.
            PhotoListViewModel viewModel = (PhotoListViewModel) this.viewModel.getValue();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineContext dispatcher = CoroutineContexts.defaultDispatcher;
            // The search runs on the IO dispatcher inside viewModelScope, so it is cancelled when
            // the view model is cleared rather than when this activity is recreated.
            CoroutineLauncher.launch(scope, Dispatchers.getIO(), null,
                    new FindSimilarPhotosCoroutine(diffPhotoList, viewModel, null), 2);
            return;
        }
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.throwUninitializedPropertyAccessException(new String(bs, charset));
        // Reached only if the adapter is somehow null right after being assigned above; the call
        // throws, and "throw null" is unreachable.
        throw null;
    }

    @Override
    public final void onLateInit() {
        SimilarPhotoBinding binding = getComponent();
        ActionClickListener listener = new ActionClickListener(5, this);
        binding.titleText.setOnClickListener(listener);
        SimilarPhotoAdapter adapter = this.adapter;
        if (adapter != null) {
            // Item clicks from the adapter go to a ResultDispatcher bound to this activity; the
            // adapter must already exist, which onPreLoad guarantees.
            adapter.onItemClick = new ResultDispatcher(3, this);
            SimilarPhotoBinding binding2 = getComponent();
            ClickHandler clickHandler = new ClickHandler(3, this);
            // The same delete button is relabeled with the go-to-settings text when permission is
            // denied, but its listener stays the same.
            binding2.deleteButton.setOnClickListener(clickHandler);
            return;
        }
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.throwUninitializedPropertyAccessException(new String(bs, charset));
        // Same uninitialized-adapter failure as in onPreLoad, raised when onLateInit runs before
        // an adapter exists.
        throw null;
    }

    @Override
    public final void onPostLoad() {
        androidx.lifecycle.LiveData photos = ((PhotoListViewModel) this.viewModel.getValue()).photos;
        ResultHandler handler = new ResultHandler(8, this);
        // Observing with this activity as lifecycle owner means updates are delivered only while
        // the activity is at least started, and the observer is removed when it is destroyed.
        photos.observe(this, new SimilarPhotoActivity$FunctionObserver(handler));
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        if (granted) {
            Intent intent = new Intent(this, SimilarScanActivity.class);
            byte[] bs = {};
            byte[] bs1 = {};
            int i = 0;
            int i1 = 0;
            while (i < bs.length) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                bs[i] ^= bs1[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The lazy permission flag is forwarded to the scan screen; a null result from the
            // lazy would fail at this unboxing.
            intent.putExtra(new String(bs, charset), ((Boolean) this.permissionGranted.getValue()).booleanValue());
            this.startActivity(intent);
            // Finishing removes this screen from the back stack once the scan screen is started.
            finish();
        } else {
            LinearLayout emptyLayout = (LinearLayout) ((SimilarPhotoBinding) this.getComponent()).emptyLayout.items;
            // A value of 0 is View.VISIBLE, which reveals the empty-state container over the grid.
            emptyLayout.setVisibility(0);
            ImageView icon = (ImageView) ((SimilarPhotoBinding) this.getComponent()).emptyLayout.cache;
            icon.setImageResource(R.mipmap.icon_noper);
            TextView secondTitle = (TextView) ((SimilarPhotoBinding) this.getComponent()).emptyLayout.secondary;
            secondTitle.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_permission));
            SimilarPhotoBinding binding = this.getComponent();
            String settingText = StorageUtils.getFormattedString(R.string.pmc9dl_st_go_setting);
            binding.deleteButton.setText(settingText);
        }
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        // The new intent carries no extras, so the restarted screen's photo-list read in onPreLoad
        // returns null. This instance then finishes, so only the new one remains.
        Intent intent = new Intent(this, SimilarPhotoActivity.class);
        this.startActivity(intent);
        this.finish();
    }
}
