package actions;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

// Mirrors Material's text-field clear-text end-icon delegate
// (com.google.android.material.textfield.ClearTextEndIconDelegate). Only NetClickListener kind 0, the copy of
// its end-icon click listener that no app code reaches, uses it.
public final class ClearableTextHolder {
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public ClearableTextHolder(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public final void clearText() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
