package actions;

import android.animation.ValueAnimator;

import app.binding.NetSpeedBinding;

import com.belsavio.lioncleaner.activity.NetSpeedActivity;

/**
 * Moves the speed gauge with its animator: the ring shows the value (0 to 100) and the needle
 * turns from -120 degrees at 0 to +120 degrees at 100.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private static final float SWEEP_DEGREES = 240f;

    public final int kind;
    public final NetSpeedActivity activity;

    public AnimationUpdateListener(int kind, NetSpeedActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        NetSpeedBinding binding = activity.getComponent();
        binding.progressBar.setProgress(value);
        binding.layout.setRotation(value / 100f * SWEEP_DEGREES - SWEEP_DEGREES / 2);
    }
}
