/*
 * Reacts to the lifecycle and error callbacks of CleanupListener by emitting diagnostic output.
 * Most callbacks pass two StringDecoder results, each built from a pair of Strings-decoded values,
 * to DebugLogger.logFlow and then call DebugProbes.combineStrings. reportState instead sends its
 * values through ComponentDispatcher.sendEncoded. showMessage is the only callback that uses its
 * input. None of the callbacks read or change fields, so they can run in any order.
 */
package ads.loader;

import app.cleanup.CleanupListener;
import aderrors.LoadError;
import app.notify.DebugProbes;
import app.notify.DebugLogger;
import app.util.view.ComponentDispatcher;
import codec2.Strings;
import crypto2.StringDecoder;
import io.StreamHelper;

public final class CleanupActions extends CleanupListener {
    public final ReportBuilder host;

    public CleanupActions(ReportBuilder reportBuilder) {
        this.host = reportBuilder;
    }

    @Override
    public final void onStart() {
        DebugLogger.logFlow(StringDecoder.decode(Strings.decode(""), Strings.decode("")), StringDecoder.decode(Strings.decode(""), Strings.decode("")));
        DebugProbes.combineStrings("", "");
        System.currentTimeMillis();
    }

    @Override
    public final void onStop() {
        DebugLogger.logFlow(StringDecoder.decode(Strings.decode(""), Strings.decode("")), StringDecoder.decode(Strings.decode(""), Strings.decode("")));
        System.currentTimeMillis();
        DebugProbes.combineStrings("", "");
    }

    @Override
    public final void showMessage(LoadError message) {
        String decode = StringDecoder.decode(Strings.decode(""), Strings.decode(""));
        StringBuilder sb = new StringBuilder();
        // appendTo writes the prefix into sb before the error text is added, so the logged message
        // is that prefix followed by LoadError.message.
        StreamHelper.appendTo("", Strings.decode(""), sb);
        DebugLogger.logFlow(decode, sb.append(message.message).toString());
        System.currentTimeMillis();
        DebugProbes.combineStrings("", "");
    }

    @Override
    public final void reportState() {
        DebugProbes.combineStrings("", "");
        System.currentTimeMillis();
        String s4 = "";
        String decode = StringDecoder.decode(Strings.decode(""), Strings.decode(""));
        // This callback writes to the dispatcher rather than the logger: the decoded key goes
        // first, then s4, then the StringDecoder result.
        ComponentDispatcher.sendEncoded(Strings.decode(""), s4, decode);

    }

    @Override
    public final void onResume() {
        DebugLogger.logFlow(StringDecoder.decode(Strings.decode(""), Strings.decode("")), StringDecoder.decode(Strings.decode(""), Strings.decode("")));
        DebugProbes.combineStrings("", "");
    }

    @Override
    public final void onDestroy() {
        DebugLogger.logFlow(StringDecoder.decode(Strings.decode(""), Strings.decode("")), StringDecoder.decode(Strings.decode(""), Strings.decode("")));
        System.currentTimeMillis();
        DebugProbes.combineStrings("", "");
    }
}
