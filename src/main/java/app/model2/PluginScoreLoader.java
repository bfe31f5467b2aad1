/*
 * Builds a class name in the constructor, and loadScore then creates that class reflectively with
 * the application Context and reads a double from one of its no-argument methods. A static helper
 * separately turns minutes into text from string resources. loadScore depends only on className,
 * which is fixed at construction, and it turns any Exception into 0.
 */
package app.model2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.storage.StorageUtils;

import com.belsavio.lioncleaner.MyApplication;
import com.belsavio.lioncleaner.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class PluginScoreLoader extends ViewModel {
    public final String className;

    public PluginScoreLoader() {
        // XOR-decode the class name with a repeating key
        byte[] data = new byte[]{};
        byte[] key = new byte[]{};
        int dataLength = data.length;
        int keyLength = key.length;

        int keyIndex = 0;
        int index = 0;

        // The key index wraps to 0 once it reaches the key length, so the key repeats across the
        // data.
        while(index < dataLength) {
            int currentKey = keyIndex;
            if (keyIndex >= keyLength) {
                currentKey = 0;
            }

            data[index] ^= key[currentKey];
            ++index;
            keyIndex = currentKey + 1;
        }

        // Decoded as UTF-8; loadScore passes this name to Class.forName.
        this.className = new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Under 60 minutes this yields the number plus the minute suffix. Otherwise it yields whole
     * hours, the hour suffix, the remaining minutes and the minute suffix: 135 gives 2, the hour
     * suffix, 15, the minute suffix. Negative input takes the first branch.
     */
    public static String formatDuration(int minutes) {
        if (minutes < 60) {
            return minutes + StorageUtils.getString(R.string.pmc9dl_st_min);
        } else {
            int hours = minutes / 60;
            int rest = minutes % 60;
            // The remainder is not zero-padded: 61 gives hours 1 and rest 1, each written as a
            // single digit.
            String text = hours + StorageUtils.getString(R.string.pmc9dl_st_h) + rest + StorageUtils.getString(R.string.pmc9dl_st_min);
            byte[] data = new byte[]{};
            byte[] key = new byte[]{};
            int index = 0;
            int keyIndex = 0;

            while(index < data.length) {
                int currentKey = keyIndex;
                if (keyIndex >= 8) {
                    currentKey = 0;
                }

                data[index] ^= key[currentKey];
                ++index;
                keyIndex = currentKey + 1;
            }

            Intrinsics.checkNotNullExpressionValue(text, new String(data, StandardCharsets.UTF_8));
            return text;
        }
    }

    public final double loadScore() {
        try {
            String className = this.className;
            double score;
            // Instantiate the class by name and call its no-argument method reflectively
            Class pluginClass = Class.forName(className);
            // The class needs a public constructor taking a Context; otherwise getConstructor
            // throws and the catch returns 0.
            Constructor constructor = pluginClass.getConstructor(Context.class);
            MyApplication instance = MyApplication.instance;
            Object plugin = constructor.newInstance(MyApplication.InstanceAccessor.getInstance());
            Class methodOwner = Class.forName(className);
            // The method is looked up with no parameter types and invoked with no arguments on the
            // new instance.
            Method method = methodOwner.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), (Class[])null);
            Object result = method.invoke(plugin, (Object[])null);
            // A null return fails this check and, like any other exception, ends in the catch.
            Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cast throws ClassCastException if the method returns anything other than a
            // Double, and that is also caught below.
            score = (Double) result;
            return score;
        } catch (Exception e) {
            return 0;
        }
    }
}
