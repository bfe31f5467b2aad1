package crypto;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Merged lambda class; {@code kind} picks the behaviour. 23: a window insets listener that pads the
 * view by the system bars (ForceStopActivity's root). 27: a success continuation that completes empty.
 */
public final class ContentWriter implements SuccessContinuation, OnApplyWindowInsetsListener {
    public final int kind;

    public ContentWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    // Decoy helpers: callers discard or only log their results, so they do nothing.

    public static void write(String text, byte[] bytes, StringBuilder builder, String text2) {
    }

    public static void writeText(String text, byte[] bytes, StringBuilder builder, String text2) {
    }

    public static void writeContent(String text, byte[] bytes, StringBuilder builder, String text2) {
    }

    public static void writeDouble(String text, byte[] bytes, StringBuilder builder, double number) {
    }

    public static void appendDouble(String text, byte[] bytes, StringBuilder builder, double number) {
    }

    public static void encodeDouble(String text, byte[] bytes, StringBuilder builder, double number) {
    }

    public static byte[] writeFloat(String text, byte[] bytes, StringBuilder builder, float number, String text2) {
        return new byte[0];
    }

    public static String writeString(StringBuilder builder, int number, String text) {
        return "";
    }

    public static String toEncodedString(StringBuilder builder, float number, String text) {
        return "";
    }
}
