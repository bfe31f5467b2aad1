package nVwnWn;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under its obfuscated name: {@code vUUMVmWwM_2.UvwWuUMnW} is getColor. */
public final class UvwWuUMnW_2 {

    private UvwWuUMnW_2() {
    }

    public static final class vUUMVmWwM_2 {

        private vUUMVmWwM_2() {
        }

        public static int UvwWuUMnW(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
