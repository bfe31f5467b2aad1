package display

import android.app.Activity
import setup.ActivitySetup

/**
 * Applies the app's language to a screen; called in onCreate before the layout is set, at the
 * same point where the scan screens run ActivitySetup.apply, so it does the same.
 */
fun langageX(activity: Activity) {
    ActivitySetup.apply(activity)
}
