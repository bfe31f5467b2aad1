/*
 * Posts one network speed reading to NetSpeedActivity. The measured byte count and a second,
 * scaled figure are each shown as a formatted size followed by a smaller suffix, and their sum
 * drives the activity's progress animation. Each run rebuilds both texts from the byte value
 * captured at construction.
 */
package app.activityactions;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;

import com.belsavio.lioncleaner.activity.NetSpeedActivity;

import app.binding.NetSpeedBinding;
import app.storage.StorageUtils;
import crypto2.StringDecoder;
import rand.SpeedConfig;
import kotlin.jvm.internal.Intrinsics;

public final class NetSpeedUpdater implements Runnable {
    public final NetSpeedActivity activity;
    public final double bytes;

    public NetSpeedUpdater(NetSpeedActivity activity, double bytes) {
        this.activity = activity;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        int i = NetSpeedActivity.DEFAULT_PROGRESS;
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        NetSpeedActivity netSpeedActivity = this.activity;
        Intrinsics.checkNotNullParameter(netSpeedActivity, s);
        NetSpeedBinding binding = netSpeedActivity.getBinding();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        double d = this.bytes;
        spannableStringBuilder.append(StorageUtils.formatFileSize((long) d));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(StorageUtils.dpToPx(Float.valueOf(14.0f)));
        SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the whole suffix, giving it
        // a fixed size of 14 via dpToPx, while the number keeps the view's own text size.
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), 33);
        spannableStringBuilder.append(spannableString);
        binding.bytesText.setText(new SpannedString(spannableStringBuilder));
        // The second figure is the value of scale(7), truncated to long, times a tenth of the byte
        // count. If scale(7) gives 15, a reading of 10 MiB yields 15 MiB here.
        double d2 = (long) SpeedConfig.prefs.scale(7) * 0.1 * d;
        NetSpeedBinding binding2 = netSpeedActivity.getBinding();
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        spannableStringBuilder2.append(StorageUtils.formatFileSize((long) d2));
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(StorageUtils.dpToPx(Float.valueOf(14.0f)));
        SpannableString spannableString2 = new SpannableString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        spannableString2.setSpan(absoluteSizeSpan2, 0, spannableString2.length(), 33);
        spannableStringBuilder2.append(spannableString2);
        SpannedString spannedString = new SpannedString(spannableStringBuilder2);
        binding2.sizeText.setText(spannedString);
        // Progress is the combined figure as a percentage of 52428800 bytes, which is 50 MiB, so
        // 10 MiB plus 15 MiB gives 50.0. Nothing clamps the value, so sums above 50 MiB pass more
        // than 100.
        netSpeedActivity.animateNetProgress((float) (((d2 + d) * 100.0d) / 52428800.0d));
    }
}
