package app.model2;

import java.util.Comparator;

import app.model.AppUsageItem;

public final class SizeDescendingComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return MuWUWw.vUUMVmWwM_2.MUmWVv(((AppUsageItem)second).size, ((AppUsageItem)first).size);
   }
}
