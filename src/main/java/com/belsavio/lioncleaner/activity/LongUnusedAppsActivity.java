/*
 * Lists the user's installed apps that have no usage record newer than seven days. setupLayout
 * stores the binding that every getComponent call reads. onPreLoad creates an AppAdapter over the
 * unusedApps list and attaches it to the list view. onLateInit wires the title and button clicks.
 * onPermissionResult then fills unusedApps from InstalledAppsViewModel and refreshes the adapter,
 * or shows the empty or no-permission state. onPreLoad must run before a granted
 * onPermissionResult, since a null adapter makes that method throw.
 */
package com.belsavio.lioncleaner.activity;

import adapter.AppAdapter;

import android.app.usage.UsageStats;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activityactions.ActionClickListener;
import app.activityactions.BaseStoragePermissionActivity;
import app.activityactions.ScreenClickListener;
import app.binding.LayoutBinding;
import app.model2.InstalledAppsViewModel;
import app.storage.StorageUtils;

import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LongUnusedAppsActivity extends BaseStoragePermissionActivity<LayoutBinding> {
    public static final int state = 0; // read by class-init code elsewhere

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onPreLoad; while it is still null, onPermissionResult throws an
     * uninitialized-property exception instead of refreshing the list.
     */
    public AppAdapter adapter;
    /**
     * Builds the InstalledAppsViewModel on the first getValue call and returns that same instance
     * afterwards, scoped to this activity's ViewModelStore.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * The adapter is given this exact list object in onPreLoad, so apps are appended in place and
     * the adapter sees them without being handed a new list.
     */
    public final ArrayList unusedApps;

    public LongUnusedAppsActivity() {
        // Supplies the activity's default ViewModelProvider factory when ViewModelLazy first needs
        // to build the model.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LongUnusedAppsActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LongUnusedAppsActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LongUnusedAppsActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // None of the three producers run here; ViewModelLazy calls them only on the first
        // getValue.
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(InstalledAppsViewModel.class),
                new StoreProducer(), factoryProducer, new ExtrasProducer());
        unusedApps = new ArrayList<>();
    }

    @Override
    public final void onLateInit() {
        LayoutBinding component = this.getComponent();
        ScreenClickListener imageClickListener = new ScreenClickListener(2, this);
        component.title.setOnClickListener(imageClickListener);

        LayoutBinding component2 = this.getComponent();
        ActionClickListener buttonClickListener = new ActionClickListener(2, this);
        component2.button.setOnClickListener(buttonClickListener);
    }

    @Override
    public final void onPostLoad() {}

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result code, including a cancel, leads to the
        // completion screen with -1, and this screen closes.
        if (requestCode == 6563) {
            CompleteActivity.Launcher.start(this, -1);
            this.finish();
        }
    }

    @Override
    public final void onPermissionResult(boolean allGranted) {
        // When granted, keeps each user app whose last usage is over seven days old; otherwise
        // shows the no-permission state.
        if (allGranted) {
            ArrayList unusedApps = this.unusedApps;
            ViewModelLazy viewModelDelegate = this.viewModelDelegate;
            // Forces the model to be created before the static user-app list is read.
            viewModelDelegate.getValue();
            ArrayList userApps = InstalledAppsViewModel.getUserApps();
            ArrayList filtered = new ArrayList<>();
            for (Object element : userApps) {
                PackageInfo info = (PackageInfo) element;
                // The current time is sampled per app, so each app is compared against the moment
                // it is checked.
                long now = System.currentTimeMillis();
                InstalledAppsViewModel models = (InstalledAppsViewModel) viewModelDelegate.getValue();
                String packageName = info.packageName;

                // XOR-decode the obfuscated string
                byte[] encoded1 = {-121, 19, 28, -83, -25, -56, -115, 31, -106, 31, 26};
                // Each of the 11 bytes is XORed with a key byte, and the key index wraps after 8,
                // so bytes 8 to 10 reuse key bytes 0 to 2; the result is only the label for the
                // null check below, which throws when packageName is null.
                byte[] key1 = {-9, 114, 127, -58, -122, -81, -24, 81};
                int pos1 = 0;
                int keyPos1 = 0;
                while (pos1 < 11) {
                    if (keyPos1 >= 8) {
                        keyPos1 = 0;
                    }
                    encoded1[pos1] ^= key1[keyPos1];
                    pos1++;
                    keyPos1++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(packageName, new String(encoded1, charset));

                byte[] encoded2 = {36, 126, 25, 127, 82, 126, 89, 97, 53, 114, 31};
                byte[] key2 = {84, 31, 122, 20, 51, 25, 60, 47};
                int pos2 = 0;
                int keyPos2 = 0;
                while (pos2 < 11) {
                    if (keyPos2 >= 8) {
                        keyPos2 = 0;
                    }
                    encoded2[pos2] ^= key2[keyPos2];
                    pos2++;
                    keyPos2++;
                }
                Charset charset2 = StandardCharsets.UTF_8;
                new String(encoded2, charset2);

                // The executor's value is treated below as a list of UsageStats entries and
                // searched linearly for each app.
                Object usageStatsList = models.executor.getValue();
                byte[] encoded3 = {30, 89, -4, 37, 57, 62, 110, -88, 81, 18, -90, 93, 113};
                byte[] key3 = {121, 60, -120, 115, 88, 82, 27, -51};
                int keyPos3 = 0;
                int pos3 = 0;
                while (pos3 < 13) {
                    if (keyPos3 >= 8) {
                        keyPos3 = 0;
                    }
                    encoded3[pos3] ^= key3[keyPos3];
                    pos3++;
                    keyPos3++;
                }
                Charset charset3 = StandardCharsets.UTF_8;
                // Throws if the usage list is null, before the cast and iteration below.
                Intrinsics.checkNotNullExpressionValue(usageStatsList, new String(encoded3, charset3));

                // find the usage stats entry of this package
                Iterator iterator = ((Iterable) (List) usageStatsList).iterator();
                Object candidate;
                Object match;
                // Stops at the first entry whose package name equals packageName; match stays null
                // when no entry does.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = candidate = iterator.next();
                } while (!Intrinsics.areEqual(((UsageStats) candidate).getPackageName(), packageName));
                // Null when no usage entry matched this package.
                UsageStats used = (UsageStats) match;
                // not used within the last 7 days
                if (now - (used != null ? used.getLastTimeStamp() : 0L) > 604800000L) {
                    filtered.add(element);
                }
            }
            // The list is not cleared first, so a second granted result appends the same apps
            // again.
            unusedApps.addAll(filtered);
            RecyclerView.Adapter adapter = this.adapter;
            // The adapter is null only if onPreLoad has not run; the decoded bytes become the
            // property name in the thrown exception, and throw null is never reached.
            if (adapter == null) {
                byte[] encoded = {-10, 114, -20, 52, -78, 65, 17, 13, -29, 103, -18};
                byte[] key = {-105, 2, -100, 71, -13, 37, 112, 125};
                int pos = 0;
                int keyPos = 0;
                while (pos < 11) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.throwUninitializedPropertyAccessException(new String(encoded, charset));
                throw null;
            }
            // One refresh after all apps are added, rather than one per item.
            adapter.notifyDataSetChanged();
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; an empty result shows the empty
            // icon and the no-content message.
            if (unusedApps.isEmpty()) {
                ((LinearLayout) ((LayoutBinding) this.getComponent()).emptyState.layout).setVisibility(0);
                ((ImageView) ((LayoutBinding) this.getComponent()).emptyState.icon)
                        .setImageResource(R.mipmap.icon_empty);
                ((TextView) ((LayoutBinding) this.getComponent()).emptyState.message)
                        .setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_content));
            } else {
                ((LinearLayout) ((LayoutBinding) this.getComponent()).emptyState.layout).setVisibility(8);
            }
        } else {
            ((LinearLayout) ((LayoutBinding) this.getComponent()).emptyState.layout).setVisibility(0);
            ((ImageView) ((LayoutBinding) this.getComponent()).emptyState.icon)
                    .setImageResource(R.mipmap.icon_noper);
            ((TextView) ((LayoutBinding) this.getComponent()).emptyState.message)
                    .setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_permission));
            // The no-permission state also relabels the action button, whose listener was attached
            // in onLateInit.
            LayoutBinding component = this.getComponent();
            String text = StorageUtils.getFormattedString(R.string.pmc9dl_st_go_setting);
            component.button.setText(text);
        }
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        // Starts a fresh instance of this screen and finishes the current one.
        this.startActivity(new Intent(this, LongUnusedAppsActivity.class));
        this.finish();
    }

    @Override
    public final void onPreLoad() {
        LayoutBinding component = this.getComponent();
        String textVar = StorageUtils.getFormattedString(R.string.pmc9dl_st_long_unused_apps);
        component.title.setText(textVar);

        LayoutBinding component2 = this.getComponent();
        // The list scrolls vertically, one app per row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        component2.list.setLayoutManager(layoutManager);

        ArrayList unusedApps = this.unusedApps;
        // The adapter must exist before onPermissionResult, which refreshes it.
        this.adapter = new AppAdapter(this, unusedApps);

        LayoutBinding component3 = this.getComponent();
        AppAdapter adapter = this.adapter;
        if (adapter == null) {
            byte[] encoded = {97, -87, -104, -114, -70, -112, 0, 59, 116, -68, -102};
            byte[] key = {0, -39, -24, -3, -5, -12, 97, 75};
            int pos = 0;
            int keyPos = 0;
            while (pos < 11) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(encoded, charset));
            throw null;
        } else {
            // The adapter is attached before the base onPreLoad runs.
            component3.list.setAdapter(adapter);
            super.onPreLoad();
        }
    }

    @Override
    public final void setupLayout() {
        // Every getComponent call in this class reads the binding stored here.
        LayoutBinding binding = LayoutBinding.inflate(this.getLayoutInflater());
        this.setComponent(binding);
    }
}
