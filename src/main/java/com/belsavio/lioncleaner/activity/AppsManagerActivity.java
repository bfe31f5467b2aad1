/*
 * Lists the user's installed apps and offers either an uninstall action or a go-to-settings
 * action, depending on the storage permission result. setupLayout inflates the binding that every
 * other method reaches through getComponent. onPreLoad attaches a linear layout manager and an
 * AppAdapter backed by the shared userApps list, and onLateInit wires the two buttons.
 * onPermissionResult then either fills userApps from InstalledAppsViewModel and refreshes the
 * adapter, or shows a no-permission empty state. onPreLoad has to run before a granted
 * onPermissionResult, because that path throws while adapter is still null.
 */
package com.belsavio.lioncleaner.activity;

import adapter.AppAdapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.NetClickListener;
import app.activityactions.BaseStoragePermissionActivity;
import app.activityactions.ClickDispatcher;
import binding.AppsManagerBinding;
import com.belsavio.lioncleaner.R;
import app.storage.StorageUtils;
import app.model2.InstalledAppsViewModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AppsManagerActivity extends BaseStoragePermissionActivity<AppsManagerBinding> {
    public static final int DEFAULT_INDEX = 0; // read by class-init code elsewhere
    
    public static final int INITIAL_INDEX = 0;
    
    /**
     * The adapter receives this same list instance in onPreLoad, so the visible rows are refreshed
     * by adding to this list and then calling notifyDataSetChanged.
     */
    public final ArrayList userApps;
    /**
     * Resolves InstalledAppsViewModel on its first getValue call, using the three producers built
     * in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Stays null until onPreLoad assigns it; both onPreLoad and onPermissionResult throw if they
     * find it null.
     */
    public AppAdapter adapter;
    
    public AppsManagerActivity() {
        super();
        // Each producer is a zero-argument lambda that reads from the activity only when invoked,
        // so the activity's store, factory and extras are not touched during construction.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AppsManagerActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AppsManagerActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AppsManagerActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        StoreProducer storeProducer = new StoreProducer();
        ExtrasProducer extrasProducer = new ExtrasProducer();
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(InstalledAppsViewModel.class);
        // ViewModelLazy takes the store producer before the factory producer, the reverse of the
        // order in which they were declared above.
        viewModel = new ViewModelLazy<>(kClass, storeProducer, factoryProducer, extrasProducer);
        userApps = new ArrayList<>();
    }
    
    @Override
    public final void onLateInit() {
        AppsManagerBinding binding = (AppsManagerBinding) getComponent();
        NetClickListener actions = new NetClickListener(2, this);
        binding.topButton.setOnClickListener(actions);
        
        AppsManagerBinding binding2 = (AppsManagerBinding) getComponent();
        ClickDispatcher actionListener = new ClickDispatcher(INITIAL_INDEX, this);
        binding2.actionButton.setOnClickListener(actionListener);
    }
    
    @Override
    public final void onPostLoad() {
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 6563 opens the completion screen with -1 and closes this
        // activity, whatever resultCode or data came back.
        if (requestCode == 6563) {
            CompleteActivity.Launcher.start(this, -1);
            finish();
        }
    }
    
    @Override
    public final void onPermissionResult(boolean granted) {
        if (granted) {
            ((LinearLayout) ((AppsManagerBinding) getComponent()).emptyState.emptyLayout).setVisibility(8);
            AppsManagerBinding binding = (AppsManagerBinding) getComponent();
            String text = StorageUtils.getFormattedString(R.string.pmc9dl_st_uninstall);
            binding.actionButton.setText(text);
            ArrayList userApps2 = userApps;
            InstalledAppsViewModel viewModel2 = (InstalledAppsViewModel) viewModel.getValue();
            // Appends whatever getUserApps returns to the existing contents, because the list is
            // not cleared here; the viewModel2 value fetched above is not used by this call.
            userApps2.addAll(InstalledAppsViewModel.getUserApps());
            RecyclerView.Adapter adapter2 = adapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
                // The check runs after the notify. With zero apps, visibility 0 (View.VISIBLE)
                // shows the empty icon and no-content text; otherwise the empty state is hidden
                // again.
                if (userApps2.isEmpty()) {
                    ((LinearLayout) ((AppsManagerBinding) getComponent()).emptyState.emptyLayout).setVisibility(0);
                    ((ImageView) ((AppsManagerBinding) getComponent()).emptyState.emptyIcon).setImageResource(R.mipmap.icon_empty);
                    ((TextView) ((AppsManagerBinding) getComponent()).emptyState.emptyText).setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_content));
                    return;
                }
                ((LinearLayout) ((AppsManagerBinding) getComponent()).emptyState.emptyLayout).setVisibility(8);
                return;
            }
            // XOR-decode the message with a repeating key
            byte[] bytes = {57, -64, -2, 106, 32, -50, -31, 0, 44, -43, -4};
            byte[] key = {88, -80, -114, 25, 97, -86, -128, 112};
            int i = 0;
            int keyIndex = 0;
            while (i < 11) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            // Reaching this point means adapter was never set. The bytes become the exception
            // message, and the call always throws, so the throw null below only ends the branch
            // for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException(new String(bytes, StandardCharsets.UTF_8));
            throw null;
        }
        ((LinearLayout) ((AppsManagerBinding) getComponent()).emptyState.emptyLayout).setVisibility(0);
        ((ImageView) ((AppsManagerBinding) getComponent()).emptyState.emptyIcon).setImageResource(R.mipmap.icon_noper);
        ((TextView) ((AppsManagerBinding) getComponent()).emptyState.emptyText).setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_permission));
        // This is the denied path: the empty state shows the no-permission icon and text, and the
        // action button switches to the go-to-settings label.
        AppsManagerBinding binding2 = (AppsManagerBinding) getComponent();
        String text2 = StorageUtils.getFormattedString(R.string.pmc9dl_st_go_setting);
        binding2.actionButton.setText(text2);
    }
    
    @Override
    public final void onPreLoad() {
        AppsManagerBinding binding = (AppsManagerBinding) getComponent();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        ArrayList userApps2 = userApps;
        // The adapter is built over the same userApps instance that onPermissionResult later
        // appends to.
        adapter = new AppAdapter(this, userApps2);
        AppsManagerBinding binding2 = (AppsManagerBinding) getComponent();
        AppAdapter adapter2 = adapter;
        if (adapter2 != null) {
            binding2.recyclerView.setAdapter(adapter2);
            // The parent's onPreLoad runs only after the recycler view has its adapter, and it is
            // skipped entirely on the throwing path.
            super.onPreLoad();
            return;
        }
        // XOR-decode the message with a repeating key
        byte[] bytes = {97, 39, 77, 77, 17, 72, -51, 69, 116, 50, 79};
        byte[] key = {0, 87, 61, 62, 80, 44, -84, 53};
        int i = 0;
        int keyIndex = 0;
        while (i < 11) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bytes[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        // This runs only if the adapter assignment above left adapter null. The call always throws
        // with the message built from the bytes.
        Intrinsics.throwUninitializedPropertyAccessException(new String(bytes, StandardCharsets.UTF_8));
        throw null;
    }
    
    @Override
    public final void onPermissionGrantedInSettings() {
        // Access granted in settings: a fresh instance of this activity starts and this one finishes.
        startActivity(new Intent(this, AppsManagerActivity.class));
        finish();
    }
    
    @Override
    public final void setupLayout() {
        // Every cast of getComponent in this class relies on the value stored here being an
        // AppsManagerBinding, so this must run before the other callbacks touch the views.
        setComponent(AppsManagerBinding.inflate(getLayoutInflater()));
    }
}
