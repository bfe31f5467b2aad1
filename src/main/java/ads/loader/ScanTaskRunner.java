/*
 * Handles the outcome of an interstitial ad load and records it on the shared InterstitialAd
 * before reporting a boolean to the callback. On success, applyPayload stores the loaded ad in
 * presenter.adRequest, sets loaded, tracks an event named after the ad source, and then invokes
 * the callback. On failure, bindListener clears loaded, invokes the callback with false, and then
 * tracks the error code. Both paths log the ad item name only when AppAManagerPmc9dc.isDebug is
 * set.
 */
package ads.loader;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import aderrors.LoadError;
import adsdk.LoadedInterstitial;
import codec.Strings;
import crypto2.StringDecoder;
import io.StreamHelper;
import app.util.Logger;
import app.notify.DebugProbes;
import kotlin.jvm.functions.Function1;

public final class ScanTaskRunner
        extends DebugProbes {
    public final InterstitialAd presenter;
    public final Function1 callback;


    public ScanTaskRunner(InterstitialAd presenter, Function1 callback) {
        super(0);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void applyPayload(Object payload) {
        LoadedInterstitial request = (LoadedInterstitial) payload;

        if (AppAManagerPmc9dc.isDebug) {
            String tag = StringDecoder.decode(Strings.unpack(""), Strings.unpack(""));
            StringBuilder builder = new StringBuilder();
            StreamHelper.appendTo("", Strings.unpack(""), builder);
            Logger.logInfo(tag, builder.append(AppAManagerPmc9dc.getAdItemName(this.presenter.adItemName)).toString());

        }


        System.currentTimeMillis();

        // adRequest must be stored before trackEvent reads its source name below, or the read
        // would use the previous request.
        this.presenter.adRequest = request;
        this.presenter.loaded = true;
        DebugProbes.combineStrings("", "");

        this.presenter.trackEvent("", this.presenter.adRequest.getInfo().getSourceName());

         // Passes the loaded flag set just above, so the callback always receives true on this
         // path.
         callback.invoke(this.presenter.loaded);
    }


    @Override
    public void bindListener(LoadError exception) {
        if (AppAManagerPmc9dc.isDebug) {
            String tag = StringDecoder.decode(Strings.unpack(""), Strings.unpack(""));
            StringBuilder builder = new StringBuilder();
            StreamHelper.appendTo("", Strings.unpack(""), builder);
            builder.append(AppAManagerPmc9dc.getAdItemName(this.presenter.adItemName));
            StreamHelper.appendTo("", Strings.unpack(""), builder);
            Logger.logInfo(tag, builder.append(exception.message).toString());

        }

        this.presenter.loaded = false;
        // Here the callback fires before the event is tracked, the reverse of the order on the
        // success path.
        callback.invoke(false);

        System.currentTimeMillis();
        DebugProbes.combineStrings("", "");

        this.presenter.trackEvent("" + exception.code, "");
    }


}
