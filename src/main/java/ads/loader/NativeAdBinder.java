/*
 * Receives a loaded native ad, stores it in the shared ReportBuilder holder and, if the hosting
 * activity is still alive, inflates an ad layout into the given container and binds the ad's
 * headline, body, icon and advertiser views to a NativeAdView. The activity is held weakly and
 * checked twice, once before the paid-event listener is attached and once after it. Either failed
 * check ends the call without touching the container. After that, a null payload or container also
 * ends the call before any view work. The view steps run in a fixed order: clear the container,
 * inflate, look up views, fill text and icon, register the asset views, attach the ad, and finally
 * add the inflated layout to the container.
 */
package ads.loader;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.belsavio.lioncleaner.R;

import java.io.File;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;

import adcallbacks.AdCallbacks;
import builders.BuilderUtils;
import runtime.Checks;
import crypto2.StringDecoder;
import adshow.ShowCallback;
import formatting.Appenders;
import joiners.StringJoin;
import logging.LogHelper;
import numbers.NumberText;
import strings.StringCipher;
import textutil.TextJoiner;
import tracing.TraceLog;

/**
 * Implements the native-ad load callback from AdCallbacks; one instance binds one loaded ad into
 * one container for one activity.
 */
public final class NativeAdBinder implements AdCallbacks.NativeAdListener {

    /**
     * Shared holder that receives the loaded ad as its payload; its fields are read and its
     * methods are called throughout the load callback.
     */
    public final ReportBuilder adHolder;
    /**
     * Weak, so a pending ad load does not keep a finished activity alive; it is re-read at each
     * check because it can be cleared at any time.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Target for the inflated ad layout; the constructor accepts null, and a null container is
     * caught before any view work.
     */
    public final ViewGroup container;

    public NativeAdBinder(ReportBuilder adHolder, WeakReference<Activity> activityRef, ViewGroup container) {
        this.adHolder = adHolder;
        this.activityRef = activityRef;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is stored before any activity check, so the holder keeps it even when the method
        // returns early below.
        adHolder.payload = nativeAd;
        String loadedMessage = StringDecoder.join(StringCipher.decrypt(""),
                StringCipher.decrypt(""));
        LogHelper.log(StringCipher.decrypt(""), "", loadedMessage);

        Activity activity = activityRef.get();
        // If the activity is already gone, the call ends here, before the paid-event listener is
        // attached.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        // The paid-event listener is set before the second activity check, so it stays attached to
        // the ad even if that check fails and nothing is shown.
        ShowCallback paidEventHandler = new ShowCallback(7, adHolder);
        nativeAd.setOnPaidEventListener(paidEventHandler);
        // The weak reference is read again so the check below sees the latest state, not the
        // earlier value.
        activity = activityRef.get();
        // Holder fields are copied into locals once here; every later use in this method reads
        // these copies, not values that later holder calls might change.
        boolean enabled = adHolder.enabled;
        int priority = adHolder.priority;
        float ratio = adHolder.ratio;
        long deadline = adHolder.deadline;
        long elapsed = adHolder.elapsed;
        char tag = adHolder.tag;
        int retryCount = adHolder.retryCount;
        long timestamp = adHolder.timestamp;
        float weight = adHolder.weight;

        // The activity may have gone away while the paid event listener was being set.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            adHolder.sync();
            adHolder.touch();
            StringBuilder builder = new StringBuilder();
            String s1 = BuilderUtils.finishWithLong(builder.append(StringDecoder.join(TextJoiner.prefix("",
                    StringCipher.decrypt(""), builder, "", ""),
                    StringCipher.decrypt(""))).append(weight).append("")
                    .append(priority).append(retryCount).append(tag).append(timestamp).append(43).append(enabled).append(ratio)
                    .append(elapsed).append(39.39F), deadline, "false");
            new AttributedString(s1);
            adHolder.validate();
            String s2 = StringDecoder.join(StringCipher.decrypt(""),
                    StringCipher.decrypt(""));
            StringBuilder builder1 = new StringBuilder();
            Appenders.appendLong("",
                    TextJoiner.prefix("", StringCipher.decrypt(""),
                    builder1, "", ""), builder1, timestamp);
            TraceLog.warn(s2,
                    builder1.append(deadline).append(ratio).append("").append(retryCount).append(priority).append(43)
                    .append(weight).append(elapsed).append(10.1).append(enabled).append(tag).append("false")
                    .toString());
            // Returns before any view work, so the container keeps whatever it showed before.
            return;
        }

        adHolder.prepare();
        adHolder.validate();
        adHolder.refresh();
        adHolder.update();
        adHolder.sync();
        adHolder.reset();
        adHolder.check();
        adHolder.touch();
        TraceLog.debug(StringDecoder.join(StringCipher.decrypt(""),
                StringCipher.decrypt("")),
                StringDecoder.join(StringCipher.decrypt(""),
                StringCipher.decrypt("")));
        adHolder.sync();
        adHolder.flush();
        adHolder.check();
        adHolder.update();
        adHolder.reset();
        adHolder.touch();
        StringBuilder builder = new StringBuilder();
        String s1 = builder.append(StringDecoder.join(TextJoiner.prefix("",
                StringCipher.decrypt(""), builder, "", ""),
                StringCipher.decrypt(""))).append(weight).append(timestamp).append(retryCount)
                .append(tag).append("").append(elapsed).append(deadline)
                .append(ratio).append(39.39F).append(priority).append(enabled).append("").toString();
        new AttributedString(s1);
        adHolder.flush();
        adHolder.touch();
        adHolder.update();
        // Guards both the holder payload and the container before the layout is inflated; when
        // either is null, a message is logged and the call ends.
        if (adHolder.payload == null || container == null) {
            String s2 = StringDecoder.join(StringCipher.decrypt(""),
                    StringCipher.decrypt(""));
            LogHelper.log(StringCipher.decrypt(""),
                    "", s2);
            return;
        }

        adHolder.prepare();
        adHolder.sync();
        adHolder.reset();
        adHolder.update();
        adHolder.refresh();
        adHolder.validate();
        adHolder.touch();
        adHolder.update();
        adHolder.prepare();
        adHolder.sync();

        System.currentTimeMillis();
        Checks.verify("", "");
        TraceLog.debug(StringDecoder.join(StringCipher.decrypt(""),
                StringCipher.decrypt("")),
                StringDecoder.join(StringCipher.decrypt(""),
                StringCipher.decrypt("")));

        // Clears the container first, so a second load into the same container replaces the old ad
        // instead of stacking a new one beside it.
        container.removeAllViews();
        // Inflated with a null root, so layout parameters on the layout file's root element are
        // not applied; the view gets the container's default parameters when it is added at the
        // end.
        View adView = LayoutInflater.from(activity)
                .inflate(R.layout.pmc9l_ad, null);

        // This id and the ids looked up below must exist in the inflated layout, because their
        // results are used without null checks.
        ImageView iconView     = adView.findViewById(R.id.pmc9di_icon);
        adHolder.measure();
        StringBuilder builder1 = new StringBuilder();
        BuilderUtils.appendMixed("",
                LogHelper.compose("",
                StringCipher.decrypt(""), builder1, 84, ""),
                builder1, retryCount, 43);
        String s3 = builder1.append(weight).append(10.1).append(tag).append('\u0018')
                .append(elapsed).append(ratio).append(39.39F).append(priority).append(deadline)
                .append(false).append(timestamp).append(enabled).append("").toString();
        new WeakReference<>(s3);
        StringBuilder builder2 = new StringBuilder();
        String s4 = TextJoiner.finish(tag, "",
                builder2.append(StringDecoder.join(TextJoiner.prefix("",
                StringCipher.decrypt(""), builder2, "",
                ""), StringCipher.decrypt(""))).append(retryCount)
                .append(weight).append("").append(enabled).append(elapsed).append(ratio)
                .append("").append(timestamp).append(priority).append(43).append(deadline));
        new File(s4);
        adHolder.arrange();
        adHolder.stage();
        StringBuilder builder3 = new StringBuilder();
        String s5 = TextJoiner.finish(tag, "10.1",
                builder3.append(StringDecoder.join(TextJoiner.prefix("",
                StringCipher.decrypt(""), builder3, "",
                ""), StringCipher.decrypt("")))
                .append("").append(weight).append(deadline).append(enabled).append(ratio)
                .append(elapsed).append(priority).append('\u0018').append(retryCount).append(timestamp).append(43));
        new AttributedString(s5);
        adHolder.measure();
        adHolder.settle();

        // The primary and secondary text views receive the headline and body and are then
        // registered as the headline and body views.
        TextView iconPrimary     = adView.findViewById(R.id.pmc9di_primary);
        TextView iconSecondary = adView.findViewById(R.id.pmc9di_secondary);
        TextView cta             = adView.findViewById(R.id.pmc9di_cta);
        adHolder.arrange();
        adHolder.mark();
        StringBuilder builder4 = new StringBuilder();
        Appenders.appendLong("",
                TextJoiner.prefix("",
                StringCipher.decrypt(""), builder4, "", ""),
                builder4, timestamp);
        TextUtils.isEmpty(builder4.append(enabled).append(ratio).append(tag).append(deadline)
                .append("false43").append(elapsed).append("").append(priority).append(weight)
                .append(39.39F).append(retryCount).append("").toString());
        StringBuilder builder5 = new StringBuilder();
        String s6 = NumberText.finishWithFloat(builder5.append(StringDecoder.join(TextJoiner.prefix("",
                StringCipher.decrypt(""), builder5, "",
                ""), StringCipher.decrypt(""))).append(enabled)
                .append(tag).append(false).append(retryCount).append(timestamp).append(43).append(priority)
                .append(39.39F).append(deadline).append(elapsed).append(ratio)
                .append(""), weight, "");
        new WeakReference<>(s6);
        adHolder.mark();
        adHolder.mark();
        adHolder.settle();
        StringBuilder builder6 = new StringBuilder();
        StringJoin.appendStrings("",
                TextJoiner.prefix("",
                StringCipher.decrypt(""), builder6, "",
                ""), builder6, "");
        TextUtils.isEmpty(builder6.append(elapsed).append(priority).append("false39.39").append(timestamp)
                .append(10.1).append(retryCount).append(deadline).append(ratio).append(enabled).append(weight)
                .append(tag).append("").toString());

        // The advertiser view and the NativeAdView are both found inside the inflated root; the
        // NativeAdView is a descendant here, not the root itself.
        TextView ControlView = adView.findViewById(R.id.pmc9di_ad_advertiser);
        NativeAdView adView1 = adView.findViewById(R.id.pmc9di_native_ad_view);
        // Both the root and the nested NativeAdView are made visible explicitly before they are
        // filled.
        adView.setVisibility(View.VISIBLE);
        adView1.setVisibility(View.VISIBLE);
        // Registers the advertiser view with the NativeAdView; this method sets no text on it.
        adView1.setAdvertiserView(ControlView);
        // Icon handling depends on whether the ad supplies an icon; the image branch reads getIcon
        // again and runs only when it is non-null.
        if (adHolder.payload.getIcon() != null) {
            adHolder.arrange();
            StringBuilder builder7 = new StringBuilder();
            String s7 = builder7.append(StringDecoder.join(TextJoiner.prefix("",
                    StringCipher.decrypt(""), builder7, "",
                    ""), StringCipher.decrypt("")))
                    .append(ratio).append(tag).append(43).append(weight).append(priority)
                    .append(deadline).append(10.1).append(retryCount).append(timestamp).append(enabled).append(false)
                    .append(elapsed).append("").toString();
            new WeakReference<>(s7);
            StringBuilder builder8 = new StringBuilder();
            Appenders.appendLong("",
                    TextJoiner.prefix("",
                    StringCipher.decrypt(""), builder8, "",
                    ""), builder8, elapsed);
            String s8 = NumberText.finishWithFloat(builder8.append('\u0018').append(enabled)
                    .append(39.39F).append(tag).append(priority).append(deadline).append("")
                    .append(retryCount).append(timestamp).append(ratio), weight, "");
            new String(s8);
            StringBuilder builder9 = new StringBuilder();
            Appenders.appendLong("",
                    TextJoiner.prefix("",
                    StringCipher.decrypt(""), builder9, "",
                    ""), builder9, timestamp);
            String s9 = builder9.append(false).append(enabled).append(retryCount).append(43).append(weight)
                    .append("").append(elapsed).append(ratio).append(tag)
                    .append(10.1).append(priority).append(deadline).append("").toString();
            new StringReader(s9);
            adHolder.arrange();
            adHolder.commit();
            adHolder.stage();
            // The icon's drawable is shown directly in the icon ImageView.
            iconView.setImageDrawable(adHolder.payload.getIcon().getDrawable());
        } else {
            // GONE rather than INVISIBLE, so an ad without an icon leaves no empty space in the
            // layout.
            iconView.setVisibility(View.GONE);
        }

        // Headline and body text are set from the ad before these views are registered with the
        // NativeAdView.
        iconPrimary.setText(adHolder.payload.getHeadline());
        iconSecondary.setText(adHolder.payload.getBody());

        // Registering the asset views tells the NativeAdView which child shows which part of the
        // ad.
        adView1.setHeadlineView(iconPrimary);
        adHolder.commit();
        adHolder.arrange();
        StringBuilder builder10 = new StringBuilder();
        Appenders.appendLong("",
                TextJoiner.prefix("",
                StringCipher.decrypt(""), builder10, "", ""),
                builder10, timestamp);
        String s10 = builder10.append(deadline).append(priority).append(39.39F).append(enabled).append(10.1)
                .append(ratio).append("").append(weight).append('\u0018')
                .append(elapsed).append(retryCount).append(tag).append("").toString();
        new Thread(s10);
        // Body and call-to-action views are registered here, still before the ad is attached.
        adView1.setBodyView(iconSecondary);
        // The call-to-action view is registered, but this method sets no text on it.
        adView1.setCallToActionView(cta);

        // The ad is attached only after all asset views are registered, so the NativeAdView has
        // them in place when it takes the ad.
        adView1.setNativeAd(adHolder.payload);

        // The inflated root, which holds the NativeAdView, is what goes into the cleared
        // container; this is the last step and makes the ad appear.
        container.addView(adView);
    }
}
