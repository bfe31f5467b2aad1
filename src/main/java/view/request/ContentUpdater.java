/*
 * Acts as a Kotlin one-argument function whose behaviour is chosen by the kind passed at
 * construction. Kind 0 turns an image request into a placeholder image built from a drawable
 * resource. Every other kind takes a Boolean flag, records a timestamp only when it is true, and
 * on both branches sends a message through ComponentDispatcher.
 */
package view.request;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;

import ads.loader.TokenGate;
import coil3.Image_androidKt;
import coil3.request.ImageRequest;
import app.util.view.ComponentDispatcher;
import codec2.Strings;
import crypto2.StringDecoder;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;

public final class ContentUpdater implements Function1 {
    public final int kind;

    public ContentUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any kind other than 0 takes the default branch, so kinds 1 and 7 behave the same.
        switch (this.kind) {
            case 0:
                ImageRequest it = (ImageRequest) p1;
                Object obj = it.getContext();
                // The drawable is resolved with the request's own context, so the placeholder
                // follows that context's resources.
                return Image_androidKt.asImage(ContextCompat.getDrawable((android.content.Context) obj, R.drawable.photo_default));
            default:
                // Unboxing throws NullPointerException if the payload is null rather than a
                // Boolean.
                if (((Boolean) p1).booleanValue()) {
                    // The current wall-clock time in milliseconds is stored under the secondary
                    // expiry key; a false flag leaves any stored value untouched.
                    SPUtilsPmc9dc.putLong(TokenGate.secondaryExpiryKey, System.currentTimeMillis());
                    byte[] keyBytes = Strings.toBytes("");
                    byte[] dataBytes = Strings.toBytes("");
                    // The key handed to sendEncoded is decoded from two byte arrays just before
                    // dispatch.
                    String key = StringDecoder.decode(keyBytes, dataBytes);
                    byte[] channelBytes = Strings.toBytes("");
                    ComponentDispatcher.sendEncoded(channelBytes, "", key);
                } else {
                    byte[] keyBytes2 = Strings.toBytes("");
                    byte[] dataBytes2 = Strings.toBytes("");
                    String key2 = StringDecoder.decode(keyBytes2, dataBytes2);
                    byte[] channelBytes2 = Strings.toBytes("");
                    ComponentDispatcher.sendEncoded(channelBytes2, "", key2);
                }
                // These kinds return null rather than Unit.
                return null;
        }
    }
}
