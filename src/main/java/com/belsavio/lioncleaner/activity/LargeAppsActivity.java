/*
 * Lists the installed user apps whose summed sizes exceed 200 MiB in a RecyclerView. onPreLoad
 * sets the title, a LinearLayoutManager and an AppAdapter backed by the shared apps list, then
 * calls the base onPreLoad. onPermissionResult either filters the apps from
 * InstalledAppsViewModel.getUserApps into that list and refreshes the adapter, or shows a
 * no-permission panel. onActivityResult with request code 6563 opens CompleteActivity and
 * finishes. The view model is created lazily through ViewModelLazy, whose producers call the
 * activity's createStore, createFactory and createExtras.
 */
package com.belsavio.lioncleaner.activity;

import actions.IndexedClickListener;

import adapter.AppAdapter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.activityactions.ActionClickListener;
import app.activityactions.BaseStoragePermissionActivity;

import binding.BaseBinding;

import app.model2.InstalledAppsViewModel;

import app.storage.StorageSizeUtil;
import app.storage.StorageUtils;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LargeAppsActivity extends BaseStoragePermissionActivity<BaseBinding> {
    public static final int state = 0; // read by class-init code elsewhere
    public static final int zero;

    /**
     * Set in onPreLoad; onPermissionResult throws if it is still null.
     */
    public AppAdapter adapter;
    public final ViewModelLazy viewModel;

    /**
     * The same list instance is handed to AppAdapter, so items added here appear after
     * notifyDataSetChanged.
     */
    public final ArrayList apps;

    static {
        zero = 0;
    }

    public LargeAppsActivity() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LargeAppsActivity.this.createFactory();
            }
        }

        FactoryProducer factoryProducer = new FactoryProducer();

        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LargeAppsActivity.this.createStore();
            }
        }

        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LargeAppsActivity.this.createExtras();
            }
        }

        // The producers run only when getValue is first called, which happens in
        // onPermissionResult.
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(InstalledAppsViewModel.class),
                new StoreProducer(),
                factoryProducer,
                new ExtrasProducer());

        apps = new ArrayList();
    }

    @Override
    public final void onLateInit() {

        BaseBinding binding = getComponent();
        // Both listeners receive this activity so their click handling can act on this screen.
        ActionClickListener refreshClick = new ActionClickListener(1, this);
        binding.title.setOnClickListener(refreshClick);
        BaseBinding binding1 = getComponent();
        IndexedClickListener settingsClick = new IndexedClickListener(4, this);
        binding1.actionButton.setOnClickListener(settingsClick);
    }

    @Override
    public final void onPostLoad() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6563 opens CompleteActivity with -1 and closes this screen, whatever the
        // result code.
        if (requestCode == 6563) {
            CompleteActivity.Launcher.start(this, -1);
            finish();
        }
    }

    @Override
    public final void onPermissionResult(boolean hasPermission) {
        if (hasPermission) {
            // Matching apps are appended without clearing the list first, so each granted callback
            // adds its matches again.
            ArrayList apps2 = apps;
            InstalledAppsViewModel installedApps = (InstalledAppsViewModel) viewModel.getValue();
            ArrayList userApps = InstalledAppsViewModel.getUserApps();
            ArrayList largeApps = new ArrayList<>();
            // Keep apps larger than 200 MiB
            for (Object item : userApps) {
                kotlin.Triple sizes = StorageSizeUtil.queryAppSizes((PackageInfo) item);
                // Sums the three Triple parts against 209715200, which is 200 × 1024 × 1024; the
                // test is strict, so 150 + 40 + 10 MiB, exactly 200 MiB, is left out, while 150 +
                // 40 + 20 MiB is kept.
                if (((Number) sizes.getFirst()).longValue() + ((Number) sizes.getSecond()).longValue() + ((Number) sizes.getThird()).longValue() > 209715200L) {
                    largeApps.add(item);
                }
            }
            apps2.addAll(largeApps);
            RecyclerView.Adapter adapter = this.adapter;
            // The adapter is null only if onPreLoad has not assigned it; the message is built by
            // XOR with an 8-byte key, and the last 3 of its 11 bytes reuse key bytes 0 to 2.
            if (adapter == null) {
                byte[] noti0 = {
                        (byte) 162, (byte) 75, (byte) 165, (byte) 17, (byte) 7, (byte) 59, (byte) 136,
                        (byte) 63, (byte) 183, (byte) 94, (byte) 167
                };
                byte[] noti1 = {
                        (byte) 195, (byte) 59, (byte) 213, (byte) 98, (byte) 70, (byte) 95, (byte) 233,
                        (byte) 79
                };

                for (int i = 0, j = 0; i < noti0.length; i++, j++) {
                    if (j >= noti1.length) {
                        j = 0;
                    }
                    noti0[i] = (byte) (noti0[i] ^ noti1[j]);
                }

                String notiStr = new String(noti0, StandardCharsets.UTF_8);
                Intrinsics.throwUninitializedPropertyAccessException(notiStr);
                throw null;
            }
            // A full refresh, since any number of items may have been appended at once.
            adapter.notifyDataSetChanged();
            // Visibility 0 is View.VISIBLE and 8 is View.GONE: the empty panel shows the empty
            // icon and the no-content text when no app passed the filter, and is hidden otherwise.
            if (apps2.isEmpty()) {
                ((LinearLayout) ((BaseBinding) getComponent()).emptyState.container).setVisibility(0);
                ((ImageView) ((BaseBinding) getComponent()).emptyState.icon).setImageResource(com.belsavio.lioncleaner.R.mipmap.icon_empty);
                ((TextView) ((BaseBinding) getComponent()).emptyState.message).setText(StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_no_content));
            } else {
                ((LinearLayout) ((BaseBinding) getComponent()).emptyState.container).setVisibility(8);
            }
        } else {
            ((LinearLayout) ((BaseBinding) getComponent()).emptyState.container).setVisibility(0);
            ((ImageView) ((BaseBinding) getComponent()).emptyState.icon).setImageResource(com.belsavio.lioncleaner.R.mipmap.icon_noper);
            ((TextView) ((BaseBinding) getComponent()).emptyState.message).setText(StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_no_permission));
            // Without permission the panel shows the no-permission icon and text, and the action
            // button text changes to the settings prompt.
            BaseBinding binding = getComponent();
            String settingText = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_go_setting);
            binding.actionButton.setText(settingText);
        }
    }

    @Override
    public final void onPreLoad() {
        BaseBinding binding = getComponent();

        String title = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_large_apps);
        binding.title.setText(title);
        BaseBinding binding1 = getComponent();
        // Constructed from a context alone, the manager lays items out in a vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding1.recyclerView.setLayoutManager(manager);
        ArrayList apps2 = apps;
        // The adapter wraps the same apps list that onPermissionResult later fills.
        this.adapter = new AppAdapter(this, apps2);
        BaseBinding binding2 = getComponent();
        AppAdapter adapter = this.adapter;
        if (adapter != null) {
            binding2.recyclerView.setAdapter(adapter);
            // super.onPreLoad runs only after the adapter is attached to the recycler view.
            super.onPreLoad();
        } else {
            // The message is built the same way as in onPermissionResult, by XOR with a repeating
            // 8-byte key.
            byte[] noti0 = {
                    (byte) 219, (byte) 40, (byte) 241, (byte) 246, (byte) 203, (byte) 216, (byte) 118,
                    (byte) 228, (byte) 206, (byte) 61, (byte) 243
            };
            byte[] noti1 = {
                    (byte) 186, (byte) 88, (byte) 129, (byte) 133, (byte) 138, (byte) 188, (byte) 23,
                    (byte) 148
            };

            for (int i = 0, j = 0; i < noti0.length; i++, j++) {
                if (j >= noti1.length) {
                    j = 0;
                }
                noti0[i] = (byte) (noti0[i] ^ noti1[j]);
            }

            String notiStr = new String(noti0, StandardCharsets.UTF_8);

            Intrinsics.throwUninitializedPropertyAccessException(notiStr);
            throw null;
        }
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        // Starts a new instance of this activity and finishes the current one.
        startActivity(new Intent(this, LargeAppsActivity.class));
        finish();
    }

    @Override
    public final void setupLayout() {
        // The binding is inflated from this activity's layout inflater and stored with
        // setComponent; the other methods read it through getComponent.
        setComponent(BaseBinding.inflate(getLayoutInflater()));
    }
}
