/*
 * Backs a RecyclerView list of installed apps, one row per PackageInfo showing label, icon, summed
 * storage size and a coarse "last used" label. Full binds read the label and icon from a lazily
 * supplied PackageManager, sizes from StorageSizeUtil, and the last-use time from a lazily
 * supplied list of UsageStats. A single selected row is tracked by position, and a payload-only
 * rebind refreshes just that row's check box. getSelectedPackage maps the tracked position back to
 * its PackageInfo.
 */
package adapter;

import android.app.usage.UsageStats;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import app.activityactions.BaseStoragePermissionActivity;
import app.binding.ItemBinding;
import crypto2.StringDecoder;
import kotlin.Lazy;
import kotlin.Triple;
import app.storage.StorageSizeUtil;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are indexed directly into packages, so item positions and list indices must stay in step
 * when the list changes.
 */
public final class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {
    public final BaseStoragePermissionActivity context;
    public final ArrayList<PackageInfo> packages;
    /**
     * Supplies the PackageManager on getValue(); getPackageManager casts the value and rejects
     * null.
     */
    public final Lazy packageManagerHolder;

    /**
     * Its value is read as a List of UsageStats when binding, searched by package name.
     */
    public final Lazy usageStatsHolder;
    /**
     * Position of the selected row; -1 means no row is selected, and both bind paths compare
     * against it.
     */
    public int selectedPosition;

    public AppAdapter(BaseStoragePermissionActivity context, ArrayList<PackageInfo> apps) {
        super();
        String methodSig = StringDecoder.decode(new byte[]{}, new byte[]{});
        String appsMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(apps, appsMessage);
        this.context = context;
        this.packages = apps;
        this.selectedPosition = -1;

        final AppAdapter adapter = this;

        this.packageManagerHolder = ViewFinder.lazy(new TaskDispatcher(0, adapter));

        this.usageStatsHolder = ViewFinder.lazy(new ProviderSupplier(0));
    }

    @Override
    public final void onBindViewHolder(AppViewHolder holder, int position, List payloads) {
        AppViewHolder appHolder = holder;
        String methodSig = StringDecoder.decode(new byte[]{}, new byte[]{});
        String payloadsMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(payloads, payloadsMessage);
        if (payloads.isEmpty()) {
            onBindViewHolder(appHolder, position);
        } else {
            boolean selected = position == this.selectedPosition;
            appHolder.binding.checkBox.setSelected(selected);
        }
    }

    @Override
    public final void onBindViewHolder(AppViewHolder holder, final int position) {
        AppViewHolder appHolder = holder;
        String methodSig = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Position must be a valid index into packages, otherwise get throws.
        final PackageInfo packageInfo = this.packages.get(position);
        PackageManager packageManager = this.getPackageManager();
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // PackageInfo.applicationInfo may be null; this check throws before the PackageManager
        // call would receive null.
        Intrinsics.checkNotNull(applicationInfo);
        CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
        String labelMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullExpressionValue(applicationLabel, labelMessage);
        PackageManager manager = this.getPackageManager();
        ApplicationInfo info = packageInfo.applicationInfo;
        Intrinsics.checkNotNull(info);
        Drawable applicationIcon = manager.getApplicationIcon(info);
        String iconMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullExpressionValue(applicationIcon, iconMessage);
        ItemBinding binding = appHolder.binding;
        binding.name.setText(applicationLabel);
        binding.logo.setImageDrawable(applicationIcon);
        // The three size components are summed, e.g. 10 MB + 2 MB + 1 MB is shown as the formatted
        // 13 MB.
        Triple sizes = StorageSizeUtil.queryAppSizes(packageInfo);
        long appSize = ((Number) sizes.getThird()).longValue();
        binding.size.setText(StorageUtils.formatFileSize((appSize + ((Number) sizes.getSecond()).longValue()) + ((Number) sizes.getFirst()).longValue()));
        boolean selected = position == this.selectedPosition;
        binding.checkBox.setSelected(selected);
        final String packageName = packageInfo.packageName;
        String packageNameMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullExpressionValue(packageName, packageNameMessage);
        // XOR-decode a string constant
        byte[] skippedBytes = {};
        byte[] skippedKey = {};
        int skippedIndex = 0;
        int skippedKeyIndex = 0;
        while (skippedIndex < skippedBytes.length) {
            if (skippedKeyIndex >= 8) {
                skippedKeyIndex = 0;
            }
            skippedBytes[skippedIndex] ^= skippedKey[skippedKeyIndex];
            skippedIndex++;
            skippedKeyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(skippedBytes, charset);
        Object usageStats = this.usageStatsHolder.getValue();
        byte[] usageMessageBytes = {};
        byte[] usageMessageKey = {};
        int usageIndex = 0;
        int usageKeyIndex = 0;
        while (usageIndex < usageMessageBytes.length) {
            if (usageKeyIndex >= 8) {
                usageKeyIndex = 0;
            }
            usageMessageBytes[usageIndex] ^= usageMessageKey[usageKeyIndex];
            usageIndex++;
            usageKeyIndex++;
        }
        Charset usageCharset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(usageStats, new String(usageMessageBytes, usageCharset));
        // first usage entry of this package, or null
        Iterator iterator = ((Iterable) (List) usageStats).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((UsageStats) found).getPackageName(), packageName));
        UsageStats stats = (UsageStats) found;
        long lastTimeStamp;
        // No usage entry gives 0, which is older than every threshold below and so ends at the "1
        // month ago" label.
        if (stats != null) {
            lastTimeStamp = stats.getLastTimeStamp();
        } else {
            lastTimeStamp = 0L;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Local midnight: a use since then was today
        long startOfToday = currentTimeMillis - (currentTimeMillis + TimeZone.getDefault().getOffset(currentTimeMillis)) % 86400000L;
        // Checked in order, first match wins: Long.MAX_VALUE and anything older than 29 days give
        // "1 month ago"; since local midnight gives today; then rolling windows of 1, 2, 3, 6, 13
        // and 29 days. E.g. a use 30 h ago fails today and the 24 h window but is within 48 h, so
        // "2 day ago"; a use 5 days ago first matches the 6-day window.
        String format = lastTimeStamp == Long.MAX_VALUE ? StorageUtils.getFormattedString(R.string.pmc9dl_st_1_month_ago) : lastTimeStamp >= startOfToday ? StorageUtils.getFormattedString(R.string.pmc9dl_st_toady) : lastTimeStamp >= currentTimeMillis - 86400000L ? StorageUtils.getFormattedString(R.string.pmc9dl_st_1_day_ago) : lastTimeStamp >= currentTimeMillis - 2 * 86400000L ? StorageUtils.getFormattedString(R.string.pmc9dl_st_2_day_ago) : lastTimeStamp >= currentTimeMillis - 3 * 86400000L ? StorageUtils.getFormattedString(R.string.pmc9dl_st_3_day_ago) : lastTimeStamp >= currentTimeMillis - 6 * 86400000L ? StorageUtils.getFormattedString(R.string.pmc9dl_st_1_week_within) : lastTimeStamp >= currentTimeMillis - 13 * 86400000L ? StorageUtils.getFormattedString(R.string.pmc9dl_st_2_week_within) : lastTimeStamp >= currentTimeMillis - 29 * 86400000L ? StorageUtils.getFormattedString(R.string.pmc9dl_st_3_week_within) : StorageUtils.getFormattedString(R.string.pmc9dl_st_1_month_ago);
        binding.time.setText(format);
        // A new listener is created on every full bind, holding this adapter and the position at
        // bind time.
        binding.root.setOnClickListener(new ToggleClickListener2(this, position, 0));
    }

    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        String methodSig = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(viewGroup, methodSig);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflated = LayoutInflater.from(this.context).inflate(R.layout.item_apps, viewGroup, false);
        // id always holds the view being looked up, so if a lookup fails the exception below names
        // that view.
        int id = R.id.pmc9di_checked;
        ImageView checkedView = (ImageView) ViewFinder.findView(inflated, R.id.pmc9di_checked);
        if (checkedView != null) {
            id = R.id.pmc9di_logo;
            ImageView logoView = (ImageView) ViewFinder.findView(inflated, R.id.pmc9di_logo);
            if (logoView != null) {
                id = R.id.pmc9di_name;
                TextView nameView = (TextView) ViewFinder.findView(inflated, R.id.pmc9di_name);
                if (nameView != null) {
                    id = R.id.pmc9di_size;
                    TextView sizeView = (TextView) ViewFinder.findView(inflated, R.id.pmc9di_size);
                    if (sizeView != null) {
                        id = R.id.pmc9di_time;
                        TextView timeView = (TextView) ViewFinder.findView(inflated, R.id.pmc9di_time);
                        if (timeView != null) {
                            // The inflated layout's root must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) inflated;
                            ItemBinding binding = new ItemBinding(root, checkedView, logoView, nameView, sizeView, timeView);
                            String methodSig2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            return new AppViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five child lookups returned null; the missing view's
        // resource name is appended to the message.
        String resourceName = inflated.getResources().getResourceName(id);
        byte[] messageBytes = {};
        byte[] messageKey = {};
        int index = 0;
        int keyIndex = 0;
        while (index < messageBytes.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            messageBytes[index] ^= messageKey[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(messageBytes, charset).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Reads the lazy holder's value and fails with an exception rather than returning null.
     */
    public final PackageManager getPackageManager() {
        Object value = this.packageManagerHolder.getValue();
        byte[] messageBytes = {};
        byte[] messageKey = {};
        int index = 0;
        int keyIndex = 0;
        while (index < messageBytes.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            messageBytes[index] ^= messageKey[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(value, new String(messageBytes, charset));
        return (PackageManager) value;
    }

    /**
     * Returns null for -1 and for a stale position beyond the current list size.
     */
    public final PackageInfo getSelectedPackage() {
        if (this.selectedPosition >= 0 && this.selectedPosition < this.packages.size()) {
            return packages.get(this.selectedPosition);
        } else {
            return null;
        }
    }

    @Override
    public final int getItemCount() {
        return this.packages.size();
    }

    /**
     * Holds the row binding so bind calls can reach the child views directly.
     */
    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public AppViewHolder(ItemBinding holder) {
            super(holder.root);
            byte[] nameBytes = {};
            byte[] nameKey = {};
            int index = 0;
            int keyIndex = 0;
            while (index < nameBytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                nameBytes[index] ^= nameKey[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(nameBytes, charset);
            this.binding = holder;
        }
    }
}
