/*
 * Holds the state for a cleaning screen: five category rows built as CleanBean objects, a separate
 * item list for each category, and a byte total for each category that starts at zero. The
 * constructor builds the rows from string and icon resources. getItems then picks the list behind
 * a numeric type code. Nothing here fills the lists or the totals; they are public and mutable for
 * callers to update.
 */
package app.model2;

import androidx.lifecycle.ViewModel;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.beans.CleanBean;

import java.util.ArrayList;
import java.util.List;

import app.storage.StorageUtils;
import crypto2.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CleanCategoryModel extends ViewModel {
   public final ArrayList paths;
   public long junkSize;
   public long tempSize;
   public long systemCacheSize;
   public long appCacheSize;
   public long duplicateSize;
   public final List<String> fileNames;
   public final androidx.lifecycle.MutableLiveData<Long> sizeLiveData;
   public final ArrayList junkItems;
   public final ArrayList tempItems;
   public final ArrayList systemCacheItems;
   public final ArrayList appCacheItems;
   public final ArrayList duplicateItems;
   public final ArrayList allItems;

   public CleanCategoryModel() {
      this.paths = CollectionsKt.arrayListOf(new String[]{});
      // fileNames gets one element for each line of the decoded text.
      this.fileNames = StringsKt.lines(StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.sizeLiveData = new androidx.lifecycle.MutableLiveData<>();
      this.junkItems = new ArrayList();
      this.tempItems = new ArrayList();
      this.systemCacheItems = new ArrayList();
      this.appCacheItems = new ArrayList();
      this.duplicateItems = new ArrayList();
      String title = StorageUtils.getFormattedString(R.string.pmc9dl_st_junk_files);
      // Each bean gets a title, an icon and a type code: junk is 3, temp 4, system cache 2, app
      // cache 1 and duplicate 5. The other arguments are the same for all five.
      CleanBean junkBean = new CleanBean(title, R.mipmap.icon_clean_junk, 3, null, 0L, false, false, false, null, 504, null);
      title = StorageUtils.getFormattedString(R.string.pmc9dl_st_temp_files);
      CleanBean tempBean = new CleanBean(title, R.mipmap.icon_clean_temp, 4, null, 0L, false, false, false, null, 504, null);
      title = StorageUtils.getFormattedString(R.string.pmc9dl_st_system_cache);
      CleanBean systemBean = new CleanBean(title, R.mipmap.icon_clean_systeam, 2, null, 0L, false, false, false, null, 504, null);
      title = StorageUtils.getFormattedString(R.string.pmc9dl_st_app_cache);
      CleanBean appBean = new CleanBean(title, R.mipmap.icon_clean_app, 1, null, 0L, false, false, false, null, 504, null);
      title = StorageUtils.getFormattedString(R.string.pmc9dl_st_duplicate_files);
      CleanBean duplicateBean = new CleanBean(title, R.mipmap.icon_clean_duplicate, 5, null, 0L, false, false, false, null, 504, null);
      // allItems keeps the display order junk, temp, system cache, app cache, duplicate, which is
      // not the order of the type codes.
      this.allItems = CollectionsKt.arrayListOf(new CleanBean[]{junkBean, tempBean, systemBean, appBean, duplicateBean});
   }

   /**
    * Returns the list object itself, so a caller that adds or clears items changes the model.
    * Codes 1 to 4 select the app cache, junk, temp and system cache lists, in that order. Any
    * other value, for example 0 or 7, falls through to duplicateItems.
    */
   public final List<CleanBean> getItems(int type) {
      List var2;
      switch (type) {
         case 1 : var2 = this.appCacheItems; break;
         case 2 : var2 = this.junkItems; break;
         case 3 : var2 = this.tempItems; break;
         case 4 : var2 = this.systemCacheItems; break;
         default: var2 = this.duplicateItems;
      }
      return (List)var2;
   }
}
