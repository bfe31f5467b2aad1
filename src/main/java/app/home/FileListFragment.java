/*
 * Shows one scan category's results as a list. newInstance stores an integer scan type in the
 * fragment arguments, and the scanType lazy reads it back on first use. observeViewModel uses that
 * value to choose which LiveData list of the activity-scoped CleanerViewModel to watch. bindViews
 * inflates the layout and wraps the empty-state view and the RecyclerView in a ListFrameBinding,
 * and setupRecyclerView attaches a FileAdapter built on the items list. submitItems replaces the
 * contents of items and shows or hides the empty view.
 */
package app.home;


import adapter.FileAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.ActionDispatcher;
import ads.loader.ResultHandler;
import ads.loader.TaskDispatcher;

import app.activityactions.ResultDispatcher;
import app.binding.ListFrameBinding;
import app.layout.LayoutHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.model.SyncRecord;
import app.model2.CleanerViewModel;
import kotlin.Lazy;
import app.util.view.ViewFinder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import view.request.RequestDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * 扫描结果列表 Fragment，按 scanType 订阅 ViewModel 中对应的列表。
 */
public final class FileListFragment extends BaseBindingFragment<ListFrameBinding> {

    /**
     * Puts the scan type in the arguments bundle rather than a field, so the value survives when
     * the framework re-creates the fragment.
     */
    public static final class Factory {

        /**
         * 创建扫描结果列表Fragment。
         *
         * @param scanType 扫描类型，决定订阅的列表
         */
        public static FileListFragment newInstance(int scanType) {
            Bundle args = new Bundle();
            args.putInt(decode(new byte[]{},
                new byte[]{}, 9), scanType);
            FileListFragment fragment = new FileListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Null until setupRecyclerView runs; setupListeners and submitItems dereference it, so they
     * rely on the hook order in BaseBindingFragment.
     */
    public FileAdapter fileAdapter;
    /**
     * submitItems changes this list in place and then calls notifyDataSetChanged on the adapter
     * built from it, so the field keeps one list instance for the fragment's lifetime.
     */
    public final ArrayList<SyncRecord> items = new ArrayList<>();

    /**
     * Computed once, on the first getScanType call, by a CacheSizeTask in mode 0; getScanType then
     * casts the result to Integer.
     */
    public final Lazy scanType = ViewFinder.lazy(
        new CacheSizeTask(this, 0));

    // 使用 Activity 级 ViewModel
    public final ViewModelLazy<CleanerViewModel> viewModelHolder = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(CleanerViewModel.class),
        new Function0() {
            @Override
            public final ViewModelStore invoke() {
                // The store, factory and extras all come from the host activity, so fragments of
                // that activity share one CleanerViewModel instance.
                return getHostActivity().getViewModelStore();
            }
        },
        new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return getHostActivity().getDefaultFactory();
            }
        },
        new Function0() {
            @Override
            public final CreationExtras invoke() {
                return getHostActivity().getExtrasProducer();
            }
        });

    /**
     * The first call creates or fetches the ViewModel through the three producers above; later
     * calls return the cached instance.
     */
    public final CleanerViewModel getViewModelHolder() {
        return viewModelHolder.getValue();
    }

    @Override
    public void bindViews() {
        {
            // Inflated with no parent and attachToRoot false, because onCreateView returns the
            // root and the framework attaches it.
            View rootView = getLayoutInflater().inflate(
                    com.belsavio.lioncleaner.R.layout.fragment_files, null, false);
            View emptyView = ViewFinder.findView(rootView, com.belsavio.lioncleaner.R.id.pmc9di_empty);
            // A missing child id fails at once with a NullPointerException whose message ends with
            // the resource name of that id.
            if (emptyView == null) {
                throw new NullPointerException(decode(new byte[]{},
                    new byte[]{}, 31)
                    .concat(rootView.getResources().getResourceName(
                        com.belsavio.lioncleaner.R.id.pmc9di_empty)));
            }
            LayoutHolder contentEmpty = LayoutHolder.bindEmptyContentLayout(emptyView);
            RecyclerView fileList = (RecyclerView) ViewFinder.findView(rootView, com.belsavio.lioncleaner.R.id.pmc9di_file_list);
            if (fileList == null) throw new NullPointerException(decode(new byte[]{},
                new byte[]{}, 31)
                .concat(rootView.getResources().getResourceName(
                    com.belsavio.lioncleaner.R.id.pmc9di_file_list)));
            // The root is cast to FrameLayout, so the layout's top element must be one or this
            // line throws ClassCastException.
            setBinding(new ListFrameBinding((FrameLayout) rootView, contentEmpty, fileList));
        }
    }

    // ── RecyclerView + 适配器 ─────────────────────────────────────────────────

    @Override
    public void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        getBinding().list.setLayoutManager(manager);

        // The adapter is built on the same items list that submitItems later changes.
        fileAdapter = new FileAdapter(items);

        getBinding().list.setAdapter(fileAdapter);
    }

    @Override
    public void setupListeners() {
        // Both adapter callbacks are assigned after setupRecyclerView has created fileAdapter;
        // mode 1 picks their behaviour in each handler.
        fileAdapter.selectionState = new CacheSizeTask(this, 1);
        fileAdapter.onItemClick = new ActionHandler(this, 1);
    }

    public final void submitItems(List<SyncRecord> appCacheItems) {
        // Null and empty input are handled alike: the empty view becomes visible and the list is
        // cleared, so rows from an earlier update do not remain.
        if (appCacheItems == null || appCacheItems.isEmpty()) {
            {
                LinearLayout contentEmpty = (LinearLayout) ((ListFrameBinding) getBinding()).content.root;
                contentEmpty.setVisibility(android.view.View.VISIBLE);
            }
            items.clear();
            fileAdapter.notifyDataSetChanged();
            return;
        }

        // Clear then addAll replaces the contents rather than appending; for example, 3 old rows
        // followed by 5 new ones leave exactly 5.
        items.clear();
        items.addAll(appCacheItems);
        fileAdapter.notifyDataSetChanged();
        {
            LinearLayout contentEmpty = (LinearLayout) ((ListFrameBinding) getBinding()).content.root;
            contentEmpty.setVisibility(android.view.View.GONE);
        }
    }

    // 按扫描类型订阅 ViewModel 中对应的列表
    @Override
    public void observeViewModel() {
        // Types 1 to 5 map to the cache, APK, residual, log and temp lists; any other value,
        // including 0, falls through to junkItemsLive. Each observer is bound to the view
        // lifecycle, so it stops receiving updates once the view is destroyed.
        if (getScanType() == 1) getViewModelHolder().cacheItemsLive.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new ActionHandler(this, 0)));
        else if (getScanType() == 2) getViewModelHolder().apkItemsLive.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new ResultHandler(9, this)));
        else if (getScanType() == 3) getViewModelHolder().residualItemsLive.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new ActionDispatcher(7, this)));
        else if (getScanType() == 4) getViewModelHolder().logItemsLive.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new ResultDispatcher(4, this)));
        else if (getScanType() == 5) getViewModelHolder().tempItemsLive.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new RequestDispatcher(6, this)));
        else getViewModelHolder().junkItemsLive.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new TaskDispatcher(5, this)));

    }

    /**
     * 返回当前页面的扫描类型。
     */
    public final int getScanType() {
        // Unboxes the lazy value; the first call triggers its computation, and later calls reuse
        // the result.
        return ((Integer) scanType.getValue()).intValue();
    }

    /**
     * 异或还原字符串，密钥按 8 字节循环使用。
     */
    private static String decode(byte[] data, byte[] key, int length) {
        // XORs each byte of data in place with key[k], where k cycles 0 to 7, and then decodes the
        // changed bytes as UTF-8. For a 10-byte input the key indexes used are 0 to 7, then 0 and
        // 1. The key needs at least min(8, data.length) entries.
        int i = 0;
        int k = 0;
        while (i < data.length) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
