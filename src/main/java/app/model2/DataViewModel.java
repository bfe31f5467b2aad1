/*
 * Holds a lazily created state, built by passing a MenuItemsProvider made with argument 2 to
 * ViewFinder.createState.
 */
package app.model2;

import androidx.lifecycle.ViewModel;

import app.util.view.ViewFinder;
import ads.loader.MenuItemsProvider;

public final class DataViewModel extends ViewModel {

    public final kotlin.Lazy dataSource;

    public DataViewModel() {
        MenuItemsProvider provider = new MenuItemsProvider(2);
        dataSource = ViewFinder.createState(provider);
    }
}
