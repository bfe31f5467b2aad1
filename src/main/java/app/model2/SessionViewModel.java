/*
 * Exposes a kotlin Lazy store whose initializer is a StartupTaskFactory built with argument 2.
 */
package app.model2;

import androidx.lifecycle.ViewModel;

import ads.StartupTaskFactory;
import app.util.view.ViewFinder;
import kotlin.Lazy;

public final class SessionViewModel extends ViewModel {
    public final Lazy store = ViewFinder.lazy(new StartupTaskFactory(2));
}
