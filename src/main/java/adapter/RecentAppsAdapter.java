/*
 * Shows one row per AppUsageItem in a RecyclerView, each with the app's icon and label, a text
 * line and a stop button. onCreateViewHolder inflates item_recent and wraps its four child views
 * in an ItemRecentBinding held by RecentAppViewHolder. onBindViewHolder resolves the row's package
 * through PackageManager and fills the text with either a launch count or a formatted usage time,
 * depending on showLaunchers. It then picks the button background by whether the package appears
 * in the usage stats of the last ten seconds, and hands clicks to ItemClickListener with this
 * adapter and the row position.
 */
package adapter;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import ads.loader.ResultHandler;
import app.model.AppUsageItem;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;
import crypto2.StringDecoder;
import databinding.ItemRecentBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAppsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list is kept by reference, so rows and getItemCount reflect changes made to it
     * elsewhere.
     */
    public final ArrayList entries;
    public ResultHandler helper;
    /**
     * Fixed at construction: true shows the launch-count text, false shows the usage duration.
     */
    public final boolean showLaunchers;

    public RecentAppsAdapter(Context context2, ArrayList entries2, boolean showLaunchers2) {
        StringDecoder.decode(new byte[0], new byte[0]);
        // Only entries is null-checked; context is stored without a check.
        Intrinsics.checkNotNullParameter(entries2, StringDecoder.decode(new byte[0], new byte[0]));
        this.context = context2;
        this.entries = entries2;
        this.showLaunchers = showLaunchers2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[0], new byte[0]));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent, parent, false);
        // i always holds the id of the view being looked up, so the failure path below can name
        // the first child that was missing.
        int i = R.id.pmc9di_applogo;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.pmc9di_applogo);
        if (imageView != null) {
            i = R.id.pmc9di_appname;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.pmc9di_appname);
            if (textView != null) {
                i = R.id.pmc9di_stop;
                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.pmc9di_stop);
                if (appCompatButton != null) {
                    i = R.id.pmc9di_time;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.pmc9di_time);
                    if (textView2 != null) {
                        // The inflated root is cast to ConstraintLayout, so item_recent must have
                        // that as its root element.
                        ItemRecentBinding binding = new ItemRecentBinding((ConstraintLayout) view, imageView, textView, appCompatButton, textView2);
                        StringDecoder.decode(new byte[0], new byte[0]);
                        return new RecentAppViewHolder(binding);
                    }
                }
            }
        }
        // getResourceName returns the qualified "package:type/entry" name, which is appended to
        // the message of the NullPointerException thrown below.
        String resourceName = view.getResources().getResourceName(i);
        // XOR-decode the message prefix
        byte[] message = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < message.length) {
            // The key index wraps after 8 bytes, so each message byte is combined with key byte
            // pos % 8.
            if (keyPos >= 8) {
                keyPos = 0;
            }
            message[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(message, charset).concat(resourceName);
        throw new NullPointerException(text);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            RecentAppViewHolder recentHolder = (RecentAppViewHolder) holder;
            StringDecoder.decode(new byte[0], new byte[0]);
            PackageManager pm = this.context.getPackageManager();
            ArrayList arrayList = this.entries;
            ApplicationInfo appInfo;
            try {
                // The allowWakeLock field is used as the package name to look up; flags 0 request
                // no extra metadata.
                appInfo = pm.getApplicationInfo(((AppUsageItem) arrayList.get(position)).allowWakeLock, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Uninstalled since the list was built: the row shows its package name and the default icon
                appInfo = new ApplicationInfo();
                appInfo.packageName = ((AppUsageItem) arrayList.get(position)).allowWakeLock;
            }
            Intrinsics.checkNotNullExpressionValue(appInfo, StringDecoder.decode(new byte[0], new byte[0]));
            // For the fallback ApplicationInfo, the label resolves from the bare package name.
            String appName = this.context.getPackageManager().getApplicationLabel(appInfo).toString();
            ((TextView) recentHolder.binding.appName).setText(appName);
            Drawable icon = this.context.getPackageManager().getApplicationIcon(appInfo);
            Intrinsics.checkNotNullExpressionValue(icon, StringDecoder.decode(new byte[0], new byte[0]));
            ((ImageView) recentHolder.binding.appLogo).setImageDrawable(icon);
            String loadDate = "";
            if (this.showLaunchers) {
                // The text is the item's label field followed by a space and the localized
                // launchers suffix.
                loadDate = ((AppUsageItem) arrayList.get(position)).label + " " + StorageUtils.getFormattedString(R.string.pmc9dl_st_launchers);
                Intrinsics.checkNotNullExpressionValue(loadDate, StringDecoder.decode(new byte[0], new byte[0]));
            } else {
                // usageTime is treated as milliseconds. Example: 3,725,000 ms gives time 3725 s,
                // time2 62 min, hour 1, min 2, sec 5, so the hour branch formats (1, 2). With
                // 45,000 ms, hour and min are 0 and only 45 seconds is formatted.
                long time = ((AppUsageItem) arrayList.get(position)).usageTime / 1000;
                long time2 = time / 60;
                int hour = (int) (time2 / 60);
                int min = (int) (time2 % 60);
                int sec = (int) (time % 60);
                if (hour > 0) {
                    loadDate = String.format(StringDecoder.decode(new byte[0], new byte[0]), Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(min)}, 2));
                    StringDecoder.decode(new byte[0], new byte[0]);
                } else if (min > 0) {
                    loadDate = String.format(StringDecoder.decode(new byte[0], new byte[0]), Arrays.copyOf(new Object[]{Integer.valueOf(min), Integer.valueOf(sec)}, 2));
                    StringDecoder.decode(new byte[0], new byte[0]);
                } else {
                    loadDate = String.format(StringDecoder.decode(new byte[0], new byte[0]), Arrays.copyOf(new Object[]{Integer.valueOf(sec)}, 1));
                    StringDecoder.decode(new byte[0], new byte[0]);
                }
            }
            ((TextView) recentHolder.binding.time).setText(loadDate);
            String packageName = ((AppUsageItem) arrayList.get(position)).allowWakeLock;
            StringDecoder.decode(new byte[0], new byte[0]);
            Intrinsics.checkNotNullParameter(packageName, StringDecoder.decode(new byte[0], new byte[0]));
            Object systemService = this.context.getSystemService(UsageStatsManager.class);
            Intrinsics.checkNotNullParameter(systemService, StringDecoder.decode(new byte[0], new byte[0]));
            long currentTimeMillis = System.currentTimeMillis();
            // Interval type 0 is UsageStatsManager.INTERVAL_DAILY, and the range covers the ten
            // seconds up to now.
            List<UsageStats> stats = ((UsageStatsManager) systemService).queryUsageStats(0, currentTimeMillis - 10000, currentTimeMillis);
            AppCompatButton appCompatButton = (AppCompatButton) recentHolder.binding.stopButton;
            if (stats != null) {
                boolean found = false;
                Iterator<UsageStats> it = stats.iterator();
                // The loop does not stop at a match; any entry with the same package name sets
                // found.
                while (it.hasNext()) {
                    if (packageName.equals(it.next().getPackageName())) {
                        found = true;
                    }
                }
                if (found) {
                    appCompatButton.setBackgroundResource(R.drawable.button_common);
                } else {
                    appCompatButton.setBackgroundResource(R.drawable.button_unable);
                }
            } else {
                // A null result gets the same disabled-looking background as no match.
                appCompatButton.setBackgroundResource(R.drawable.button_unable);
            }
            // The listener captures the position as it is at bind time.
            appCompatButton.setOnClickListener(new ItemClickListener(this, position));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword lets the compiler treat this path as
            // ending the method. The original Throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getItemCount() {
        return this.entries.size();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without searching for them
     * again.
     */
    public static final class RecentAppViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecentBinding binding;

        public RecentAppViewHolder(ItemRecentBinding binding2) {
            // The binding root becomes the holder's itemView.
            super((ConstraintLayout) binding2.root);
            // XOR-decodes a string that is not used further
            byte[] message = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < message.length) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                message[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
            this.binding = binding2;
        }
    }
}
