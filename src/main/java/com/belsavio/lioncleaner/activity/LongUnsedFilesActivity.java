/*
 * Lists cached scan results whose endTime lies more than seven days back, in a RecyclerView backed
 * by a FileAdapter over the files list. onPreLoad must run before onLateInit. onPreLoad creates
 * the adapter, filters FileScanner.cachedFiles and posts the result to the ViewModel's
 * thumbnailItemsLive. onLateInit wires clicks and adapter callbacks, and throws if the adapter is
 * still unset. onPostLoad observes thumbnailItemsLive and hands each list to an ActionDispatcher.
 * Permission handling works as on the large-files screen, but passes code 113 to FileScanActivity.
 */
package com.belsavio.lioncleaner.activity;

import actions.TitleClickListener;

import ads.loader.ActionDispatcher;
import ads.loader.NavigationHandler;
import ads.loader.TaskDispatcher;

import adapter.FileAdapter;


import app.activityactions.ClickHandler;
import app.activityactions.PermissionRequestActivity;

import app.binding.UnusedFilesBinding;


import app.model.SyncRecord;


import app.model2.CleanerViewModel;

import app.storage.FileScanner;
import app.storage.StorageUtils;

import app.util.view.ViewFinder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LongUnsedFilesActivity extends PermissionRequestActivity<UnusedFilesBinding> {
    public static final int DEFAULT_FLAG = 0, classTag = 0, state = 0; // read by class-init code elsewhere

    public static final int INDEX_BASE;
    /**
     * Same lazy pattern as the large-files screen: the store, default factory and creation extras
     * come from the three inner Function0 classes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until onPreLoad assigns it. onLateInit reads it and throws
     * UninitializedPropertyAccessException if onPreLoad has not run yet.
     */
    public FileAdapter adapter;
    /**
     * Starts empty; onPreLoad passes it to the FileAdapter constructor.
     */
    public final ArrayList files;
    public final Lazy permissionState;

    public LongUnsedFilesActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CleanerViewModel.class), new ActivityGetter(), new ViewModelStoreGetter(), new ViewModelFactoryGetter());
        this.files = new ArrayList();
        // This is adapter.TaskDispatcher, named in full. The TaskDispatcher set as the selection
        // callback in onLateInit is the imported ads.loader one, a different class.
        this.permissionState = ViewFinder.lazy(new adapter.TaskDispatcher(7, this));
    }

    @Override
    public final void onLateInit() {
        UnusedFilesBinding binding = getComponent();
        // Title clicks and delete button clicks go to TitleClickListener built with 5 and
        // ClickHandler built with 0, each given this activity.
        TitleClickListener titleListener = new TitleClickListener(5, this);
        binding.fileTitle.setOnClickListener(titleListener);
        UnusedFilesBinding binding2 = getComponent();
        ClickHandler clearListener = new ClickHandler(0, this);
        binding2.deleteButton.setOnClickListener(clearListener);
        FileAdapter fileAdapter = this.adapter;
        if (fileAdapter != null) {
            // Selection changes and item clicks in the list are forwarded to
            // ads.loader.TaskDispatcher built with 2 and to NavigationHandler built with 2.
            fileAdapter.onSelectionChange = new TaskDispatcher(2, this);
            if (fileAdapter != null) {
                fileAdapter.onItemClick = new NavigationHandler(2, this);
                return;
            }
            byte[] bytes = {70, -124, 15, -45, -77, 90, -44, 125, 84, -120, 17};
            byte[] key = {32, -19, 99, -74, -14, 62, -75, 13};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(bytes, charset));
            throw null;
        }
        // Reached only when adapter is null. Intrinsics.throwUninitializedPropertyAccessException
        // always throws, with a message built by the XOR loop, so the trailing throw null never
        // runs.
        byte[] bytes = {-69, 67, -1, 50, -7, -23, -25, 13, -87, 79, -31};
        byte[] key = {-35, 42, -109, 87, -72, -115, -122, 125};
        int length = bytes.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.throwUninitializedPropertyAccessException(new String(bytes, charset));
        throw null;
    }

    @Override
    public final void onPostLoad() {
        // Observes the list that onPreLoad posts; ActionDispatcher built with 4 and this activity
        // receives each value while the activity is active.
        LiveData data = ((CleanerViewModel) this.viewModel.getValue()).thumbnailItemsLive;
        ActionDispatcher dispatcher = new ActionDispatcher(4, this);
        data.observe(this, new LongUnsedFilesActivity$LongUnusedFilesObserverAdapter(dispatcher));
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        // On grant, FileScanActivity starts with code 113 and the lazily computed flag, and then
        // this screen finishes.
        if (granted) {
            FileScanActivity.Companion.start(this, 113, (Boolean) this.permissionState.getValue());
            this.finish();
        } else {
            ((LinearLayout) ((UnusedFilesBinding) this.getComponent()).emptyState.items).setVisibility(View.VISIBLE);

            ((ImageView) ((UnusedFilesBinding) this.getComponent()).emptyState.cache).setImageResource(com.belsavio.lioncleaner.R.mipmap.icon_noper);

            ((TextView) ((UnusedFilesBinding) this.getComponent()).emptyState.secondary).setText(StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_no_permission));

            // On denial, the empty state already shows the no-permission icon and text; the delete
            // button now takes the go-to-settings label.
            UnusedFilesBinding binding = (UnusedFilesBinding) this.getComponent();
            String s = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_go_setting);
            binding.deleteButton.setText(s);
        }
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        // Starts a fresh instance of this screen and finishes the current one.
        Intent intent = new Intent(this, LongUnsedFilesActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final void onPreLoad() {
        super.onPreLoad();
        UnusedFilesBinding binding = this.getComponent();
        // A default LinearLayoutManager gives a vertical, single-column list.
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        binding.fileList.setLayoutManager(linearLayout);
        // Created here, before onLateInit reads it.
        this.adapter = new FileAdapter(this.files);
        binding = this.getComponent();
        FileAdapter adapter = this.adapter;
        Object filtered = null;
        if (adapter != null) {
            binding.fileList.setAdapter(adapter);

            CleanerViewModel vm = (CleanerViewModel) this.viewModel.getValue();
            // cachedFiles is a java.lang.ref.Reference, so both the field and its get() may be
            // null; get() returns null once the referent has been cleared. Either case leaves
            // filtered null.
            Reference cachedFilesRef = FileScanner.cachedFiles;
            if (cachedFilesRef != null) {
                Iterable iterable = (ArrayList) cachedFilesRef.get();
                if (iterable != null) {
                    ArrayList listFilter = new ArrayList();
                    // filtered becomes non-null only once the cached list was read; otherwise the
                    // post below sends an empty list. postValue hands the value to the main thread
                    // later, so the observer sees it after this method returns.
                    filtered = listFilter;

                    for (Object element : iterable) {
                        // Each cached element must be a SyncRecord, or the cast throws
                        // ClassCastException.
                        SyncRecord f = (SyncRecord) element;
                        // Keeps records not marked 6 whose time lies more than seven days back.
                        if (f.count != 6 && System.currentTimeMillis() - f.endTime > 604800000L) {
                            // The limit 604800000 ms is 7 × 24 × 3600 × 1000. A record whose
                            // endTime is exactly seven days ago gives a difference equal to the
                            // limit and is left out, while one a millisecond older is kept. Any
                            // record with count 6 is left out whatever its age.
                            listFilter.add(element);
                        }
                    }
                }
            }

            ((MutableLiveData) vm.thumbnailItemsLive).postValue(filtered == null ? CollectionsKt.emptyList() : filtered);
            return;
        }
        byte[] bytes = {-125, -46, -62, 20, -10, -59, 4, -6, -111, -34, -36};
        byte[] key = {-27, -69, -82, 113, -73, -95, 101, -118};
        int i = 0;
        int j = 0;
        while (i < 11) {
            if (j >= 8) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.throwUninitializedPropertyAccessException(new String(bytes, charset));
        throw null;
    }

    @Override
    public final void setupLayout() {
        // Inflates the binding and stores it; every getComponent call in this class depends on
        // this having run.
        UnusedFilesBinding binding = UnusedFilesBinding.inflate(this.getLayoutInflater());
        this.setComponent(binding);
    }

    static {
        INDEX_BASE = 0;
    }

    /**
     * Supplies the ViewModelStore, the first producer passed to ViewModelLazy.
     */
    private final class ActivityGetter extends Lambda implements Function0 {
        ActivityGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LongUnsedFilesActivity.this.getViewModelStore();
        }
    }

    /**
     * Supplies the default ViewModelProvider factory, the second producer passed to ViewModelLazy.
     */
    private final class ViewModelStoreGetter extends Lambda implements Function0 {
        ViewModelStoreGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LongUnsedFilesActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies the default CreationExtras, the third producer passed to ViewModelLazy.
     */
    private final class ViewModelFactoryGetter extends Lambda implements Function0 {
        ViewModelFactoryGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LongUnsedFilesActivity.this.getDefaultViewModelCreationExtras();
        }
    }

}
