/*
 * Produces one of three results on each invoke, chosen by the kind fixed at construction. Kind 0
 * restarts ad setup and returns null. Kind 1 returns the two RecentFragment instances. Every other
 * value returns the list of five CompleteItem entries, so kind 2 and kind -1 behave the same way.
 */
package ads.loader;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.RecentAppsActivity;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import app.home.RecentFragment;
import app.model.CompleteItem;
import app.storage.StorageUtils;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class MenuItemsProvider implements Function0 {
    // Selects which of the results below this instance produces.
    public final int kind;

    public MenuItemsProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // initialized is cleared before initAds runs, so that call starts from the
                // not-initialized state.
                AppState.initialized = false;
                AppState.initAds();
                return null;
            case 1:
                int direction = RecentAppsActivity.DEFAULT_TAB_INDEX;
                // List order is fixed: the fragment made with false is at index 0 and the one made
                // with true is at index 1.
                return CollectionsKt.listOf(new RecentFragment[]{RecentFragment.Factory.newInstance(false), RecentFragment.Factory.newInstance(true)});
            default:
                // The third argument runs from 0 to 4 in list order. The clean and net entries use
                // the cleanup label, and the other three use the check label.
                return CollectionsKt.listOf(new CompleteItem[]{new CompleteItem(StorageUtils.getFormattedString(R.string.pmc9dl_st_next_clean), StorageUtils.getFormattedString(R.string.pmc9dl_st_cleanup), 0, R.mipmap.icon_next_clean), new CompleteItem(StorageUtils.getFormattedString(R.string.pmc9dl_st_next_device), StorageUtils.getFormattedString(R.string.pmc9dl_st_check), 1, R.mipmap.icon_next_device), new CompleteItem(StorageUtils.getFormattedString(R.string.pmc9dl_st_next_battery), StorageUtils.getFormattedString(R.string.pmc9dl_st_check), 2, R.mipmap.icon_next_battery), new CompleteItem(StorageUtils.getFormattedString(R.string.pmc9dl_st_next_net), StorageUtils.getFormattedString(R.string.pmc9dl_st_cleanup), 3, R.mipmap.icon_next_net), new CompleteItem(StorageUtils.getFormattedString(R.string.pmc9dl_st_next_recent), StorageUtils.getFormattedString(R.string.pmc9dl_st_check), 4, R.mipmap.icon_next_recent)});
        }
    }

    // The listener is not kept; this always runs the first action.
    public MenuItemsProvider(AppAManagerPmc9dc.Listener listener) {
        this.kind = 0;
    }
}
