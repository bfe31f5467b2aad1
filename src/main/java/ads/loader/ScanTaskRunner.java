package ads.loader;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import aderrors.LoadError;
import adtypes.LoadedAd;
import codec.Strings;
import crypto.StringDecoder;
import io.StreamHelper;
import app.util.Logger;
import app.notify.DebugProbes;

public final class ScanTaskRunner
        extends DebugProbes {
    public final AdLoader2 presenter;
    public final functions.BooleanCallback callback;


    public ScanTaskRunner(AdLoader2 presenter, functions.BooleanCallback callback) {
        super(0);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void applyPayload(Object payload) {
        LoadedAd request = (LoadedAd) payload;

        if (AppAManagerPmc9dc.isDebug) {
            String tag = StringDecoder.decode(Strings.unpack(""), Strings.unpack(""));
            StringBuilder builder = new StringBuilder();
            StreamHelper.appendTo("", Strings.unpack(""), builder);
            Logger.logInfo(tag, builder.append(AppAManagerPmc9dc.getAdItemName(this.presenter.adItemName)).toString());

        }


        System.currentTimeMillis();

        this.presenter.adRequest = request;
        this.presenter.loaded = true;
        DebugProbes.combineStrings("", "");

        this.presenter.initAd("", this.presenter.adRequest.getInfo().getSourceName());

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
        callback.invoke(false);

        System.currentTimeMillis();
        DebugProbes.combineStrings("", "");

        this.presenter.initAd("" + exception.code, "");
    }


}
