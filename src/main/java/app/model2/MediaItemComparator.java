package app.model2;

import java.util.Comparator;

import app.model.AppUsageItem;
import app.util.view.ViewFinder;

// Orders items by their sort value, largest first.
public final class MediaItemComparator<T> implements Comparator {

    @Override
    public final int compare(final Object o, final Object o2) {
        return ViewFinder.compareValues(((AppUsageItem) o2).sortValue, ((AppUsageItem) o).sortValue);
    }
}
