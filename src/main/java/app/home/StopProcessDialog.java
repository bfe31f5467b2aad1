/*
 * Two-choice dialog on BaseDialogFragment, whose LabelBinding holds the root FrameLayout and the
 * exit and keep text views. initViews inflates the layout and builds the binding, and
 * startIntroAnimation attaches a click listener to each of the two views. updateConstraints does
 * nothing, so the layout's own text is shown as is.
 */
package app.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belsavio.lioncleaner.R;

import java.nio.charset.StandardCharsets;

import adapter.TaskDispatcher;

import app.activityactions.ClickDispatcher;
import app.activityactions.ScreenClickListener;
import app.binding.LabelBinding;
import app.util.view.ViewFinder;

public final class StopProcessDialog extends BaseDialogFragment<LabelBinding> {

    /**
     * Public hook for the opener; this class never assigns or calls it, so it stays null unless it
     * is set from outside.
     */
    public TaskDispatcher dismissListener;

    @Override
    public final void updateConstraints() {
    }

    @Override
    public final void startIntroAnimation() {
        getBinding().valueText.setOnClickListener(
                new ClickDispatcher(8, this));
        getBinding().label.setOnClickListener(
                new ScreenClickListener(6, this));
    }

    @Override
    public final void initViews() {
        final View inflate = getInflater().inflate(
                R.layout.dialog_stop_precess, null, false);
        // n3 follows the lookup, so the exception below names the first missing id.
        int n3 = R.id.pmc9di_exit;
        final TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_exit);
        if (textView != null) {
            n3 = R.id.pmc9di_keep;
            final TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.pmc9di_keep);
            if (textView2 != null) {
                setBinding(new LabelBinding((FrameLayout) inflate, textView, textView2));
                return;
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
        // A missing exit or keep view ends here in a NullPointerException carrying the resource
        // name.
        throw new NullPointerException(new String(bArr, StandardCharsets.UTF_8).concat(resourceName));
    }
}
