package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import base.InflaterContextWrapper;

/**
 * The fragment base (androidx.fragment.app.Fragment) with the member names the fragments call.
 * The host activity is always one of the app's activities, so it is handed out as the activity base.
 */
public abstract class ActivityContext extends Fragment {

    public final InflaterContextWrapper getHostActivity() {
        return (InflaterContextWrapper) requireActivity();
    }

    public final Bundle getArgBundle() {
        return requireArguments();
    }

    public final Bundle requireArgs() {
        return requireArguments();
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    public final void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public final LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    public final void setArgs(Bundle args) {
        setArguments(args);
    }
}
