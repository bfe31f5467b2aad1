package base;

import android.view.View;

/** A view binding (androidx.viewbinding.ViewBinding): gives the root of the views it holds. */
public interface BaseBinding {

    View getRoot();
}
