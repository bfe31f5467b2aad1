/*
 * Inflates the settings screen, binds its five text views into an InfoPanelBinding, then attaches
 * click handlers and shows the app's version name. setupLayout looks up each child view in a fixed
 * order and stores the finished binding with setComponent. If any view is missing, it throws a
 * NullPointerException that names the missing resource. onPostLoad reads that stored binding
 * through getComponent, so it depends on setupLayout having completed first. Any exception raised
 * while wiring the views is rethrown unchanged through sneakyThrow.
 */
package com.belsavio.lioncleaner.activity;

import actions.NetClickListener;
import actions.ActivityClickListener;

import app.activityactions.ClickHandler;
import app.activityactions.ScanBaseActivity;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.InfoPanelBinding;

import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.util.view.ViewFinder;

public final class SettingActivity extends ScanBaseActivity<InfoPanelBinding> {
    public static final int ZERO_FLAG = 0;

    @Override
    public final void setupLayout() {
        View v = getLayoutInflater().inflate(R.layout.activity_setting, null, false);

        // Each lookup first records its resource id in id, so when a lookup fails, id still holds
        // that view's id.
        int id = R.id.pmc9di_policy;
        TextView startTextView = (TextView) ViewFinder.findChildViewById(v, R.id.pmc9di_policy);
        if (startTextView != null) {
            id = R.id.pmc9di_rating;
            TextView startTextView1 = (TextView) ViewFinder.findChildViewById(v, R.id.pmc9di_rating);
            if (startTextView1 != null) {
                // The root is cast only after two children are found; if the layout root is not a
                // ConstraintLayout, this cast throws ClassCastException instead of reaching the
                // named-resource error below.
                ConstraintLayout main = (ConstraintLayout) v;
                id = R.id.pmc9di_setting_title;
                TextView startTextView2 = (TextView) ViewFinder.findChildViewById(v, R.id.pmc9di_setting_title);
                if (startTextView2 != null) {
                    id = R.id.pmc9di_share;
                    TextView startTextView3 = (TextView) ViewFinder.findChildViewById(v, R.id.pmc9di_share);
                    if (startTextView3 != null) {
                        id = R.id.pmc9di_version;
                        TextView startTextView4 = (TextView) ViewFinder.findChildViewById(v, R.id.pmc9di_version);
                        if (startTextView4 != null) {
                            // This point is reached only when all five lookups returned non-null
                            // views; the early return skips the error path.
                            setComponent(new InfoPanelBinding(main, startTextView, startTextView1,
                                    startTextView2, startTextView3, startTextView4));
                            return;
                        }
                    }
                }
            }
        }

        // id holds the view that could not be found
        String startTitle = v.getResources().getResourceName(id);
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The message is the decoded prefix followed by the full resource name, for example
        // "package:id/name", taken from the id left by the failed lookup.
        String message = new String(bs, charset).concat(startTitle);
        throw new NullPointerException(message);
    }

    @Override
    public final void onPreLoad() {
    }

    @Override
    public final void onLateInit() {
    }

    @Override
    public final void onPostLoad() {
        // The whole body sits in one try block because getPackageInfo declares the checked
        // NameNotFoundException, which is rethrown unchecked below.
        try {
            InfoPanelBinding guideFile = getComponent();
            // Each listener is built from an integer selector and this activity, and each is
            // attached to a different text view of the binding.
            ActivityClickListener policyListener = new ActivityClickListener(7, this);
            guideFile.subtitleText.setOnClickListener(policyListener);

            InfoPanelBinding guideFile1 = getComponent();
            ClickHandler ratingListener = new ClickHandler(2, this);
            guideFile1.footerText.setOnClickListener(ratingListener);

            InfoPanelBinding guideFile2 = getComponent();
            app.activityactions.ActivityClickListener titleListener = new app.activityactions.ActivityClickListener(4, this);
            guideFile2.titleText.setOnClickListener(titleListener);

            InfoPanelBinding guideFile3 = getComponent();
            NetClickListener shareListener = new NetClickListener(9, this);
            guideFile3.detailText.setOnClickListener(shareListener);

            InfoPanelBinding guideFile4 = getComponent();
            // Passing 0 as flags requests only the basic package fields, which include
            // versionName.
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName;
            // A missing package record or a null versionName both fall back to blank text, so
            // setText always receives a non-null value.
            if (pi == null || (versionName = pi.versionName) == null) {
                versionName = "";
            }
            guideFile4.valueText.setText(versionName);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable escapes
        // unchanged; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }
}
