/*
 * A predicate over CleanBean objects: it returns true only for beans whose clean type equals the
 * one given at construction and whose getParent() is false.
 */
package app.activityactions;

import com.belsavio.lioncleaner.beans.CleanBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CleanTypeFilter implements Function1 {
    /**
     * The clean type to match, compared with != against each bean's getCleanType().
     */
    public final int cleanType;

    public CleanTypeFilter(int i) {
        this.cleanType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches = true;
        CleanBean cleanBean = (CleanBean) obj;
        // XOR-decode the embedded parameter name with a repeating key
        byte[] data = {-125, -62};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < key.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullParameter(cleanBean, new String(data, charset));
        // Matches top-level beans of the requested clean type only
        return cleanBean.getCleanType() != this.cleanType || cleanBean.getParent() ? false : matches;
    }
}
