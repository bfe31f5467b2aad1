/*
 * Views come from the AppCompat delegate only when the activity is an AppCompatActivity. Otherwise
 * null is returned, LayoutInflater builds the view itself, and its text is not rewritten. Both
 * onCreateView overloads share this one path.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' layout inflater factory: AppCompat builds the views (so its widgets and tints
 * stay), then each text and hint the layout gave passes through LoggingResources.decodeText.
 */
public final class InflaterFactory implements LayoutInflater.Factory2 {
    public final Activity activity;

    public InflaterFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        if (activity instanceof AppCompatActivity) {
            view = ((AppCompatActivity) activity).getDelegate()
                    .createView(parent, name, context, attrs);
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // Empty text is skipped, so decodeText only sees content the layout actually set.
            // Hints go through the same check.
            if (text != null && text.length() > 0) {
                textView.setText(LoggingResources.decodeText(text));
            }
            CharSequence hint = textView.getHint();
            if (hint != null && hint.length() > 0) {
                textView.setHint(LoggingResources.decodeText(hint));
            }
        }
        // Subclasses of TextView, such as buttons and edit fields, get the same rewrite.
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
