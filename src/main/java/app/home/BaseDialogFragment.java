/*
 * A base for dialog-style fragments whose content comes from a view binding of type BD.
 * onCreateView runs initViews, which must store a binding through setBinding, and then returns
 * that binding's root view. onViewCreated then calls the updateConstraints and startIntroAnimation
 * hooks, in that order. Both hooks are empty here, so subclasses override only what they need.
 * onStart widens the dialog window to the full screen width, sizes its height to the content and
 * clears its background.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.base.BaseFragment;
import base.BaseBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment<BD extends BaseBinding> extends BaseFragment {

    /**
     * Stays null until setBinding runs; getBinding throws while it is null.
     */
    public BD binding;

    /**
     * onCreateView calls this before reading getBinding(), so an override must call setBinding
     * here or view creation fails.
     */
    public abstract void initViews();

    public void updateConstraints() {
    }

    public void startIntroAnimation() {

    }

    /**
     * Returns the stored binding. If none is stored yet, it builds a message and throws through
     * Kotlin's uninitialized-property check instead of returning null.
     */
    public final BD getBinding() {
        if (binding != null) return binding;
        // XOR-decode the property name
        byte[] data = {};
        byte[] key = {};
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // Each data byte is XORed with the key byte at the same position, and the key index starts
        // again at zero once it passes the key's end.
        while (i < dataLength) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.throwUninitializedPropertyAccessException(new String(data, charset));
        // Kotlin's throwUninitializedPropertyAccessException always throws, so this line never
        // runs; it only gives the method an exit the compiler accepts.
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // XOR-decode the parameter name
        byte[] data = {};
        byte[] key = {};
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < dataLength) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Throws a NullPointerException naming the parameter if view is null, before either hook
        // runs.
        Intrinsics.checkNotNullParameter(view, new String(data, charset));
        // Constraints are set before the intro animation starts, so the animation begins from the
        // final layout.
        updateConstraints();
        startIntroAnimation();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // XOR-decode the parameter name
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        while (i < data.length) {
            // The key index here returns to zero after eight bytes.
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullParameter(inflater, new String(data, charset));
        initViews();
        // The root view is only available after initViews has stored a binding.
        return getBinding().getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window is only available once the dialog exists, so every step is guarded against
        // null.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.getWindow() != null) {
                Window window = this.dialog != null ? this.dialog.getWindow() : null;
                WindowManager.LayoutParams lp =
                        window != null ? window.getAttributes() : null;
                if (lp != null) {
                    // Full width with content height: the dialog spans the screen horizontally and
                    // grows only as tall as its layout.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                }
                if (lp != null) {
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                if (window != null) {
                    // Writing the attributes back is what makes the new width and height take
                    // effect.
                    window.setAttributes(lp);
                }
                if (window != null) {
                    // A transparent background removes the window's default backdrop, so only the
                    // layout itself is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }
    }

    public final void setBinding(BD binding) {
        // XOR-decode the parameter name; the result is unused
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        while (i < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // Replaces any earlier binding, with no check for null.
        this.binding = binding;
    }

}
