/*
 * Shows the download files found by an earlier scan. onPreLoad sets the title and attaches a
 * FileAdapter over fileList. It then filters the scanner's cached SyncRecord list into the view
 * model's duplicateItemsLive. onLateInit wires the click and adapter callbacks, and onPostLoad
 * subscribes to that LiveData through DownloadFilesActivity$FunctionObserver. onLateInit throws if
 * adapter is still unset, so onPreLoad must run before it. A permission result either hands off to
 * FileScanActivity and closes this screen, or switches it to a no-permission state.
 */
package com.belsavio.lioncleaner.activity;

import app.util.view.ViewFinder;

import adapter.FileAdapter;

import app.storage.FileScanner;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.ref.Reference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Lazy;

import app.model.SyncRecord;

import ads.loader.ResultHandler;

import app.activityactions.ActionDispatcher;
import app.activityactions.ClickDispatcher;
import app.activityactions.PermissionRequestActivity;
import app.activityactions.ResultDispatcher;

import actions.NetClickListener;

import app.binding.UnusedFilesBinding;

import app.model2.CleanerViewModel;

import app.storage.StorageUtils;




import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class DownloadFilesActivity
        extends PermissionRequestActivity<UnusedFilesBinding> {
    public static final int defaultCode = 0, flags = 0; // read by class-init code elsewhere

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * The adapter is built over this list, so it is the list the adapter shows.
     */
    public final ArrayList fileList = new ArrayList();

    /**
     * Built lazily from an ActionDispatcher; its value is read as a Boolean only when permission
     * is granted.
     */
    public final Lazy hasPermission =
            ViewFinder.create(new ActionDispatcher(0, this));

    /**
     * Resolved on first getValue through the store, factory and extras producers below, so
     * onPreLoad and onPostLoad get the same CleanerViewModel.
     */
    public final ViewModelLazy viewModel;

    /**
     * Null until onPreLoad assigns it; onLateInit throws if it runs before then.
     */
    public FileAdapter adapter;

    public DownloadFilesActivity() {

        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DownloadFilesActivity.this.getDefaultViewModelProviderFactory();
            }
        }

        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DownloadFilesActivity.this.getViewModelStore();
            }
        }

        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DownloadFilesActivity.this.getDefaultViewModelCreationExtras();
            }
        }

        // The three local producers call back into this activity only when the lazy value is first
        // requested, not during construction.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CleanerViewModel.class),
                new StoreProducer(),
                new FactoryProducer(),
                new ExtrasProducer()
        );
    }

    @Override
    public final void setupLayout() {
        this.setComponent(UnusedFilesBinding.inflate(this.getLayoutInflater()));
    }

    @Override
    public final void onPreLoad() {
        super.onPreLoad();

        UnusedFilesBinding binding = this.getComponent();

        String title = StorageUtils.getFormattedString(
                com.belsavio.lioncleaner.R.string.pmc9dl_st_download
        );

        binding.fileTitle.setText(title);

        binding = this.getComponent();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        binding.fileList.setLayoutManager(layoutManager);

        // Only the adapter is created here; filling the list is left to code that reacts to
        // duplicateItemsLive.
        this.adapter = new FileAdapter(this.fileList);

        binding = this.getComponent();

        FileAdapter currentAdapter = this.adapter;

        // Stays null when the cache reference or its contents are gone, so CollectionsKt.emptyList() is
        // posted instead of a list.
        Object downloads = null;

        // The adapter was assigned just above, so this branch is the one normally taken.
        if (currentAdapter != null) {

            binding.fileList.setAdapter(currentAdapter);

            CleanerViewModel model =
                    (CleanerViewModel) this.viewModel.getValue();

            // The shared cache is held through a Reference, so it may be absent or already
            // cleared. Either case posts an empty list rather than failing.
            Reference cachedRef = FileScanner.cachedFiles;

            if (cachedRef != null) {

                Iterable cached = (ArrayList) cachedRef.get();

                if (cached != null) {

                    ArrayList matches = new ArrayList();
                    downloads = matches;

                    // Each cached item is cast to SyncRecord and kept when its apiKey holds the
                    // decoded text. The match is case-sensitive because ignoreCase is false. An
                    // empty cache posts an empty matches list.
                    for (Object item : cached) {

                        String value = ((SyncRecord) item).apiKey;

                        byte[] data = {-125, -51, 15, 2, -2, 16, -35, 111};
                        byte[] key = {-25, -94, 120, 108, -110, 127, -68, 11};

                        // XOR-decode the filter text with a repeating key
                        int i = 0;
                        int k = 0;
                        // The key index wraps once it reaches 8. With 8 data bytes it never wraps
                        // here, but the same loop at 282 wraps for the last three of its 11 bytes.
                        while (i < 8) {
                            if (k >= 8) {
                                k = 0;
                            }
                            data[i] ^= key[k];
                            i++;
                            k++;
                        }

                        if (StringsKt.contains(value, new String(data, StandardCharsets.UTF_8), false)) {
                            matches.add(item);
                        }
                    }
                }
            }

            ((MutableLiveData) model.duplicateItemsLive)
                    .postValue(downloads == null ? CollectionsKt.emptyList() : downloads);

            // Returning here skips the throw below, which only runs when the adapter is null.
            return;
        }

        byte[] data = {-107, -120, -116, -86, 116, 85, 60, 76, -121, -124, -110};
        byte[] key = {-13, -31, -32, -49, 53, 49, 93, 60};
        int i = 0;
        int k = 0;
        while (i < 11) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(new String(data, StandardCharsets.UTF_8));
        throw null;
    }

    @Override
    public final void onLateInit() {

        UnusedFilesBinding binding = this.getComponent();

        // The numeric first arguments here and below choose which action each shared listener
        // class runs for this activity.
        NetClickListener titleListener = new NetClickListener(5, this);

        binding.fileTitle.setOnClickListener(titleListener);

        binding = this.getComponent();

        ClickDispatcher deleteListener = new ClickDispatcher(3, this);

        binding.deleteButton.setOnClickListener(deleteListener);

        FileAdapter currentAdapter = this.adapter;

        if (currentAdapter != null) {

            // Both adapter hooks receive this activity, so selection changes and item clicks can
            // act on its views and view model.
            currentAdapter.onSelectionChange = new ResultHandler(3, this);

            if (currentAdapter != null) {

                currentAdapter.onItemClick = new ads.loader.ActionDispatcher(3, this);

                return;
            }

            byte[] data = {40, -2, -100, -39, -78, -20, -25, 55, 58, -14, -126};
            byte[] key = {78, -105, -16, -68, -13, -120, -122, 71};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Intrinsics.throwUninitializedPropertyAccessException(new String(data, StandardCharsets.UTF_8));
            throw null;
        }

        // Reached when onLateInit runs before onPreLoad has created the adapter.
        byte[] data = {-81, 74, -1, -55, -2, 84, 72, 79, -67, 70, -31};
        byte[] key = {-55, 35, -109, -84, -65, 48, 41, 63};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Intrinsics.throwUninitializedPropertyAccessException(new String(data, StandardCharsets.UTF_8));
        throw null;
    }

    @Override
    public final void onPostLoad() {

        // getValue creates the view model here if onPreLoad has not already done so.
        LiveData itemsLive =
                ((CleanerViewModel) this.viewModel.getValue())
                        .duplicateItemsLive;

        ResultDispatcher dispatcher =
                new ResultDispatcher(1, this);

        // Observing with this activity as the lifecycle owner means updates only arrive while it
        // is active, and the observer is removed when it is destroyed. LiveData also hands a new
        // observer the latest posted value, so the post in onPreLoad is not lost.
        itemsLive.observe(
                this,
                new DownloadFilesActivity$FunctionObserver(dispatcher)
        );
    }

    @Override
    public final void onPermissionResult(boolean granted) {

        if (granted) {

            // Passes the lazily computed hasPermission flag along with the request code 115.
            FileScanActivity.Companion.start(
                    this,
                    115,
                    (Boolean) this.hasPermission.getValue()
            );

            // Closes this screen so the scan screen replaces it in the back stack.
            this.finish();

        } else {

            ((LinearLayout) this.getComponent().emptyState.container)
                    .setVisibility(0);

            ((ImageView) this.getComponent().emptyState.icon)
                    .setImageResource(com.belsavio.lioncleaner.R.mipmap.icon_noper);

            ((TextView) this.getComponent().emptyState.message)
                    .setText(
                            StorageUtils.getFormattedString(
                                    com.belsavio.lioncleaner.R.string.pmc9dl_st_no_permission
                            )
                    );

            // On denial the delete button's label changes to the go-to-settings text. Its click
            // listener from onLateInit is left as it was.
            this.getComponent().deleteButton
                    .setText(
                            StorageUtils.getFormattedString(
                                    com.belsavio.lioncleaner.R.string.pmc9dl_st_go_setting
                            )
                    );
        }
    }

    /**
     * Restarting rebuilds the screen from scratch, so onPreLoad reruns its filtering with the new
     * permission in place.
     */
    @Override
    public final void onPermissionGrantedInSettings() {

        // Starts a new instance of this activity and finishes the current one.
        this.startActivity(
                new Intent(this, DownloadFilesActivity.class)
        );
        this.finish();
    }
}
