/*
 * Shows recent app activity as a list and as a bar chart of each app's percent share, in one of
 * two modes fixed for each instance: startup counts or running time. bindViews inflates the layout
 * into a RecentBinding; onViewCreated then builds the list adapter, styles the chart and observes
 * ScanViewModel LiveData through handlers built with this fragment. updateApps refills appList in
 * place, and that single list backs both the adapter and the chart's x-axis labels, so both follow
 * each update. updateApps needs the adapter created in onViewCreated and throws if it is called
 * before then.
 */
package app.home;

import app.layout.LayoutHolder;

import adapter.RecentAppsAdapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import crypto2.StringDecoder;

import app.activityactions.ActivityClickListener;
import app.activityactions.ResultDispatcher;
import app.activityactions.ScanFlagProvider;

import androidx.lifecycle.LifecycleOwner;

import binding.RecentBinding;


import app.storage.StorageUtils;

import app.model2.ScanViewModel;

import app.model.AppUsageItem;

import ads.loader.ResultHandler;

import view.request.RequestDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import app.util.view.ViewFinder;
import kotlin.LazyKt;
import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class RecentFragment extends BaseBindingFragment<RecentBinding> {

    /**
     * Computed once on first use, so the mode cannot change during the fragment's life;
     * usesPercent reads it.
     */
    public final kotlin.Lazy usePercentLazy = LazyKt.lazy(new ScanFlagProvider(4, this));
    /**
     * The view model comes from the hosting activity's store, so this fragment shares one
     * ScanViewModel with anything else that asks that activity for it.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * The same list object is given to the adapter and read by the x-axis formatter; it is only
     * ever cleared and refilled, never replaced, so both keep seeing the current items.
     */
    public final ArrayList appList = new ArrayList<>();
    /**
     * Null until onViewCreated; updateApps throws while it is null.
     */
    public RecentAppsAdapter adapter;

    /**
     * The three producers only call requireActivity when the view model is first read, so
     * constructing the fragment before it is attached is fine, but reading the view model then
     * would throw.
     */
    public RecentFragment() {
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ScanViewModel.class);

        // Supplies the activity's view model store
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The activity's store, not the fragment's, which gives the shared view model.
                ViewModelStore store = RecentFragment.this.requireActivity().getViewModelStore();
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
                // Throws a NullPointerException if the activity returned no store.
                Intrinsics.checkNotNullExpressionValue(store, new String(bs, charset));
                return store;
            }
        }
        StoreProducer storeProducer = new StoreProducer();

        // Supplies the activity's creation extras
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                androidx.lifecycle.viewmodel.CreationExtras extras = RecentFragment.this.requireActivity().getDefaultViewModelCreationExtras();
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
                new String(bs, charset);
                return extras;
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();

        // Supplies the activity's view model factory
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = RecentFragment.this.requireActivity().getDefaultViewModelProviderFactory();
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
                Intrinsics.checkNotNullExpressionValue(factory, new String(bs, charset));
                return factory;
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();

        // The argument order is class, store producer, factory producer, extras producer.
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass,
                storeProducer,
                factoryProducer,
                extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        super.onViewCreated(view, savedInstanceState);
        RecentBinding binding = getBinding();
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerAppsRecyclerView = binding.apps;
        recyclerAppsRecyclerView.setLayoutManager(layoutManager);
        Context context = requireContext();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ArrayList arrayList = appList;
        // The adapter gets the shared list and the mode flag, and the field is set in the same
        // expression so updateApps can find it.
        boolean percentUsage = usesPercent();
        recyclerAppsRecyclerView.setAdapter(this.adapter = new RecentAppsAdapter(context, arrayList, percentUsage));
        RecentAppsAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        ResultHandler helper = new ResultHandler(10, this);
        adapter.helper = helper;
        // The reminder text names the measure that the bars show: startups in percent mode,
        // running time otherwise.
        if (usesPercent()) {
            RecentBinding recentBinding = getBinding();
            String computed = StorageUtils.getString(
                    R.string.pmc9dl_st_startup_in_24h);
            recentBinding.remind
                    .setText(computed);
        } else {
            RecentBinding recentBinding = getBinding();
            String runningText = StorageUtils.getString(R.string.pmc9dl_st_running_in_24h);
            recentBinding.remind
                    .setText(runningText);
        }
        // ==== BarChart ====
        BarChart usageChart = ((RecentBinding) getBinding()).appsChart;
        // Pinch zoom is off but dragging is on, so once updateApps zooms in, the user scrolls
        // sideways through the bars.
        usageChart.setScaleEnabled(false);
        usageChart.setDragEnabled(true);
        // X axis
        usageChart.getXAxis().setDrawGridLines(false);
        usageChart.getXAxis().setDrawAxisLine(false);
        usageChart.getXAxis().setLabelCount(5);
        XAxis xAxis = usageChart.getXAxis();
        // Bars sit at whole x values from 0 with width 0.4, so starting the axis at -0.5 keeps the
        // first bar clear of the left edge; granularity 1 puts labels only at whole indices.
        xAxis.setAxisMinimum(-0.5f);
        XAxis xAxis2 = usageChart.getXAxis();
        xAxis2.setGranularity(1.0f);
        usageChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels each bar with the name of its app
        usageChart.getXAxis().setValueFormatter(
                new ValueFormatter() {

                    @Override
                    public final String getFormattedValue(float value) {
                        try {
                            // The axis can ask for positions outside the data, such as the -0.5
                            // minimum; negatives and indices past the last item get an empty
                            // label.
                            if (value < 0.0f)
                                return "";
                            // Truncates toward zero, so a value of 2.0 labels the item at index 2.
                            int index = (int) value;
                            RecentFragment fragment = RecentFragment.this;

                            if (index
                                    > fragment.appList.size() - 1)
                                return "";

                            // The list must hold AppUsageItem objects, or this cast fails.
                            String appPackageName = ((AppUsageItem) fragment.appList.get(index)).packageName;
                            ApplicationInfo appInfo;
                            try {
                                appInfo = fragment.requireContext()
                                        .getPackageManager().getApplicationInfo(appPackageName, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                // Uninstalled since its usage was read: the bar is labelled with its package name
                                appInfo = new ApplicationInfo();
                                appInfo.packageName = appPackageName;
                            }
                            byte[] bs = {};
                            byte[] bs1 = {};
                            int i1 = 0;
                            int i2 = 0;
                            while (i1 < bs.length) {
                                if (i2 >= 8) {
                                    i2 = 0;
                                }
                                bs[i1] ^= bs1[i2];
                                i1++;
                                i2++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(appInfo, new String(bs, charset));
                            return fragment.requireContext()
                                    .getPackageManager().getApplicationLabel(appInfo).toString();
                        } catch (Throwable thrown) {
                            // Any exception, checked or not, is passed on unchanged rather than
                            // wrapped.
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Rethrows checked exceptions without declaring them
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

        // Left axis
        usageChart.getAxisLeft().setDrawGridLines(false);
        usageChart.getAxisLeft().setDrawLabels(false);
        usageChart.getAxisLeft().setDrawAxisLine(false);

        // Right axis
        usageChart.getAxisRight().setDrawLabels(false);
        usageChart.getAxisRight().setDrawGridLines(false);
        usageChart.getAxisRight().setDrawAxisLine(false);

        // Description
        Description desc = new Description();
        desc.setText("");
        usageChart.setDescription(desc);

        // Legend
        ((RecentBinding) getBinding()).appsChart
                .getLegend().setEnabled(false);

        // The mode picks which LiveData feeds the list: duplicates in percent mode, groups
        // otherwise.
        boolean percent = usesPercent();
        ViewModelLazy lazyViewModel = viewModelLazy;
        if (percent) {
            LiveData startupLiveData = ((ScanViewModel) lazyViewModel.getValue()).duplicates;
            ads.loader.ActionDispatcher handler = new ads.loader.ActionDispatcher(8, this);
            startupLiveData.observe(getViewLifecycleOwner(),
                    new RecentFragment$FunctionConsumer(handler));
        } else {
            LiveData cpuLiveData = ((ScanViewModel) lazyViewModel.getValue()).groups;
            ResultDispatcher helper2 = new ResultDispatcher(5, this);
            cpuLiveData.observe(getViewLifecycleOwner(),
                    new RecentFragment$FunctionConsumer(helper2));
        }

        // loading is observed in both modes.
        LiveData cpuLiveData2 = ((ScanViewModel) lazyViewModel.getValue()).loading;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RequestDispatcher requestDispatcher =
                new RequestDispatcher(7, this);
        // The observers are tied to the view's lifecycle, so they are dropped when the view is
        // destroyed and are not doubled if the view is created again.
        cpuLiveData2.observe(viewLifecycleOwner,
                new RecentFragment$FunctionConsumer(requestDispatcher));
        ((LinearLayout) ((RecentBinding) getBinding()).empty.root)
                .setOnClickListener(new ActivityClickListener(6, this));
    }

    public final void updateApps(List<AppUsageItem> list) {
        ArrayList appList = this.appList;
        // Clearing and refilling in place, instead of assigning a new list, keeps the adapter and
        // the label formatter pointing at the current data.
        appList.clear();
        appList.addAll(list);
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            // A full refresh, because any number of rows may have changed.
            adapter.notifyDataSetChanged();
            ArrayList yVals1 = new ArrayList<>();
            double sum;
            // The total is taken over the same measure the bars show: the int sum of startupCount,
            // or the long sum of runningTime.
            if (usesPercent()) {
                int sumInt = 0;
                for (AppUsageItem item : (ArrayList<AppUsageItem>) appList) {
                    sumInt += item.startupCount;
                }
                sum = sumInt;
            } else {
                long sumLong = 0L;
                for (AppUsageItem item : (ArrayList<AppUsageItem>) appList) {
                    sumLong += item.runningTime;
                }
                sum = sumLong;
            }

            int index = 0;
            for (Object o : appList) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow, which is reported as an error.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AppUsageItem item = (AppUsageItem) o;
                // The x position is the list index, so each bar lines up with the label the
                // formatter finds at that index.
                float x = index;
                // Share of the total in percent, rounded to one decimal
                float value = (float) (MathKt.roundToInt((usesPercent() ? item.startupCount * 100 / sum : item.runningTime * 100 / sum)
                        * 10.0) / 10.0);
                BarEntry entry = new BarEntry(x, value);
                yVals1.add(entry);
                index = nextIndex;
            }

            // The label is empty because the legend is hidden.
            BarDataSet dataSet = new BarDataSet(yVals1, "");

            int barColor = ContextCompat.getColor(requireContext(), R.color.c_bardata2);
            int selectedBarColor = ContextCompat.getColor(requireContext(), R.color.c_bardata);
            // Each bar is shaded from c_bardata2 to c_bardata.
            dataSet.setGradientColor(barColor, selectedBarColor);
            int textColor = ContextCompat.getColor(
                    requireContext(), R.color.c_text_black);
            dataSet.setValueTextColor(textColor);
            dataSet.setValueTextSize(12f);
            dataSet.setHighlightEnabled(false);
            // Values above 1 are truncated by the formatter's int cast, so 66.7 shows as 66%,
            // while 0.5 shows as 0.5%.
            dataSet.setValueFormatter(new RecentFragment$PercentFormatter());
            BarData barData = new BarData(dataSet);
            // Bars take 0.4 of each unit-wide slot, leaving a gap between neighbours.
            barData.setBarWidth(0.4f);

            ((RecentBinding) getBinding()).appsChart.setData(barData);
            RecentBinding recentBinding = getBinding();
            // Show at most four bars at a time
            float zoomX = appList.size() < 4 ? 1.0f : appList.size() / 4.0f;

            // zoom scales the present zoom: it starts again from the whole chart on each update
            recentBinding.appsChart.fitScreen();
            recentBinding.appsChart.zoom(zoomX, 1.0f, 0.0f, 0.0f);
            ((RecentBinding) getBinding()).appsChart.moveViewToX(-0.5f);

            ((RecentBinding) getBinding()).appsChart.invalidate();
            // Returning here means the throw below is reached only when the adapter has not yet
            // been created.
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
        throw null;
    }

    /**
     * Unboxes the lazily computed flag; the first call fixes the value.
     */
    public final boolean usesPercent() {
        return (Boolean) usePercentLazy.getValue();
    }

    /**
     * Each child is looked up in turn and missingId follows the lookup, so if any is absent the
     * exception names the first one missing; for example, a missing chart leaves missingId at
     * pmc9di_appschart.
     */
    @Override
    public final void bindViews() {
        View view = getLayoutInflater().inflate(R.layout.fragment_recent,
                null, false);
        int missingId = R.id.pmc9di_apps;
        RecyclerView recyclerAppsRecyclerView =
                (RecyclerView) ViewFinder.findChildViewById(
                        view, R.id.pmc9di_apps);
        if (recyclerAppsRecyclerView != null) {
            missingId = R.id.pmc9di_appschart;
            BarChart chart = (BarChart) ViewFinder.findChildViewById(
                    view, R.id.pmc9di_appschart);
            if (chart != null) {
                missingId = R.id.pmc9di_empty;
                View emptyView = ViewFinder.findChildViewById(
                        view, R.id.pmc9di_empty);
                if (emptyView != null) {
                    LayoutHolder emptyHolder = LayoutHolder.bindEmptyContentLayout(emptyView);
                    missingId = R.id.pmc9di_remind;
                    TextView remindView = (TextView) ViewFinder.findChildViewById(
                            view, R.id.pmc9di_remind);
                    if (remindView != null) {
                        // The layout's root must be a NestedScrollView, or this cast throws.
                        NestedScrollView root = (NestedScrollView) view;
                        setBinding(new RecentBinding(root,
                                recyclerAppsRecyclerView,
                                chart, emptyHolder,
                                remindView));
                        return;
                    }
                }
            }
        }

        // The resource name of the missing id is appended to the message of the
        // NullPointerException thrown below.
        String name = view.getResources().getResourceName(missingId);
        byte[] bs = {};
        byte[] bs1 = {};
        int i1 = 0;
        int i2 = 0;
        while (i1 < bs.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            bs[i1] ^= bs1[i2];
            i1++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(bs, charset).concat(name);
        throw new NullPointerException(message);
    }

    /**
     * The mode flag goes into the fragment's arguments rather than a constructor, because the
     * framework recreates fragments with the no-argument constructor and restores their arguments.
     */
    public static final class Factory {

        public static RecentFragment newInstance(boolean usePercent) {
            Bundle args = new Bundle();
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
            args.putBoolean(new String(bs, charset), usePercent);
            RecentFragment fragment = new RecentFragment();
            // Arguments must be set before the fragment is attached to an activity.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
