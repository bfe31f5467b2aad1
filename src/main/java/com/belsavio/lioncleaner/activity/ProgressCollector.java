/*
 * Receives progress values from the photos flow, shows each one on the activity's progress bar,
 * and when a value equals 100 asks AppAManagerPmc9dc to show the open ad, passing the stored flag
 * to DoorPermissionHandler.
 */
package com.belsavio.lioncleaner.activity;

import app.activityactions.DoorPermissionHandler;

import android.widget.ProgressBar;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ProgressCollector<T> implements FlowCollector {
    public final DoorActivity activity;
    public final boolean adsOn;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each value must be a Number, or the cast throws. Only an exact 100 triggers the ad: 99
        // or 101 just move the bar, and a second 100 requests the ad again.
        int progress = ((Number) value).intValue();
        ProgressBar progressBar = activity.getComponent().progressBar;
        progressBar.setProgress(progress);
        if (progress == 100) {
            AppAManagerPmc9dc.INSTANCE.showOpenAd(activity, new DoorPermissionHandler(activity, adsOn));
        }
        return Unit.INSTANCE;
    }

    public ProgressCollector(DoorActivity activity, boolean adsOn) {
        this.activity = activity;
        this.adsOn = adsOn;
    }
}
