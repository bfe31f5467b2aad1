/*
 * Shows one category of photos in a three-column grid and keeps it in step with a
 * ScanStateViewModel shared through the host activity. The integer from getPhotoCount chooses both
 * which load coroutine setupRecyclerView starts and which StateFlow observeViewModel collects: 0
 * uses cacheItems, 1 uses tempItems, and anything else uses logItems. The matching collector
 * clears and refills the shared photos list, refreshes the adapter, and toggles the empty-state
 * panel. setupRecyclerView must run before setupListeners or any emission, because each of those
 * reads the adapter and throws while it is still unset.
 */
package app.home;

import app.layout.LayoutHolder;

import adapter.PhotoGridAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.KotlinNothingValueException;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;

import crypto2.StringDecoder;

import app.activityactions.ActionDispatcher;
import app.activityactions.ActivityCallback;

import app.binding.ContentListBinding;


import app.model2.GetPhotosByTypeCoroutine;
import app.model2.ScanStateViewModel;


import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ads.loader.NavigationHandler;

import scope.LifecycleScopes;

import app.storage.StorageUtils;

import app.util.view.ViewFinder;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoFragment extends BaseBindingFragment<ContentListBinding> {
    /**
     * Assigned only in setupRecyclerView. Every reader in this file throws
     * UninitializedPropertyAccessException if it reads this field before then.
     */
    public PhotoGridAdapter adapter;
    /**
     * Resolves the ViewModel on first getValue, not at construction. All three producers call
     * requireActivity, so the first access must come after the fragment is attached.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * The same list instance is passed to the adapter and is later cleared and refilled in place
     * by the flow collectors. It is never reassigned.
     */
    public final ArrayList photos;
    /**
     * Computed once by ViewFinder.lazy on the first getPhotoCount call. Its integer chooses both
     * the load type and the flow that is collected.
     */
    public final Lazy photoCountLazy;

    public PhotoFragment() {
        final kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(ScanStateViewModel.class);
        final class State extends Lambda implements Function0 {
            public State() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Takes the activity's store, so the fragment receives the same ScanStateViewModel
                // instance as the activity and any sibling fragment that asks for it.
                ViewModelStore store = PhotoFragment.this.requireActivity().getViewModelStore();
                // 异或解码字符串
                byte[] b = new byte[]{};
                byte[] k = new byte[]{};
                int i = 0;
                int j = 0;
                while (i < b.length) {
                    if (j >= 8) {
                        j = 0;
                    }
                    b[i] = (byte) (b[i] ^ k[j]);
                    i++;
                    j++;
                }
                // Throws if the store is null, so ViewModelLazy never receives a null store.
                Intrinsics.checkNotNullParameter(store, new String(b, StandardCharsets.UTF_8));
                return store;
            }
        }
        final State state = new State();
        final class Configuration extends Lambda implements Function0 {
            public Configuration() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Uses the activity's default creation extras so they match the activity-scoped
                // store and factory.
                CreationExtras extras = PhotoFragment.this.requireActivity().getDefaultViewModelCreationExtras();
                // 异或解码字符串
                byte[] b = new byte[]{};
                byte[] k = new byte[]{};
                int i = 0;
                int j = 0;
                while (i < b.length) {
                    if (j >= 8) {
                        j = 0;
                    }
                    b[i] = (byte) (b[i] ^ k[j]);
                    i++;
                    j++;
                }
                new String(b, StandardCharsets.UTF_8);
                return extras;
            }
        }
        final Configuration configuration = new Configuration();
        final class Model extends Lambda implements Function0 {
            public Model() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = PhotoFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                // 异或解码字符串
                byte[] b = new byte[]{};
                byte[] k = new byte[]{};
                int i = 0;
                int j = 0;
                while (i < b.length) {
                    if (j >= 8) {
                        j = 0;
                    }
                    b[i] = (byte) (b[i] ^ k[j]);
                    i++;
                    j++;
                }
                // Fails fast on a null factory, the same way the store producer does.
                Intrinsics.checkNotNullParameter(factory, new String(b, StandardCharsets.UTF_8));
                return factory;
            }
        }
        final Model model = new Model();
        // ViewModelLazy takes the producers in the order store, factory, extras, which is why
        // configuration is passed last even though it was built second.
        viewModelLazy = new ViewModelLazy<>(modelClass, state, model, configuration);
        photos = new ArrayList<>();
        // Only the dispatcher is created here. It does not run until getPhotoCount first reads the
        // lazy value.
        photoCountLazy = ViewFinder.lazy(new ActionDispatcher(5, this));
    }


    @Override
    public final void setupListeners() {
        // The adapter must already exist from setupRecyclerView; otherwise the branch below throws
        // instead of attaching the handler.
        final PhotoGridAdapter adapter = this.adapter;
        if (adapter == null) {
            // 异或解码字符串
            byte[] b = new byte[]{};
            byte[] k = new byte[]{};
            int i = 0;
            int j = 0;
            while (i < b.length) {
                if (j >= 8) {
                    j = 0;
                }
                b[i] = (byte) (b[i] ^ k[j]);
                i++;
                j++;
            }
            Intrinsics.throwUninitializedPropertyAccessException(new String(b, StandardCharsets.UTF_8));
            throw null;
        }
        // Overwrites any handler previously assigned to the adapter's selection field.
        adapter.selection = new NavigationHandler(3, this);
    }

    public final int getPhotoCount() {
        // Casting to Number accepts any boxed numeric type that the lazy produces. Later calls
        // return the cached value without recomputing it.
        return ((Number) photoCountLazy.getValue()).intValue();
    }

    @Override
    public final void setupRecyclerView() {
        Context context = this.requireContext();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The adapter is given the fragment's photos list, so refilling that list and calling
        // notifyDataSetChanged is enough to refresh the grid.
        adapter = new PhotoGridAdapter(context, photos);

        ContentListBinding binding = getBinding();
        this.requireContext();
        // The grid is three spans wide, so each type-0 item takes one column and three of them
        // share a row.
        final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        // 视图类型非零的项占 3 格，其余占 1 格
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                PhotoGridAdapter photoGridAdapter = PhotoFragment.this.adapter;
                if (photoGridAdapter != null) {
                    // For example, positions with view types 0, 0, 0 share one row, while a
                    // position whose type is not 0 takes all 3 spans and sits alone on its row.
                    return (photoGridAdapter.getItemViewType(position) != 0) ? 3 : 1;
                }

                // 异或解码字符串
                byte[] b = new byte[]{};
                byte[] k = new byte[]{};
                int length = b.length;
                int keyLength = k.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    b[i] = (byte) (b[i] ^ k[j]);
                    i++;
                    j++;
                }
                String message = new String(b, StandardCharsets.UTF_8);
                // The span lookup can only run after the adapter is set, so reaching this line
                // means the grid was laid out before setupRecyclerView assigned it.
                Intrinsics.throwUninitializedPropertyAccessException(message);
                throw null;
            }
        });

        // The layout manager and span lookup are installed before the adapter, so the first layout
        // pass already uses the full-width rule.
        binding.list.setLayoutManager(layoutManager);
        ContentListBinding binding1 = getBinding();
        PhotoGridAdapter photoGridAdapter = this.adapter;
        if (photoGridAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        binding1.list.setAdapter(photoGridAdapter);


        Context context2 = this.requireContext();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Without storage permission no load is started, and the grid keeps whatever photos
        // already holds, which is empty on a first run.
        if (StorageUtils.hasStoragePermission(context2)) {
            // 加载图片数据
            ScanStateViewModel viewModel = this.getViewModel();
            // This is the same value observeViewModel uses to choose a flow, so the type that is
            // loaded and the flow that is shown stay paired.
            int type = getPhotoCount();
            viewModel.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GetPhotosByTypeCoroutine(type, viewModel, null), 3);
        }
    }

    public final ScanStateViewModel getViewModel() {
        return (ScanStateViewModel) viewModelLazy.getValue();
    }

    /**
     * When show is false the panel is only hidden and its icon and text are left as they were.
     * When show is true, needPermission chooses between the no-permission and no-content pictures
     * and texts. The collectors in this package always pass false.
     */
    public final void showEmptyState(boolean show, boolean needPermission) {
        if (show) {
            ((LinearLayout) (getBinding().content).items).setVisibility(View.VISIBLE);
            if (needPermission) {
                ((ImageView) (getBinding().content).cache).setImageResource(R.mipmap.icon_noper);
                ((TextView) (getBinding().content).secondary).setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_permission));
            } else {
                ((ImageView) (getBinding().content).cache).setImageResource(R.mipmap.icon_empty);
                ((TextView) (getBinding().content).secondary).setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_content));
            }

        } else {
            ((LinearLayout) (getBinding().content).items).setVisibility(View.GONE);
        }

    }

    @Override
    public final void bindViews() {
        LayoutInflater inflater = this.getLayoutInflater();

        // The view is inflated without a parent and is expected to have a FrameLayout root, which
        // the cast below requires.
        View rootView = inflater.inflate(R.layout.fragment_photo, null, false);
        // Starts as the empty-layout id, so that id is reported if the first lookup fails.
        int missingId = R.id.pmc9di_empty;
        View empty = ViewFinder.findViewById(rootView, R.id.pmc9di_empty);
        if (empty != null) {
            LayoutHolder emptyLayout = LayoutHolder.bindEmptyContentLayout(empty);
            RecyclerView adList = (RecyclerView) ViewFinder.findViewById(rootView, R.id.pmc9di_photo_list);
            if (adList != null) {
                // The binding is stored only when both child views exist. Otherwise control falls
                // through to the exception below.
                this.setBinding(new ContentListBinding((FrameLayout) rootView, emptyLayout, adList));
                return;
            }

            // The empty layout was found but the list was not, so the error now names the photo
            // list id.
            missingId = R.id.pmc9di_photo_list;
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        // 异或解码字符串
        byte[] b = new byte[]{};
        byte[] k = new byte[]{};
        int i = 0;
        int j = 0;
        while (i < b.length) {
            if (j >= 8) {
                j = 0;
            }

            b[i] = (byte) (b[i] ^ k[j]);
            i++;
            j++;
        }

        // The message ends with the full resource name of the missing view, so the failure names
        // exactly which view was absent from the layout.
        String message = (new String(b, StandardCharsets.UTF_8)).concat(resourceName);
        throw new NullPointerException(message);
    }


    @Override
    public final void observeViewModel() {
        @DebugMetadata(c = "com.belsavio.lioncleaner.fragment.PhotoFragment$collects$1", f = "PhotoFragment.kt", l = {79,
                87, 95}, m = "invokeSuspend")
        final class CollectPhotosSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public CollectPhotosSuspend(Continuation<? super CollectPhotosSuspend> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new CollectPhotosSuspend((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // getPhotoCount is read twice here. It returns the cached lazy value, so
                        // both checks see the same number; for example, 2 skips both tests and
                        // collects logItems.
                        if (PhotoFragment.this.getPhotoCount() == 0) {
                            final MutableStateFlow cacheItems = PhotoFragment.this.getViewModel().cacheItems;
                            PhotoListConsumer consumer = new PhotoListConsumer<Object>(PhotoFragment.this);
                            this.label = 1;
                            // Suspends for as long as the lifecycle scope is active, passing every
                            // emitted list to the consumer.
                            cacheItems.collect(consumer, this);
                            return suspended;
                        } else if (PhotoFragment.this.getPhotoCount() == 1) {
                            final MutableStateFlow tempItems = PhotoFragment.this.getViewModel().tempItems;
                            PhotoListConsumerB consumerB = new PhotoListConsumerB<Object>(PhotoFragment.this);
                            this.label = 2;
                            tempItems.collect(consumerB, this);
                            return suspended;
                        } else {
                            final MutableStateFlow logItems = PhotoFragment.this.getViewModel().logItems;
                            PhotoListConsumerC consumerC = new PhotoListConsumerC<Object>(PhotoFragment.this);
                            this.label = 3;
                            logItems.collect(consumerC, this);
                            return suspended;
                        }
                    // Resuming after any collect rethrows a failure in result. With no failure,
                    // the code throws KotlinNothingValueException, because a normal return from
                    // collect is treated as impossible.
                    case 1:
                        ResultKt.throwOnFailure(result);
                        throw new KotlinNothingValueException();
                    case 2:
                        ResultKt.throwOnFailure(result);
                        throw new KotlinNothingValueException();
                    case 3:
                        ResultKt.throwOnFailure(result);
                        throw new KotlinNothingValueException();
                    default:
                        // 异或解码字符串
                        byte[] b = new byte[]{};
                        byte[] k = new byte[]{};
                        int i = 0;
                        int j = 0;
                        while (i < b.length) {
                            if (j >= 8) {
                                j = 0;
                            }
                            b[i] = (byte) (b[i] ^ k[j]);
                            i++;
                            j++;
                        }
                        String message = new String(b, StandardCharsets.UTF_8);
                        // Any label outside 0 to 3 means the state machine was resumed in an
                        // invalid state.
                        throw new IllegalStateException(message);
                }
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                ((CollectPhotosSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        final CollectPhotosSuspend collectSuspend = new CollectPhotosSuspend(null);
        // Collection is tied to the fragment's lifecycle scope and ends when that scope is
        // cancelled.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, collectSuspend, 3);
        // The fragment itself is the lifecycle owner, so updates to finished are delivered only
        // while the fragment is at least started.
        this.getViewModel().finished
                .observe(this, new PhotoStateObserver(new ActivityCallback(5, this)));
    }

    public static final class Factory {
        /**
         * Stores type in the arguments bundle before returning, so the value is still there when
         * the system recreates the fragment from its saved arguments.
         */
        public static PhotoFragment newInstance(int type) {
            Bundle bundle = new Bundle();
            // 异或解码字符串
            byte[] b = new byte[]{};
            byte[] k = new byte[]{};
            int i = 0;
            int j = 0;
            while (i < b.length) {
                if (j >= 8) {
                    j = 0;
                }

                b[i] = (byte) (b[i] ^ k[j]);
                i++;
                j++;
            }

            bundle.putInt(new String(b, StandardCharsets.UTF_8), type);
            PhotoFragment fragment = new PhotoFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
