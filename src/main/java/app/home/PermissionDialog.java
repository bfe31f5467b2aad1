/*
 * Permission prompt dialog built on BaseDialogFragment with a RowCardBinding. Factory stores two
 * booleans in the arguments, and updateConstraints reads them back to swap the button, title and
 * subtitle text. startIntroAnimation wires three click targets and, on API 30 and later, shows an
 * extra container and starts an endless icon animation, which onDestroyView cancels. initViews
 * inflates the layout and sets the binding that the other methods read.
 */
package app.home;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.belsavio.lioncleaner.R;

import java.nio.charset.StandardCharsets;

import actions.ActivityClickListener;

import app.activityactions.ActionClickListener;
import app.activityactions.ClickHandler;
import app.binding.RowCardBinding;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;



import crypto2.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PermissionDialog extends BaseDialogFragment<RowCardBinding> {


    /**
     * Build the dialog through newInstance so that the two flags are in the arguments that
     * updateConstraints reads.
     */
    public static final class Factory {
        public static PermissionDialog newInstance(boolean z, boolean z2) {
            final Bundle bundle = new Bundle();
            // Each flag is stored under its own key, and both are read back in updateConstraints.
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
            bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z2);
            final PermissionDialog dialog = new PermissionDialog();
            dialog.setArgs(bundle);
            return dialog;
        }
    }

    /**
     * Public slot for a Boolean result callback; nothing in this class assigns it, so it stays
     * null unless it is set from outside.
     */
    public Function1<? super Boolean, Unit> resultCallback;

    /**
     * Kept so that onDestroyView can cancel the repeating animation; it stays null below API 30,
     * where no animation starts.
     */
    public ObjectAnimator animator;

    @Override
    public final void updateConstraints() {
        // When the first flag is true, the button shows the go-to-settings text instead of the
        // layout's own label.
        if (requireArgs().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getBinding().button.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_go_setting));
        }
        // When the second flag is false, the title and subtitle switch to the usage-access
        // wording; when it is true, the layout's text stays.
        if (!requireArgs().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getBinding().titleText.setText(
                    StorageUtils.getFormattedString(R.string.pmc9dl_st_usage_permission_desc));
            getBinding().subtitleText.setText(
                    StorageUtils.getFormattedString(R.string.pmc9dl_st_access_usage));
        }
    }

    @Override
    public final void startIntroAnimation() {
        getBinding().image.setOnClickListener(
                new ActionClickListener(7, this));
        getBinding().button.setOnClickListener(
                new ActivityClickListener(9, this));
        getBinding().container.setOnClickListener(
                new ClickHandler(6, this));
        // Below API 30 the container is hidden and no animator is created, which is why
        // onDestroyView checks for null.
        if (Build.VERSION.SDK_INT >= 30) {
            getBinding().container.setVisibility(View.VISIBLE);
            final RowCardBinding binding = getBinding();
            final byte[] bArr = {};
            final byte[] bArr2 = {};
            int i = 0;
            for (int i2 = 0; i < bArr.length; i2++) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
                i++;
            }
            // endless back-and-forth hint animation on the hand icon
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(binding.icon,
                    new String(bArr, StandardCharsets.UTF_8),
                    new float[]{0.0f, 50.0f, 0.0f, 50.0f, 0.0f, 0.0f});
            // The six keyframes form five equal steps of 400 ms each: 0 to 50, back to 0, to 50
            // again, back to 0, then a 400 ms hold at 0.
            ofFloat.setDuration(2000L);
            // Mode 2 is ValueAnimator.REVERSE and count -1 is INFINITE, so the cycle plays forward
            // and then backward without end.
            ofFloat.setRepeatMode(2);
            ofFloat.setRepeatCount(-1);
            ofFloat.start();
            // Stored so that the never-ending animation can be cancelled when the view is
            // destroyed.
            this.animator = ofFloat;
            return;
        }
        getBinding().container.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The hint animation repeats without end: it stops with the dialog's views
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void initViews() {
        final View inflate = getInflater().inflate(
                R.layout.dialog_permission, null, false);
        // n3 tracks the id being looked up, so the error after the chain can name the first child
        // that was not found.
        int n3 = R.id.pmc9di_allfile;
        final RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.pmc9di_allfile);
        if (relativeLayout != null) {
            n3 = R.id.pmc9di_close;
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_close);
            if (imageView != null) {
                n3 = R.id.pmc9di_content;
                final TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_content);
                if (textView != null) {
                    n3 = R.id.pmc9di_content2;
                    final TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_content2);
                    if (textView2 != null) {
                        n3 = R.id.pmc9di_hand;
                        final ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_hand);
                        if (imageView2 != null) {
                            n3 = R.id.pmc9di_logo;
                            final ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_logo);
                            if (imageView3 != null) {
                                n3 = R.id.pmc9di_ok;
                                final AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.pmc9di_ok);
                                if (appCompatButton != null) {
                                    n3 = R.id.pmc9di_switch;
                                    // The logo and switch views must exist for the binding to be
                                    // built, although only seven views are passed into
                                    // RowCardBinding.
                                    final ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_switch);
                                    if (imageView4 != null) {
                                        setBinding(new RowCardBinding((FrameLayout) inflate, relativeLayout, imageView, textView, textView2, imageView2, appCompatButton));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // a required child view is missing: report the id that was not found
        final String resourceName = inflate.getResources().getResourceName(n3);
        final byte[] bArr = {};
        final byte[] bArr2 = {};
        int i = 0;
        for (int i2 = 0; i < bArr.length; i2++) {
            if (i2 >= 8) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
            i++;
        }
        // Throwing here makes a layout that lacks any of these children fail at once, when the
        // dialog builds its views.
        throw new NullPointerException(new String(bArr, StandardCharsets.UTF_8).concat(resourceName));
    }
}
