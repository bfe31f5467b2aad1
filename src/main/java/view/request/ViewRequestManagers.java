/*
 * Returns the ViewRequestManager stored as a tag on a view, creating one if there is none. The
 * lookup is first done without a lock, then checked again while locked on the view, so concurrent
 * callers for the same view end up sharing one manager. A new manager is registered as the view's
 * attach-state listener before it is stored in the tag.
 */
package view.request;

import android.view.View;

import com.belsavio.lioncleaner.R;

public final class ViewRequestManagers {
    public static final ViewRequestManager getRequestManager(View view) {
        Object cachedTag;
        Object tag = view.getTag(R.id.coil3_request_manager);
        // A tag of any other type counts as no manager.
        if (tag instanceof ViewRequestManager) {
            cachedTag = (ViewRequestManager) tag;
        } else {
            cachedTag = null;
        }
        ViewRequestManager viewRequestManager = cachedTag != null ? (ViewRequestManager) cachedTag : null;
        if (viewRequestManager == null) {
            // Re-check under the view's lock so only one manager is attached per view.
            synchronized (view) {
                // Another thread may have stored a manager between the first read and taking the
                // lock, so the tag is read again.
                Object tag2 = view.getTag(R.id.coil3_request_manager);
                ViewRequestManager viewRequestManager2 = null;
                if (tag2 instanceof ViewRequestManager) {
                    viewRequestManager2 = (ViewRequestManager) tag2;
                }
                if (viewRequestManager2 != null) {
                    viewRequestManager = viewRequestManager2;
                } else {
                    viewRequestManager = new ViewRequestManager(view);
                    // The manager is registered for attach and detach events before it becomes
                    // visible through the tag.
                    view.addOnAttachStateChangeListener(viewRequestManager);
                    view.setTag(R.id.coil3_request_manager, viewRequestManager);
                }
            }
        }
        return viewRequestManager;
    }
}
