/*
 * Each final method is a one-line alias for an activity getter, so aliases sharing a getter hand
 * back the same object. Three cover the support fragment manager, two each cover the view model
 * factory and the creation extras, and one covers the view model store.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The activity base (androidx.appcompat.app.AppCompatActivity) with the member names the activities
 * call: the fragment manager and the view model plumbing.
 */
public abstract class InflaterContextWrapper extends AppCompatActivity {

    public final FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public final FragmentManager getFragmentHost() {
        return getSupportFragmentManager();
    }

    public final CreationExtras getExtrasProducer() {
        return getDefaultViewModelCreationExtras();
    }

    public final ViewModelProvider.Factory getDefaultFactory() {
        return getDefaultViewModelProviderFactory();
    }

    /**
     * Calling this before the activity is attached to its application throws, as getViewModelStore
     * does.
     */
    public final ViewModelStore createStore() {
        return getViewModelStore();
    }

    public final ViewModelProvider.Factory createFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras createExtras() {
        return getDefaultViewModelCreationExtras();
    }
}
