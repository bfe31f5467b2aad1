/*
 * Orders AppUsageItem objects by size, largest first, by passing the second item's size before the
 * first's.
 */
package app.model2;

import java.util.Comparator;

import app.model.AppUsageItem;
import kotlin.comparisons.ComparisonsKt;

public final class SizeDescendingComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((AppUsageItem)second).size, ((AppUsageItem)first).size);
   }
}
