/*
 * Shows the past day's app usage in two tabs, one for foreground time and one for launch counts.
 * setupLayout builds the view binding and onPreLoad connects the pager and the tab group. Once the
 * storage-permission base class reports a result, onPermissionResult reads UsageStatsManager and
 * merges the records per package into two lists, which it posts to the activity-scoped
 * ScanViewModel. Back presses and the exit path go through finishWithAd, which either opens
 * CompleteActivity at once or shows an interstitial first.
 */
package com.belsavio.lioncleaner.activity;


import app.util.view.ViewFinder;

import actions.ActivityClickListener;

import adapter.TitledPagerAdapter;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.activityactions.ActionClickListener;
import app.activityactions.BaseStoragePermissionActivity;
import app.activityactions.TabCheckListener;
import app.binding.ActivityRecentAppsBinding;
import app.launch.ActivityTask;
import app.model.AppUsageItem;
import app.model2.MediaItemComparator;
import app.model2.ScanViewModel;
import app.model2.SizeDescendingComparator;
import app.storage.StorageUtils;

import ads.loader.TaskDispatcher;
import ads.loader.MenuItemsProvider;


import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.views.NoScrollPager;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import crypto2.StringDecoder;

import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAppsActivity extends BaseStoragePermissionActivity<ActivityRecentAppsBinding> {
    public static final int flags = 0, state = 0; // read by class-init code elsewhere
    /**
     * Boolean read only by finishWithAd. It is assigned in the constructor because its
     * ActivityTask needs a reference to this activity.
     */
    public final Lazy adLoaded$delegate;
    /**
     * Supplies the pager's page list. onPreLoad reads it twice, once for the adapter and once for
     * the offscreen limit, so both uses see the same list.
     */
    public final Lazy menuItems$delegate = ViewFinder.lazy(new MenuItemsProvider(1));
    /**
     * The view model is resolved against this activity's own store, default factory and creation
     * extras through the three producers below. Every getValue call in this class therefore
     * reaches the same activity-scoped instance.
     */
    public final ViewModelLazy viewModel$delegate;
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Wraps the factory in a function so it is fetched only when ViewModelLazy first builds the
     * view model, not while the activity is still being constructed.
     */
    private final class FactoryProducer extends Lambda implements Function0 {
        FactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return RecentAppsActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    private final class StoreProducer extends Lambda implements Function0 {
        StoreProducer() {
            super(0);
        }

        @Override
        public final ViewModelStore invoke() {
            return RecentAppsActivity.this.getViewModelStore();
        }
    }

    private final class ExtrasProducer extends Lambda implements Function0 {
        ExtrasProducer() {
            super(0);
        }

        @Override
        public final CreationExtras invoke() {
            return RecentAppsActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Delegates that capture this are set up here rather than at their declarations. The factory
     * producer is created first and passed in ViewModelLazy's factory slot.
     */
    public RecentAppsActivity() {
        FactoryProducer factoryProducer = new FactoryProducer();
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScanViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        this.adLoaded$delegate = ViewFinder.lazy(new ActivityTask(2, this));
    }

    /**
     * If the lazy flag reads true, CompleteActivity is started with code 4 and this activity
     * finishes immediately. Otherwise the interstitial is shown and a TaskDispatcher with code 3
     * is handed over as its callback.
     */
    public final void finishWithAd() {
        if ((Boolean) this.adLoaded$delegate.getValue()) {
            CompleteActivity.Launcher.start(this, 4);
            finish();
        } else {
            AppAManagerPmc9dc.INSTANCE.showInterAd(this, new TaskDispatcher(3, this));
        }
    }

    @Override
    public final void onBackPressed() {
        finishWithAd();
    }

    @Override
    public final void onLateInit() {
        // The title and done views get listeners with action codes 4 and 6. Their behaviour lives
        // in those listener classes.
        getComponent().title.setOnClickListener(new ActionClickListener(4, this));
        getComponent().done.setOnClickListener(new ActivityClickListener(6, this));
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        // Starts a fresh instance and finishes this one, so the usage scan runs again from a new
        // lifecycle after the permission is granted in settings.
        startActivity(new Intent(this, RecentAppsActivity.class));
        finish();
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        try {
            // Without permission, loading is posted as TRUE and the done button's text changes to
            // the go-to-settings string. No usage data is read or posted in this case.
            if (!granted) {
                ((ScanViewModel) this.viewModel$delegate.getValue()).loading.postValue(Boolean.TRUE);
                TextView textView = getComponent().done;
                String formattedString = StorageUtils.getFormattedString(R.string.pmc9dl_st_go_setting);
                textView.setText(formattedString);
                return;
            }
            ((ScanViewModel) this.viewModel$delegate.getValue()).loading.postValue(Boolean.FALSE);
            TextView textView2 = getComponent().done;
            String formattedString2 = StorageUtils.getFormattedString(R.string.pmc9dl_st_done);
            textView2.setText(formattedString2);
            ScanViewModel viewModel = (ScanViewModel) this.viewModel$delegate.getValue();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            Object systemService = getSystemService(UsageStatsManager.class);
            // A null service fails this check with a runtime exception, which the outer catch
            // rethrows. The whole method then ends without posting any lists.
            Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
            UsageStatsManager usageStatsManager = (UsageStatsManager) systemService;
            long currentTimeMillis = System.currentTimeMillis();
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // Interval 0 is UsageStatsManager's daily interval, and the window is the last
            // 86,400,000 ms, or 24 hours. For example, a current time of 1,000,000,000,000 gives a
            // start of 999,913,600,000. One package can have several records in the result, which
            // is why the code below merges them.
            List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(0, currentTimeMillis - 86400000L, currentTimeMillis);
            Intrinsics.checkNotNullExpressionValue(queryUsageStats, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty result skips the loop, and both lists are still posted empty at the end.
            if (!((Collection) queryUsageStats).isEmpty()) {
                for (UsageStats usageStats : queryUsageStats) {
                    String packageName = usageStats.getPackageName();
                    Intrinsics.checkNotNull(packageName);
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    int launchCount = 0;
                    // System apps and packages that cannot be resolved are skipped
                    boolean skipped = false;
                    try {
                        PackageManager packageManager = getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Flags 0 request only basic package data. A package that is no longer
                        // installed throws NameNotFoundException, and the catch below marks it as
                        // skipped.
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        Intrinsics.checkNotNullExpressionValue(packageInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        if (applicationInfo == null) {
                            skipped = true;
                        } else if ((applicationInfo.flags & 1) != 0) {
                            skipped = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        skipped = true;
                    }
                    if (!skipped) {
                        // This app's own package is excluded from both lists.
                        if (!packageName.equals(getPackageName())) {
                            long totalTimeInForeground = usageStats.getTotalTimeInForeground();
                            // These two calls have their return values discarded and change
                            // nothing.
                            usageStats.getLastTimeUsed();
                            usageStats.getFirstTimeStamp();
                            Field declaredField;
                            try {
                                Class<?> cls = usageStats.getClass();
                                byte[] nameBytes = {};
                                byte[] keyBytes = {};
                                int index = 0;
                                int keyIndex = 0;
                                // Decodes the field name in place
                                while (index < nameBytes.length) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0;
                                    }
                                    nameBytes[index] ^= keyBytes[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                declaredField = cls.getDeclaredField(new String(nameBytes, charset));
                            } catch (NoSuchFieldException e2) {
                                e2.printStackTrace();
                                Log.e(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                        StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                declaredField = null;
                            }
                            // A checked IllegalAccessException from get is not caught here. It
                            // reaches the outer Throwable catch, which aborts the whole scan, so
                            // neither list is posted.
                            Object obj = declaredField != null ? declaredField.get(usageStats) : null;
                            // Any value that is not an Integer, including null, leaves launchCount
                            // at 0.
                            Integer num = obj instanceof Integer ? (Integer) obj : null;
                            if (num != null) {
                                launchCount = num;
                            }
                            // Records with zero foreground time are left out of the time list. The
                            // first record for a package creates an item, and later records for
                            // that package go to addForegroundTime on it, so the list holds at
                            // most one item per package.
                            if (totalTimeInForeground > 0L) {
                                // Linear search that stops at the first item with a matching
                                // package name. When nothing matches, obj is reset to null.
                                Iterator iterator = arrayList.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        obj = null;
                                        break;
                                    } else {
                                        obj = iterator.next();
                                        if (Intrinsics.areEqual(((AppUsageItem) obj).packageName, packageName)) {
                                            break;
                                        }
                                    }
                                }
                                AppUsageItem appUsageItem = (AppUsageItem) obj;
                                if (appUsageItem != null) {
                                    appUsageItem.addForegroundTime(totalTimeInForeground);
                                } else {
                                    arrayList.add(new AppUsageItem(0, packageName, totalTimeInForeground));
                                }
                            }
                            if (launchCount > 0) {
                                // One entry per app: the launches of its other records of the day are added to it
                                AppUsageItem launches = null;
                                // This scan does not break, so it keeps the last match. Because
                                // items are added only when no match exists, there is at most one
                                // match anyway.
                                for (Object item : arrayList2) {
                                    if (Intrinsics.areEqual(((AppUsageItem) item).packageName, packageName)) {
                                        launches = (AppUsageItem) item;
                                    }
                                }
                                if (launches != null) {
                                    launches.addLaunchCount(launchCount);
                                } else {
                                    arrayList2.add(new AppUsageItem(launchCount, packageName, 0L));
                                }
                            }
                            // These three logs run for every package that is not skipped, even
                            // when its time and launch count are both zero.
                            Log.e(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}).concat(packageName));
                            Log.e(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + totalTimeInForeground / 1000
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            Log.e(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + launchCount);
                        }
                    }
                }
            }
            // postValue lets the lists be delivered to observers on the main thread. groups
            // receives the foreground-time list sorted with SizeDescendingComparator, and
            // duplicates receives the launch list sorted with MediaItemComparator.
            viewModel.groups.postValue(CollectionsKt.sortedWith(arrayList, new SizeDescendingComparator<>()));
            viewModel.duplicates.postValue(CollectionsKt.sortedWith(arrayList2, new MediaItemComparator<>()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPreLoad() {
        super.onPreLoad();
        ActivityRecentAppsBinding component = getComponent();
        FragmentManager fragmentHost = getFragmentHost();
        byte[] messageBytes = {};
        byte[] keyBytes = {};
        int index = 0;
        int keyIndex = 0;
        // Decodes the check message in place
        while (index < messageBytes.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            messageBytes[index] ^= keyBytes[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(fragmentHost, new String(messageBytes, charset));
        Lazy menuItems = this.menuItems$delegate;
        List pages = (List) menuItems.getValue();
        // Titles are matched to pages by position: the screen-time title labels the first page and
        // the launch-times title labels the second.
        String[] strArr = {StorageUtils.getFormattedString(R.string.pmc9dl_st_screen_time), StorageUtils.getFormattedString(R.string.pmc9dl_st_launcher_times)};
        component.recentPager.setAdapter(new TitledPagerAdapter(fragmentHost, pages, strArr));
        // The offscreen limit equals the page count, so with two pages both stay alive, and
        // switching tabs does not rebuild them.
        getComponent().recentPager.setOffscreenPageLimit(((List) menuItems.getValue()).size());
        // The screen tab is checked before the listener is attached, so this initial selection
        // triggers no TabCheckListener callback.
        getComponent().tab.check(R.id.pmc9di_tabscreen);
        ActivityRecentAppsBinding component2 = getComponent();
        component2.tab.setOnCheckedChangeListener(new TabCheckListener(this));
    }

    @Override
    public final void setupLayout() {
        // Inflated with no parent and without attaching, so the layout's root becomes the binding
        // root that this activity sets as its content elsewhere.
        View inflate = getLayoutInflater().inflate(R.layout.activity_recentapps, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so a failed lookup can name the missing
        // view in the exception below.
        int i = R.id.pmc9di_done;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.pmc9di_done);
        if (appCompatButton != null) {
            i = R.id.pmc9di_recentpager;
            NoScrollPager noScrollPager = (NoScrollPager) ViewFinder.findChildViewById(inflate, R.id.pmc9di_recentpager);
            if (noScrollPager != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException before the remaining lookups run.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.pmc9di_tab;
                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.pmc9di_tab);
                if (radioGroup != null) {
                    i = R.id.pmc9di_tabscreen;
                    RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(inflate, R.id.pmc9di_tabscreen);
                    if (radioButton != null) {
                        i = R.id.pmc9di_tabstart;
                        RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(inflate, R.id.pmc9di_tabstart);
                        // Both radio buttons must be present for the binding to be created, even
                        // though only the group, the done button, the pager and the title are
                        // passed to it.
                        if (radioButton2 != null) {
                            i = R.id.pmc9di_title;
                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_title);
                            if (textView != null) {
                                setComponent(new ActivityRecentAppsBinding(constraintLayout, appCompatButton, noScrollPager, radioGroup, textView));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // For example, if the tab group is missing, i still equals R.id.pmc9di_tab, and the
        // exception message ends with that id's full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        byte[] messageBytes = {};
        byte[] keyBytes = {};
        int index = 0;
        int keyIndex = 0;
        // Decodes the error message prefix in place
        while (index < messageBytes.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            messageBytes[index] ^= keyBytes[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(messageBytes, charset).concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
