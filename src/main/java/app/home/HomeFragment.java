/*
 * Drives the home screen. bindViews inflates the home layout, checks that every required child
 * exists and wraps them in a ScrollLayoutBinding. setupListeners then gives the tappable views
 * their click listeners, and setupRecyclerView shows a small native ad slot, positions the
 * reminder view and, on first run only, starts an endlessly repeating animation on the icon. A
 * layout mode read from preferences picks which view the reminder is pinned to. The mode is
 * reapplied on every resume, and the animator is cancelled when the view is destroyed.
 */
package app.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import actions.NetClickListener;
import app.activityactions.ActionClickListener;
import app.activityactions.ActivityClickListener;
import app.activityactions.ClickDispatcher;
import app.activityactions.ClickHandler;
import app.activityactions.ScreenClickListener;
import app.binding.ScrollLayoutBinding;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;
import crypto2.StringDecoder;

public final class HomeFragment extends BaseBindingFragment<ScrollLayoutBinding> {


    @Override
    public final void setupListeners() {
        // The animation and the button get the same listener class with the same code, so tapping
        // either is handled alike.
        getBinding().animation.setOnClickListener(new ActionClickListener(6, this));
        getBinding().button.setOnClickListener(new ActionClickListener(6, this));
        getBinding().titleText.setOnClickListener(new ActivityClickListener(5, this));
        getBinding().hintText.setOnClickListener(new ClickDispatcher(7, this));
        getBinding().footerText.setOnClickListener(new NetClickListener(12, this));
        getBinding().subtitleText.setOnClickListener(new ClickHandler(5, this));
        getBinding().secondIcon.setOnClickListener(new ScreenClickListener(5, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplying on resume lets a layout mode saved while this screen was in the background
        // take effect when it returns.
        updateConstraints();
    }

    public final void updateConstraints() {
        // Modes 0 to 3 each pin the reminder to one view and show the divider. Any higher mode
        // hides the divider and leaves the constraints untouched. A negative mode passes this test
        // but matches no case, so the cloned constraints are reapplied unchanged.
        if (getLayoutMode() < 4) {
            getBinding().divider.setVisibility(View.VISIBLE);
            ConstraintSet set = new ConstraintSet();
            // The current constraints are copied first, so only the reminder's two connections
            // change and the rest of the layout keeps its rules.
            set.clone(getBinding().container);
            switch (getLayoutMode()) {
                case 0:
                    // In ConstraintSet, side 7 is END and side 3 is TOP. The reminder's end and
                    // top are tied to the same sides of the target with a 15 dp margin. For
                    // example, mode 2 places it 15 dp inside the top-end corner of the net view.
                    set.connect(R.id.pmc9di_remind, 7, R.id.pmc9di_device, 7, StorageUtils.dpToPx(15));
                    set.connect(R.id.pmc9di_remind, 3, R.id.pmc9di_device, 3, StorageUtils.dpToPx(15));
                    break;
                case 1:
                    set.connect(R.id.pmc9di_remind, 7, R.id.pmc9di_battery, 7, StorageUtils.dpToPx(15));
                    set.connect(R.id.pmc9di_remind, 3, R.id.pmc9di_battery, 3, StorageUtils.dpToPx(15));
                    break;
                case 2:
                    set.connect(R.id.pmc9di_remind, 7, R.id.pmc9di_net, 7, StorageUtils.dpToPx(15));
                    set.connect(R.id.pmc9di_remind, 3, R.id.pmc9di_net, 3, StorageUtils.dpToPx(15));
                    break;
                case 3:
                    set.connect(R.id.pmc9di_remind, 7, R.id.pmc9di_recent, 7, StorageUtils.dpToPx(15));
                    set.connect(R.id.pmc9di_remind, 3, R.id.pmc9di_recent, 3, StorageUtils.dpToPx(15));
                    break;
            }
            set.applyTo(getBinding().container);
            // Clearing the stored set keeps the layout on the parameters just applied, and
            // requestLayout then re-measures with them.
            getBinding().container.setConstraintSet(null);
            getBinding().container.requestLayout();
        } else {
            getBinding().divider.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupRecyclerView() {
        // Shows a small native ad in the frame container for the host activity. Constraints are
        // then applied once here as well as on every resume.
        AppAManagerPmc9dc.loadAndShowNativeSmall(getHostActivity(), StringDecoder.decode(new byte[] {}, new byte[] {}), getBinding().frame);
        updateConstraints();
        // The flag reads true when nothing is stored, so the animation runs on the first launch.
        // Writing false straight away hides the icon on later calls, where the else branch runs
        // instead.
        if (SPUtilsPmc9dc.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true)) {
            SPUtilsPmc9dc.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            // XOR-decode the animated property name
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
            String propertyName = new String(data, charset);
            // The six keyframes are evenly spaced in the animation fraction, so each of the five
            // steps takes a fifth of the 2000 ms. The last step, 0 to 0, holds still. With
            // REVERSE, the backward pass begins with that same hold, so the icon rests for two
            // fifths in a row between passes.
            animator = ObjectAnimator.ofFloat(getBinding().icon, propertyName, 0.0F, 50.0F, 0.0F, 50.0F, 0.0F, 0.0F);
            if (animator != null) {
                animator.setDuration(2000L); // 2秒
            }
            if (animator != null) {
                animator.setRepeatMode(ValueAnimator.REVERSE);
            }
            if (animator != null) {
                animator.setRepeatCount(ValueAnimator.INFINITE);
            }
            if (animator != null) {
                animator.start();
            }
        } else {
            getBinding().icon.setVisibility(View.GONE);
        }
    }

    /**
     * Set only on the first-run branch of setupRecyclerView; otherwise it stays null.
     */
    public ObjectAnimator animator;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The first-run hand animation repeats without end: it stops with the view it moves
        if (animator != null) {
            animator.cancel();
        }
    }


    @Override
    public final void bindViews() {
        // Inflated without a parent; the binding built below holds the root from then on.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        // id always holds the last id tried, so a failed lookup leaves the missing view's id here
        // for the error message.
        int id = R.id.pmc9di_anim;
        missing_id:
        {
            // Each lookup breaks out of the labelled block at the first child that is missing.
            // Every one of these ids must exist, including views the binding does not receive.
            View anim = ViewFinder.findChildViewById(rootView, id);
            if (anim == null) {
                break missing_id;
            }

            id = R.id.pmc9di_animspace;
            View animspace = ViewFinder.findChildViewById(rootView, id);
            if (animspace == null) {
                break missing_id;
            }

            id = R.id.pmc9di_battery;
            View battery = ViewFinder.findChildViewById(rootView, id);
            if (battery == null) {
                break missing_id;
            }

            id = R.id.pmc9di_bcg;
            View bcg = ViewFinder.findChildViewById(rootView, id);
            if (bcg == null) {
                break missing_id;
            }

            id = R.id.pmc9di_clean;
            View clean = ViewFinder.findChildViewById(rootView, id);
            if (clean == null) {
                break missing_id;
            }

            id = R.id.pmc9di_device;
            View device = ViewFinder.findChildViewById(rootView, id);
            if (device == null) {
                break missing_id;
            }

            id = R.id.pmc9di_hand;
            View hand = ViewFinder.findChildViewById(rootView, id);
            if (hand == null) {
                break missing_id;
            }

            id = R.id.pmc9di_home_cons;
            View home_cons = ViewFinder.findChildViewById(rootView, id);
            if (home_cons == null) {
                break missing_id;
            }

            id = R.id.pmc9di_native;
            View native_ = ViewFinder.findChildViewById(rootView, id);
            if (native_ == null) {
                break missing_id;
            }

            id = R.id.pmc9di_net;
            View net = ViewFinder.findChildViewById(rootView, id);
            if (net == null) {
                break missing_id;
            }

            id = R.id.pmc9di_recent;
            View recent = ViewFinder.findChildViewById(rootView, id);
            if (recent == null) {
                break missing_id;
            }

            id = R.id.pmc9di_remind;
            View remind = ViewFinder.findChildViewById(rootView, id);
            if (remind == null) {
                break missing_id;
            }

            id = R.id.pmc9di_sc;
            View sc = ViewFinder.findChildViewById(rootView, id);
            if (sc == null) {
                break missing_id;
            }

            id = R.id.pmc9di_setting;
            View setting = ViewFinder.findChildViewById(rootView, id);
            if (setting == null) {
                break missing_id;
            }

            id = R.id.pmc9di_space;
            View space = ViewFinder.findChildViewById(rootView, id);
            if (space == null) {
                break missing_id;
            }

            id = R.id.pmc9di_wc;
            View wc = ViewFinder.findChildViewById(rootView, id);
            if (wc == null) {
                break missing_id;
            }


            // Each view is cast to the type the binding expects. The root must be a
            // NestedScrollView, and a view of the wrong type throws a ClassCastException here.
            setBinding(new ScrollLayoutBinding((NestedScrollView) rootView,(LottieAnimationView) anim,(TextView) battery,bcg,(AppCompatButton) clean,(TextView) device,(ImageView) hand,(ConstraintLayout) home_cons,(FrameLayout) native_,(TextView) net,(TextView) recent,remind,(ImageView) setting));
            // Returning here skips the error path below, which runs only after a break.
            return;
        }

        // getResourceName gives the full name in package:type/entry form, so the message names
        // exactly which child was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        // XOR-decode the error message prefix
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
        throw new NullPointerException(new String(data, charset).concat(resourceName));

    }

    /**
     * Reads an int preference that defaults to 0, so with nothing stored the reminder is pinned to
     * the device view. Being static, it can be read without a fragment instance.
     */
    public static int getLayoutMode() {
        // XOR-decode the preference key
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
        return SPUtilsPmc9dc.getInt(new String(data, charset), 0);
    }

}
