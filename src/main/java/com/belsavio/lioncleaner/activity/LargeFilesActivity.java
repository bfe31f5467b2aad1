/*
 * Shows large files as ViewPager2 pages, one page per entry of the shared CleanerViewModel's
 * filterTypes list, with a TabLayout kept on the same index in both directions. onPreLoad starts
 * FilterFilesCoroutine in the ViewModel's scope and attaches the page adapter. onLateInit wires
 * the clicks and the tab and page listeners, and onPostLoad observes statusText. Every method
 * reads views through getComponent, so each depends on setupLayout having stored the binding
 * first. A permission result either opens FileScanActivity with code 114 and closes this screen,
 * or turns the empty layout into a no-permission notice.
 */
package com.belsavio.lioncleaner.activity;

import actions.NetClickListener;

import app.activityactions.ActivityCallback;
import app.activityactions.ActivityClickListener;
import app.activityactions.PermissionRequestActivity;

import app.binding.LargeFilesBinding;

import dispatch.LaunchContext;
import kotlinx.coroutines.CoroutineDispatcher;


import jobs.DispatcherRegistry;
import jobs.JobLauncher;

import app.layout.LayoutHolder;

import lazyinit.PermissionLambda;

import pager.ItemListAdapter;


import kotlinx.coroutines.CoroutineScope;

import app.base.ActivityContext;

import kotlin.Lazy;

import app.storage.StorageUtils;

import app.model2.CleanerViewModel;
import app.model2.FilterFilesCoroutine;

import app.util.view.ViewFinder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LargeFilesActivity extends PermissionRequestActivity<LargeFilesBinding> {

    /**
     * Resolves CleanerViewModel lazily on first getValue, using this activity's ViewModelStore,
     * its default factory and its default creation extras, which the three inner Function0 classes
     * supply in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CleanerViewModel.class),
            new ActivityGetter(), new ViewModelStoreGetter(), new ViewModelFactoryGetter()
    );

    /**
     * Computed once on first read; onPermissionResult casts the value to Boolean and passes it on
     * to FileScanActivity.
     */
    public final Lazy permissionState = ViewFinder.lazy(new PermissionLambda(3, this));

    /**
     * Goes through the lazy holder, so the first call creates or fetches the ViewModel and later
     * calls return that same instance.
     */
    public final CleanerViewModel getViewModel() {
        return (CleanerViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onLateInit() {

        LargeFilesBinding binding = (LargeFilesBinding) getComponent();
        // Title clicks are handled by ActivityClickListener built with 3 and this activity.
        ActivityClickListener backClick = new ActivityClickListener(3, this);
        binding.title.setOnClickListener(backClick);
        LargeFilesBinding binding9 = (LargeFilesBinding) getComponent();

        // Swiping the pager to page i selects the tab at the same index, so the tab indicator
        // follows the page.
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int i) {
                LargeFilesActivity activity = LargeFilesActivity.this;
                LargeFilesBinding pageBinding = (LargeFilesBinding) activity.getComponent();
                TabLayout.Tab tab = ((LargeFilesBinding) activity.getComponent()).tabs.getTabAt(i);
                pageBinding.tabs.selectTab(tab, true);
            }
        };
        binding9.pager.registerOnPageChangeCallback(pageCallback);
        LargeFilesBinding binding2 = (LargeFilesBinding) getComponent();

        // The reverse direction: picking a tab jumps the pager to that tab's position with no
        // scroll animation, and a null tab falls back to page 0. Unselect and reselect need no
        // action, because the page only has to move on a new selection.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                LargeFilesBinding tabBinding = LargeFilesActivity.this.getComponent();
                int i = tab != null ? tab.getPosition() : 0;
                tabBinding.pager.setCurrentItem(i, false);
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }
        };
        binding2.tabs.addOnTabSelectedListener(tabListener);
        LargeFilesBinding binding3 = (LargeFilesBinding) getComponent();

        // The action button's handler is NetClickListener built with 7 and this activity; its
        // label is replaced in the denied branch of onPermissionResult.
        NetClickListener netClick = new NetClickListener(7, this);
        binding3.actionButton.setOnClickListener(netClick);
    }

    @Override
    public final void onPostLoad() {
        // Observing with this activity as lifecycle owner means updates arrive only while it is
        // active and the observer is dropped when it is destroyed, so no manual removal is needed.
        LiveData liveData = getViewModel().statusText;
        ActivityCallback callback = new ActivityCallback(1, this);
        liveData.observe(this, new LargeFilesActivity$LargeFilesObserverAdapter(callback));
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        // On grant, FileScanActivity starts with code 114 and the lazily computed flag, and this
        // screen then finishes.
        if (granted) {
            Boolean flag = (Boolean) permissionState.getValue();
            FileScanActivity.Companion.start(this, 114, flag);
            finish();
        } else {
            // On denial, the empty layout is shown (0 is View.VISIBLE) with the no-permission icon
            // and message, and the action button is relabelled with the go-to-settings string.
            LinearLayout linearLayout = (LinearLayout) ((LargeFilesBinding) getComponent()).emptyLayout.items;

            linearLayout.setVisibility(0);

            ((ImageView) ((LargeFilesBinding) getComponent()).emptyLayout.cache).setImageResource(com.belsavio.lioncleaner.R.mipmap.icon_noper);

            ((TextView) ((LargeFilesBinding) getComponent()).emptyLayout.secondary).setText(StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_no_permission));
            LargeFilesBinding binding = (LargeFilesBinding) this.getComponent();
            String s = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_go_setting);
            binding.actionButton.setText(s);
        }
    }

    @Override
    public final void setupLayout() {
        // Inflated without a parent. The views are then looked up one by one in a fixed order:
        // delete button, empty container, file pager, file tab, title.
        View view = getLayoutInflater().inflate(com.belsavio.lioncleaner.R.layout.activity_large_files, null, false);
        // id always holds the id currently being looked up, so when a lookup fails it names
        // exactly that view for the error below.
        int id = com.belsavio.lioncleaner.R.id.pmc9di_delete;
        AppCompatButton button = (AppCompatButton) ViewFinder.findView(view, id);
        if (button != null) {
            id = com.belsavio.lioncleaner.R.id.pmc9di_empty;
            View findView = ViewFinder.findView(view, id);
            if (findView != null) {
                LayoutHolder emptyHolder = LayoutHolder.bindEmptyContentLayout(findView);
                id = com.belsavio.lioncleaner.R.id.pmc9di_file_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(view, id);
                if (viewPager2 != null) {
                    id = com.belsavio.lioncleaner.R.id.pmc9di_file_tab;
                    TabLayout tabs = (TabLayout) ViewFinder.findView(view, id);
                    if (tabs != null) {
                        id = com.belsavio.lioncleaner.R.id.pmc9di_file_title;
                        TextView textView = (TextView) ViewFinder.findView(view, id);
                        if (textView != null) {
                            // All five views were found. The root is cast to ConstraintLayout, so
                            // the layout's root must be that type, or this throws
                            // ClassCastException.
                            setComponent(new LargeFilesBinding((ConstraintLayout) view, button, emptyHolder, viewPager2, tabs, textView));
                            return;
                        }
                    }
                }
            }
        }
        // Reports the first view that could not be found, by its resource name.
        String resourceName = view.getResources().getResourceName(id);
        byte[] bytes = {-67, 121, -51, 40, -19, 0, 52, -50, -126, 117, -49, 46, -19, 28, 54, -118, -48, 102, -41, 62, -13,
                78, 36, -121, -124, 120, -98, 18, -64, 84, 115};
        byte[] key = {-16, 16, -66, 91, -124, 110, 83, -18};
        int i = 0;
        int j = 0;
        while (i < 31) {
            if (j >= 8) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The message is the fixed prefix produced by the XOR loop with the resource name
        // appended. That name is in the package:type/entry form that getResourceName returns, for
        // example ending in id/pmc9di_file_tab when the tab is missing.
        String message = new String(bytes, charset).concat(resourceName);
        // Throwing here stops setup outright: no binding has been stored, and every later
        // getComponent call would need one.
        throw new NullPointerException(message);
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        // Starts a fresh instance of this screen and finishes the current one.
        startActivity(new Intent(this, LargeFilesActivity.class));
        finish();
    }

    @Override
    public final void onPreLoad() {
        // The base class's pre-load work runs first, before the filtering job and the adapter are
        // set up.
        super.onPreLoad();

        CleanerViewModel vm = getViewModel();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(vm);
        CoroutineDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        FilterFilesCoroutine filters = new FilterFilesCoroutine(vm, null);
        // The job runs in the ViewModel's scope, so it is cancelled when the ViewModel is cleared,
        // not when this activity is recreated.
        JobLauncher.launch(viewModelScope, LaunchContext.INSTANCE, null, filters, 2);

        LargeFilesBinding binding2 = (LargeFilesBinding) getComponent();
        // Each page is the ActivityContext at the same index of filterTypes. The count is read
        // from that list on every call, so the pager's size follows the list's current size.
        ItemListAdapter adapter = new ItemListAdapter(this) {
            @Override
            public final ActivityContext getItem(int i) {
                int i1 = LargeFilesActivity.INDEX_BASE;
                return LargeFilesActivity.this.getViewModel().filterTypes.get(i);
            }

            @Override
            public final int getItemCount() {
                int i = LargeFilesActivity.INDEX_BASE;
                return LargeFilesActivity.this.getViewModel().filterTypes.size();
            }
        };

        binding2.pager.setAdapter(adapter);

    }

    public static final int INDEX_BASE;

    static {
        INDEX_BASE = 0;
    }

    /**
     * Supplies the ViewModelStore, the first producer ViewModelLazy takes.
     */
    private final class ActivityGetter extends Lambda implements Function0 {
        ActivityGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LargeFilesActivity.this.getViewModelStore();
        }
    }

    /**
     * Supplies the default ViewModelProvider factory, the second producer ViewModelLazy takes.
     */
    private final class ViewModelStoreGetter extends Lambda implements Function0 {
        ViewModelStoreGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LargeFilesActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies the default CreationExtras, the third producer ViewModelLazy takes.
     */
    private final class ViewModelFactoryGetter extends Lambda implements Function0 {
        ViewModelFactoryGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LargeFilesActivity.this.getDefaultViewModelCreationExtras();
        }
    }
}
