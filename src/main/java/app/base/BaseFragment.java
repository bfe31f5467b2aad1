package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog fragment base (androidx.fragment.app.DialogFragment) with the member names the dialogs
 * and their callers use. {@link #dialog} is the dialog the fragment shows while its view exists.
 */
public abstract class BaseFragment extends DialogFragment {

    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog = null;
    }

    public final Bundle requireArgs() {
        return requireArguments();
    }

    public final void setArgs(Bundle args) {
        setArguments(args);
    }

    public final LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    /** DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss) as called: a plain dismiss. */
    public final void dismiss(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public final void observeViewModel(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    public final void refresh(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }
}
