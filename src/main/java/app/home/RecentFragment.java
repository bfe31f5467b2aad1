package app.home;

import app.layout.LayoutHolder;

import adapter.RecentAppsAdapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.mVun_2;
import androidx.lifecycle.nMVuwnMV_2;
import androidx.lifecycle.nVwnWn_2;
import androidx.lifecycle.uWnwWv_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.internal.ads.wmMWv_2;
import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import crypto.StringDecoder;

import actions.ClickListener;
import app.activityactions.ResultDispatcher;
import app.activityactions.ScanFlagProvider;

import uvuvnVmnWV.vVnm_2;

import binding.RecentBinding;

import vumMUVMV.MUmWVv_2;

import app.storage.StorageUtils;

import app.model2.ScanViewModel;

import app.model.AppUsageItem;

import loader.AdapterCallback;
import ads.loader.ResultHandler;

import view.request.RequestDispatcher;

public final class RecentFragment extends BaseBindingFragment<RecentBinding> {

    public final mUmWvUvv.uuUuwwvn_2 usePercentLazy = MuWUWw.vUUMVmWwM_2.MVmvM(new ScanFlagProvider(4, this));
    public final nVwnWn_2 viewModelLazy;
    public final ArrayList appList = new ArrayList<>();
    public RecentAppsAdapter adapter;

    public RecentFragment() {
        vumMUVMV.wVmwwMV viewModelClass = MUmWVv_2.UvwWuUMnW(ScanViewModel.class);

        // Supplies the activity's view model store
        final class StoreProducer extends vumMUVMV.uuUuwwvn_2 implements wwnWUnvu.UvwWuUMnW_2 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                mVun_2 store = RecentFragment.this.nuvwWMVm().uuUuwwvn();
                byte[] bs = {};
                byte[] bs1 = {};
                int i = 0;
                int i1 = 0;
                while (i < 32) {
                    if (i1 >= 8) {
                        i1 = 0;
                    }
                    bs[i] ^= bs1[i1];
                    i++;
                    i1++;
                }
                Charset charset = StandardCharsets.UTF_8;
                vumMUVMV.mMUmwWU_2.UwumMWuMVU(new String(bs, charset), store);
                return store;
            }
        }
        StoreProducer storeProducer = new StoreProducer();

        // Supplies the activity's creation extras
        final class ExtrasProducer extends vumMUVMV.uuUuwwvn_2 implements wwnWUnvu.UvwWuUMnW_2 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                VuvnUwvUM.UvwWuUMnW_2 extras = RecentFragment.this.nuvwWMVm().VMmVWvWm();
                byte[] bs = {};
                byte[] bs1 = {};
                int i = 0;
                int i1 = 0;
                while (i < 48) {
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
        final class FactoryProducer extends vumMUVMV.uuUuwwvn_2 implements wwnWUnvu.UvwWuUMnW_2 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                nMVuwnMV_2 factory = RecentFragment.this.nuvwWMVm().MUmWVv();
                byte[] bs = {};
                byte[] bs1 = {};
                int i = 0;
                int i1 = 0;
                while (i < 49) {
                    if (i1 >= 8) {
                        i1 = 0;
                    }
                    bs[i] ^= bs1[i1];
                    i++;
                    i1++;
                }
                Charset charset = StandardCharsets.UTF_8;
                vumMUVMV.mMUmwWU_2.UwumMWuMVU(new String(bs, charset), factory);
                return factory;
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();

        this.viewModelLazy = new nVwnWn_2<>(viewModelClass,
                storeProducer,
                factoryProducer,
                extrasProducer);
    }

    @Override
    public final void VVmUnvMwMw(View view, Bundle savedInstanceState) {
        vumMUVMV.mMUmwWU_2.UVMUVVv(StringDecoder.decode(new byte[]{},
                new byte[]{}), view);

        super.VVmUnvMwMw(view, savedInstanceState);
        RecentBinding binding = getBinding();
        MUUUvuvn();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerAppsRecyclerView = binding.apps;
        recyclerAppsRecyclerView.setLayoutManager(layoutManager);
        Context context = MUUUvuvn();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ArrayList arrayList = appList;
        boolean percentUsage = usesPercent();
        recyclerAppsRecyclerView.setAdapter(this.adapter = new RecentAppsAdapter(context, arrayList, percentUsage));
        RecentAppsAdapter adapter = this.adapter;
        if (adapter == null) {
            vumMUVMV.mMUmwWU_2.uuUuwwvn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        AdapterCallback helper = new AdapterCallback(10, this);
        adapter.helper = helper;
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
        usageChart.setScaleEnabled(false);
        usageChart.setDragEnabled(true);
        // X axis
        usageChart.getXAxis().UwVuumw = false;
        usageChart.getXAxis().UumwUVuu = false;
        usageChart.getXAxis().nMnUUWvM = 5;
        WVnn.UvwWuUMnW_2 xAxis = usageChart.getXAxis();
        xAxis.vMVuMWnu = true;
        xAxis.WMwnM = -0.5f;
        xAxis.MVmvM =
                Math.abs(xAxis.VWnnuVwV - -0.5f);
        WVnn.UvwWuUMnW_2 xAxis2 = usageChart.getXAxis();
        xAxis2.vuWnV = 1.0f;
        xAxis2.vuWuW = true;
        usageChart.getXAxis().wnWmUwMvVW = WVnn.VMmVWvWm_2.UvwWuUMnW_2.BOTTOM;
        // Labels each bar with the name of its app
        usageChart.getXAxis().UVMUVVv =
                new wnuu.wMWVmmwM_2() {

                    @Override
                    public final String UvwWuUMnW(float value) {
                        try {
                            if (value < 0.0f)
                                return "";
                            int index = (int) value;
                            RecentFragment fragment = RecentFragment.this;

                            if (index
                                    > fragment.appList.size() - 1)
                                return "";

                            String appPackageName = ((AppUsageItem) fragment.appList.get(index)).packageName;
                            ApplicationInfo appInfo = fragment.MUUUvuvn()
                                    .getPackageManager().getApplicationInfo(appPackageName, 0);
                            byte[] bs = {};
                            byte[] bs1 = {};
                            int i1 = 0;
                            int i2 = 0;
                            while (i1 < 23) {
                                if (i2 >= 8) {
                                    i2 = 0;
                                }
                                bs[i1] ^= bs1[i2];
                                i1++;
                                i2++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            vumMUVMV.mMUmwWU_2.UwumMWuMVU(new String(bs, charset), appInfo);
                            return fragment.MUUUvuvn()
                                    .getPackageManager().getApplicationLabel(appInfo).toString();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Rethrows checked exceptions without declaring them
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };

        // Left axis
        usageChart.getAxisLeft().UwVuumw = false;
        usageChart.getAxisLeft().unwnwWnMn = false;
        usageChart.getAxisLeft().UumwUVuu = false;

        // Right axis
        usageChart.getAxisRight().unwnwWnMn = false;
        usageChart.getAxisRight().UwVuumw = false;
        usageChart.getAxisRight().UumwUVuu = false;

        // Description
        WVnn.wMWVmmwM_2 desc = new WVnn.wMWVmmwM_2();
        desc.UVMUVVv = "";
        usageChart.setDescription(desc);

        // Legend
        ((RecentBinding) getBinding()).appsChart
                .getLegend().UvwWuUMnW = false;

        boolean percent = usesPercent();
        nVwnWn_2 lazyViewModel = viewModelLazy;
        if (percent) {
            uWnwWv_2 startupLiveData = ((ScanViewModel) lazyViewModel.getValue()).startupApps;
            ResultHandler handler = new ResultHandler(8, this);
            startupLiveData.UVMUVVv(
                    new RecentFragment$FunctionConsumer(handler));
        } else {
            uWnwWv_2 cpuLiveData = ((ScanViewModel) lazyViewModel.getValue()).runningApps;
            ResultDispatcher helper2 = new ResultDispatcher(5, this);
            cpuLiveData.UVMUVVv(
                    new RecentFragment$FunctionConsumer(helper2));
        }

        uWnwWv_2 cpuLiveData2 = ((ScanViewModel) lazyViewModel.getValue()).status;
        vVnm_2 viewLifecycleOwner = vuWnV();
        RequestDispatcher requestDispatcher =
                new RequestDispatcher(7, this);
        cpuLiveData2.UwumMWuMVU(viewLifecycleOwner,
                new RecentFragment$FunctionConsumer(requestDispatcher));
        ((LinearLayout) ((RecentBinding) getBinding()).empty.root)
                .setOnClickListener(new ClickListener(6, this));
    }

    public final void updateApps(List<AppUsageItem> list) {
        ArrayList appList = this.appList;
        appList.clear();
        appList.addAll(list);
        RecyclerView.UwumMWuMVU_2 adapter = this.adapter;
        if (adapter != null) {
            adapter.UVMUVVv();
            ArrayList yVals1 = new ArrayList<>();
            double sum;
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
                if (index < 0) {
                    VWMvUvw.MuUMvMMmnV_2.vMVuMWnu();
                    throw null;
                }
                AppUsageItem item = (AppUsageItem) o;
                float x = index;
                // Share of the total in percent, rounded to one decimal
                float value = (float) (MnMnV.wVmwwMV.vuWnV((usesPercent() ? item.startupCount * 100 / sum : item.runningTime * 100 / sum)
                        * 10.0) / 10.0);
                mvumvVV.wMWVmmwM_2 entry = new mvumvVV.wMWVmmwM_2();
                entry.uWnwWv = null;
                entry.uUWVw = value;
                entry.vMVuMWnu = x;
                yVals1.add(entry);
                index = nextIndex;
            }

            mvumvVV.vUUMVmWwM_2 dataSet = new mvumvVV.vUUMVmWwM_2();
            dataSet.UvwWuUMnW = null;
            dataSet.vUUMVmWwM = null;
            dataSet.wMWVmmwM = null;
            dataSet.wVmwwMV = "DataSet";
            WVnn.MuUMvMMmnV_2.UvwWuUMnW_2 axisDependency = dataSet.UwumMWuMVU = WVnn.MuUMvMMmnV_2.UvwWuUMnW_2.LEFT;
            dataSet.UVMUVVv = true;
            dataSet.VMmVWvWm = WVnn.UwumMWuMVU_2.vUUMVmWwM_2.DEFAULT;
            dataSet.MuUMvMMmnV = Float.NaN;
            dataSet.vmuMnmvvWu = Float.NaN;
            dataSet.mMUmwWU = true;
            dataSet.uuUuwwvn = true;
            dataSet.MWMwmn = new nVnVnWnVWu.wMWVmmwM_2();
            dataSet.nMnUUWvM = 17.0f;
            dataSet.vuWnV = true;
            ArrayList colors = dataSet.UvwWuUMnW = new ArrayList<>();
            ArrayList valueColors = dataSet.wMWVmmwM = new ArrayList<>();
            colors.add(Color.rgb(140, 234, 255));
            valueColors.add(Color.BLACK);
            dataSet.wVmwwMV = "";
            dataSet.UwVuumw = -3.4028235E38f;
            dataSet.UumwUVuu = Float.MAX_VALUE;
            dataSet.unwnwWnMn = -3.4028235E38f;
            dataSet.MWUunnWMu = Float.MAX_VALUE;
            dataSet.vuWuW = yVals1;
            if (!yVals1.isEmpty()) {
                dataSet.UwVuumw = -3.4028235E38f;
                dataSet.UumwUVuu = Float.MAX_VALUE;
                dataSet.unwnwWnMn = -3.4028235E38f;
                dataSet.MWUunnWMu = Float.MAX_VALUE;

                for (mvumvVV.MuUMvMMmnV_2 yVal : (ArrayList<mvumvVV.MuUMvMMmnV_2>) yVals1) {
                    mvumvVV.wMWVmmwM_2 barEntry = (mvumvVV.wMWVmmwM_2) yVal;
                    if (barEntry != null && !Float.isNaN(barEntry.uUWVw)) {
                        float y = barEntry.uUWVw;
                        if (y < dataSet.UumwUVuu) {
                            dataSet.UumwUVuu = y;
                        }

                        if (y > dataSet.UwVuumw) {
                            dataSet.UwVuumw = y;
                        }

                        float entryX = barEntry.vMVuMWnu;
                        if (entryX < dataSet.MWUunnWMu) {
                            dataSet.MWUunnWMu = entryX;
                        }

                        if (entryX > dataSet.unwnwWnMn) {
                            dataSet.unwnwWnMn = entryX;
                        }
                    }
                }
            }

            dataSet.MUmWVv = Color.rgb(255, 187, 115);
            dataSet.uUWVw = 1;
            dataSet.uWnwWv = Color.rgb(215, 215, 215);
            dataSet.vMVuMWnu = Color.BLACK;
            dataSet.VWnnuVwV = 120;
            dataSet.WMwnM = new String[]{"Stack"};
            dataSet.MUmWVv = Color.rgb(0, 0, 0);

            int barColor = nVwnWn.UvwWuUMnW_2.vUUMVmWwM_2.UvwWuUMnW(MUUUvuvn(), R.color.c_bardata2);
            int selectedBarColor = nVwnWn.UvwWuUMnW_2.vUUMVmWwM_2.UvwWuUMnW(MUUUvuvn(), R.color.c_bardata);
            wmMWv_2 highLightColors = new wmMWv_2();
            highLightColors.UvwWuUMnW = barColor;
            highLightColors.vUUMVmWwM = selectedBarColor;
            dataSet.vUUMVmWwM = highLightColors;
            int textColor = nVwnWn.UvwWuUMnW_2.vUUMVmWwM_2.UvwWuUMnW(
                    MUUUvuvn(), R.color.c_text_black);
            ArrayList textColors = dataSet.wMWVmmwM;
            textColors.clear();
            textColors.add(textColor);
            dataSet.nMnUUWvM = nVnVnWnVWu.UwumMWuMVU_2.wMWVmmwM(12f);
            dataSet.UVMUVVv = false;
            dataSet.wUUMn = new RecentFragment$PercentFormatter();
            nwMW.UvwWuUMnW_2[] dataSetArray = {dataSet};
            mvumvVV.UvwWuUMnW_2 barData = new mvumvVV.UvwWuUMnW_2(0);
            barData.UvwWuUMnW = -3.4028235E38f;
            barData.vUUMVmWwM = Float.MAX_VALUE;
            barData.wMWVmmwM = -3.4028235E38f;
            barData.wVmwwMV = Float.MAX_VALUE;
            barData.UwumMWuMVU = -3.4028235E38f;
            barData.UVMUVVv = Float.MAX_VALUE;
            barData.wUUMn = -3.4028235E38f;
            barData.VMmVWvWm = Float.MAX_VALUE;
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(dataSetArray[0]);
            barData.MuUMvMMmnV = dataSets;
            barData.UvwWuUMnW();
            barData.vmuMnmvvWu = 0.4f;

            ((RecentBinding) getBinding()).appsChart.setData(barData);
            RecentBinding recentBinding = getBinding();
            // Show at most four bars at a time
            float zoomX = appList.size() < 4 ? 1.0f : appList.size() / 4.0f;

            recentBinding.appsChart.vmuMnmvvWu(zoomX, 1.0f, 0.0f, 0.0f);
            BarChart chart = ((RecentBinding) getBinding()).appsChart;
            nVnVnWnVWu.UVMUVVv_2 viewPort = chart.vVnm;
            MwMMmmW.wVmwwMV axisTransformer = chart.VMmVWvWm(axisDependency);
            mUnum.vUUMVmWwM_2 job = (mUnum.UvwWuUMnW_2) mUnum.UvwWuUMnW_2.UwmvumM.vUUMVmWwM();
            job.vMVuMWnu = viewPort;
            job.VWnnuVwV = -0.5f;
            job.WMwnM = axisTransformer;
            job.MVmvM = chart;
            // Run the job now if the chart has a size, otherwise queue it
            nVnVnWnVWu.UVMUVVv_2 chartViewPort = chart.vVnm;
            if (chartViewPort.wVmwwMV > 0.0f && chartViewPort.wMWVmmwM > 0.0f) {
                chart.post(job);
            } else {
                chart.vVnvuVwww.add(job);
            }

            ((RecentBinding) getBinding()).appsChart.invalidate();
            return;
        }
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < 13) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        vumMUVMV.mMUmwWU_2.uuUuwwvn(new String(bs, charset));
        throw null;
    }

    public final boolean usesPercent() {
        return (Boolean) usePercentLazy.getValue();
    }

    @Override
    public final void bindViews() {
        View view = vmuMnmvvWu().inflate(R.layout.fragment_recent,
                null, false);
        int missingId = R.id.pmc9di_apps;
        RecyclerView recyclerAppsRecyclerView =
                (RecyclerView) MuWUWw.vUUMVmWwM_2.VWnnuVwV(
                        view, R.id.pmc9di_apps);
        if (recyclerAppsRecyclerView != null) {
            missingId = R.id.pmc9di_appschart;
            BarChart chart = (BarChart) MuWUWw.vUUMVmWwM_2.VWnnuVwV(
                    view, R.id.pmc9di_appschart);
            if (chart != null) {
                missingId = R.id.pmc9di_empty;
                View emptyView = MuWUWw.vUUMVmWwM_2.VWnnuVwV(
                        view, R.id.pmc9di_empty);
                if (emptyView != null) {
                    LayoutHolder emptyHolder = LayoutHolder.bind(emptyView);
                    missingId = R.id.pmc9di_remind;
                    TextView remindView = (TextView) MuWUWw.vUUMVmWwM_2.VWnnuVwV(
                            view, R.id.pmc9di_remind);
                    if (remindView != null) {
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

        String name = view.getResources().getResourceName(missingId);
        byte[] bs = {};
        byte[] bs1 = {};
        int i1 = 0;
        int i2 = 0;
        while (i1 < 31) {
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

    public static final class Factory {

        public static RecentFragment newInstance(boolean usePercent) {
            Bundle args = new Bundle();
            byte[] bs = {};
            byte[] bs1 = {};
            int i = 0;
            int i1 = 0;
            while (i < 9) {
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
            fragment.wuWVnwU(args);
            return fragment;
        }
    }
}
