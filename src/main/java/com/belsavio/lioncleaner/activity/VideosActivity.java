/*
 * Builds a screen that shows videos in a three-column grid with a title, an action button and an
 * empty-state panel. setupLayout inflates the layout and stores the found views in an
 * ActivityVideosBinding, which the other methods read through getComponent. onPreLoad creates the
 * list adapter over the shared items list and starts VideoQueryCoroutine on the view model.
 * onPostLoad observes the view model's files LiveData through VideosActivity$ObserverAdapter.
 * onLateInit needs the adapter that onPreLoad assigns, and throws if it runs first. Permission
 * results switch the empty panel between its no-permission and normal states.
 */
package com.belsavio.lioncleaner.activity;

import actions.NetClickListener;
import adapter.VideoListAdapter;
import app.activityactions.ActivityCallback;
import app.activityactions.ClickHandler;
import app.activityactions.PermissionRequestActivity;
import com.belsavio.lioncleaner.R;
import coroutines.CoroutineLauncher;
import databinding.ActivityVideosBinding;
import ads.loader.TaskDispatcher;
import app.launch.ActivityExtraTask;
import app.layout.LayoutHolder;
import kotlin.Lazy;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;
import app.model2.FileListViewModel2;
import app.model2.VideoQueryCoroutine;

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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class VideosActivity extends PermissionRequestActivity<ActivityVideosBinding> {
    public static final int state = 0; // read by class-init code elsewhere
    /**
     * Set to 0 in the static initializer below.
     */
    public static final int DEFAULT_TYPE;
    /**
     * Stays null until onPreLoad assigns it; onLateInit and onPreLoad both throw an
     * uninitialized-property exception when they find it null.
     */
    public VideoListAdapter adapter;
    // view model created on first use, from this activity's store, factory and creation extras
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FileListViewModel2.class), new StoreProducer(this), new FactoryProducer(this), new ExtrasProducer(this));
    /**
     * Passed to VideoListAdapter in onPreLoad as the list the grid displays.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Built from ActivityExtraTask(4, this) on the first getValue call, not when the activity is
     * constructed.
     */
    public final Lazy interstitial = ViewFinder.lazy(new ActivityExtraTask(4, this));

    @Override
    public final void setupLayout() {
        // Inflated with no parent and attachToRoot false, so the root is returned detached; it is
        // cast to ConstraintLayout below and becomes the binding's root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_videos, null, false);
        // Views are looked up in nesting order, and i is moved to each id before that id's lookup,
        // so the first failed lookup leaves its id in i.
        int i = R.id.pmc9di_delete;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.pmc9di_delete);
        if (appCompatButton != null) {
            i = R.id.pmc9di_empty;
            View emptyView = ViewFinder.findChildViewById(inflate, R.id.pmc9di_empty);
            if (emptyView != null) {
                // The empty panel gets its own LayoutHolder; updateEmptyState later reads its
                // items, cache and secondary views.
                LayoutHolder bindEmptyContentLayout = LayoutHolder.bindEmptyContentLayout(emptyView);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.pmc9di_video_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_video_list);
                if (recyclerView != null) {
                    i = R.id.pmc9di_video_title;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_video_title);
                    if (textView != null) {
                        // Success path: the binding is stored so that getComponent returns it from
                        // now on.
                        setComponent(new ActivityVideosBinding(bindEmptyContentLayout, textView, appCompatButton, constraintLayout, recyclerView));
                        return;
                    }
                }
            }
        }
        // i holds the id of the first view that could not be found
        String resourceName = inflate.getResources().getResourceName(i);
        // The message bytes are XORed in place with the 8-byte key, which repeats every 8
        // positions across all 31 bytes.
        byte[] content = new byte[]{99, -102, -67, -103, 103, -106, -89, -83, 92, -106, -65, -97, 103, -118, -91, -23, 14, -123, -89,
                -113, 121, -40, -73, -28, 90, -101, -18, -93, 74, -62, -32};
        byte[] content_key = new byte[]{46, -13, -50, -22, 14, -8, -64, -115};
        // XOR-decode the message with the repeating key
        int keyIndex = 0;
        for (int index = 0; index < 31; index++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            content[index] ^= content_key[keyIndex];
            keyIndex++;
        }
        // The decoded text is followed by the missing view's resource name; for example, a missing
        // video_list gives a message ending in that id's full resource name.
        throw new NullPointerException(new String(content, StandardCharsets.UTF_8).concat(resourceName));
    }

    static {
        DEFAULT_TYPE = 0;
    }

    public VideosActivity() {
    }

    @Override
    public final void onLateInit() {
        ActivityVideosBinding binding = getComponent();
        // Clicks on the title go to ClickHandler(4, this).
        ClickHandler clickHandler = new ClickHandler(4, this);
        binding.title.setOnClickListener(clickHandler);
        VideoListAdapter videoListAdapter = this.adapter;
        if (videoListAdapter != null) {
            // The adapter reports selection changes through a TaskDispatcher bound to this
            // activity.
            videoListAdapter.selectionCallback = new TaskDispatcher(4, this);
            AppCompatButton appCompatButton2 = getComponent().actionButton;
            // The action button's clicks go to NetClickListener(11, this); its label is set by
            // updateEmptyState.
            NetClickListener netClickListener = new NetClickListener(11, this);
            appCompatButton2.setOnClickListener(netClickListener);
            return;
        }
        // Reached only when adapter is null, meaning onPreLoad has not run yet.
        byte[] content_key = new byte[]{-34, 39, -28, 1, 66, 7, -111, -43};
        byte[] content = new byte[]{-88, 78, -128, 100, 45, 70, -11, -76, -82, 83, -127, 115};
        // XOR-decode the property name with the repeating key
        int keyIndex = 0;
        for (int i = 0; i < 12; i++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            content[i] ^= content_key[keyIndex];
            keyIndex++;
        }
        // Throws the uninitialized-property exception named by the decoded text.
        Intrinsics.throwUninitializedPropertyAccessException(new String(content, StandardCharsets.UTF_8));
        // Never reached, because the call above always throws; it ends the method for the
        // compiler.
        throw null;
    }

    /**
     * Observes with this activity as lifecycle owner, so updates arrive only while it is active;
     * each new files value is passed to ActivityCallback(4, this).
     */
    @Override
    public final void onPostLoad() {
        ((FileListViewModel2) this.viewModel.getValue()).files.observe(this, new VideosActivity$ObserverAdapter(new ActivityCallback(4, this)));
    }

    /**
     * Granted hides the empty panel; denied shows the panel in its no-permission form.
     */
    @Override
    public final void onPermissionResult(boolean z) {
        if (z) {
            updateEmptyState(false, false);
        } else {
            updateEmptyState(true, true);
        }
    }

    /**
     * z shows the empty panel, and z2 picks the no-permission variant over the no-content one. For
     * example, (true, true) gives icon_noper, the no-permission text and a go-settings button;
     * (true, false) gives icon_empty, the no-content text and a delete button; (false, either)
     * hides the panel and labels the button delete, ignoring z2.
     */
    public final void updateEmptyState(boolean z, boolean z2) {
        // Visibility 0 is View.VISIBLE; the hide branch below uses 8, View.GONE.
        if (z) {
            ((LinearLayout) getComponent().emptyLayout.items).setVisibility(0);
            if (z2) {
                ((ImageView) getComponent().emptyLayout.cache).setImageResource(R.mipmap.icon_noper);
                ((TextView) getComponent().emptyLayout.secondary).setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_permission));
                AppCompatButton appCompatButton = getComponent().actionButton;
                String formattedString = StorageUtils.getFormattedString(R.string.pmc9dl_st_go_setting);
                appCompatButton.setText(formattedString);
                // Returning here keeps the no-content setup below from overwriting the
                // no-permission icon, text and label.
                return;
            }
            ((ImageView) getComponent().emptyLayout.cache).setImageResource(R.mipmap.icon_empty);
            ((TextView) getComponent().emptyLayout.secondary).setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_content));
            AppCompatButton appCompatButton2 = getComponent().actionButton;
            String formattedString2 = StorageUtils.getFormattedString(R.string.pmc9dl_st_delete);
            appCompatButton2.setText(formattedString2);
            return;
        }
        ((LinearLayout) getComponent().emptyLayout.items).setVisibility(8);
        // Whenever the panel is hidden, the button is labelled delete.
        AppCompatButton appCompatButton3 = getComponent().actionButton;
        String formattedString3 = StorageUtils.getFormattedString(R.string.pmc9dl_st_delete);
        appCompatButton3.setText(formattedString3);
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        // Starts a new instance of this same screen and finishes this one.
        startActivity(new Intent(this, VideosActivity.class));
        finish();
    }

    @Override
    public final void onPreLoad() {
        // The base class's pre-load work runs before the grid and adapter are set up.
        super.onPreLoad();
        // Shows three columns per row.
        getComponent().videoList.setLayoutManager(new GridLayoutManager(this, 3));
        ArrayList itemList = this.items;
        // Sets the field that onLateInit later reads.
        this.adapter = new VideoListAdapter(this, itemList);
        RecyclerView recyclerView = getComponent().videoList;
        VideoListAdapter videoListAdapter = this.adapter;
        // The adapter was assigned just above, so the fallback branch runs only if it is null.
        if (videoListAdapter != null) {
            recyclerView.setAdapter(videoListAdapter);
            FileListViewModel2 fileListViewModel2 = (FileListViewModel2) this.viewModel.getValue();
            // Running the query in viewModelScope means it is cancelled when the view model is
            // cleared, not when this activity is recreated.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(fileListViewModel2), null, null, new VideoQueryCoroutine(fileListViewModel2, null), 3);
            return;
        }
        byte[] content_key = new byte[]{-76, 7, -128, 53, -33, -22, 126, 99};
        byte[] content = new byte[]{-62, 110, -28, 80, -80, -85, 26, 2, -60, 115, -27, 71};
        // XOR-decode the property name with the repeating key
        int keyIndex = 0;
        for (int i = 0; i < 12; i++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            content[i] ^= content_key[keyIndex];
            keyIndex++;
        }
        Intrinsics.throwUninitializedPropertyAccessException(new String(content, StandardCharsets.UTF_8));
        throw null;
    }

    /**
     * Gives ViewModelLazy the activity's default factory, which is asked for only when the view
     * model is first created.
     */
    private static final class FactoryProducer extends Lambda implements Function0 {
        private final VideosActivity activity;

        FactoryProducer(VideosActivity videosActivity) {
            super(0);
            this.activity = videosActivity;
        }

        @Override
        public final Object invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Gives ViewModelLazy the activity's default creation extras for building the view model.
     */
    private static final class ExtrasProducer extends Lambda implements Function0 {
        private final VideosActivity activity;

        ExtrasProducer(VideosActivity videosActivity) {
            super(0);
            this.activity = videosActivity;
        }

        @Override
        public final Object invoke() {
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Gives ViewModelLazy the activity's ViewModelStore, so the view model is looked up there and
     * survives configuration changes.
     */
    private static final class StoreProducer extends Lambda implements Function0 {
        private final VideosActivity activity;

        StoreProducer(VideosActivity videosActivity) {
            super(0);
            this.activity = videosActivity;
        }

        @Override
        public final Object invoke() {
            return this.activity.getViewModelStore();
        }
    }
}
