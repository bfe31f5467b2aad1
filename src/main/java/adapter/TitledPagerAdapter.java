/*
 * Supplies fragment pager pages from a list of ActivityContext items and optional titles from a
 * parallel array; the page count comes from the list alone, and each page title is read from the
 * array by the same index.
 */
package adapter;

import app.base.ActivityContext;
import androidx.fragment.app.FragmentManager;
import app.context.PagerAdapterBase;
import crypto2.StringDecoder;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TitledPagerAdapter extends PagerAdapterBase {

    public final List<ActivityContext> items;
    /**
     * May be null; when set it needs at least as many entries as items, since getPageTitle indexes
     * it with the page position.
     */
    public final String[] titles;

    public TitledPagerAdapter(FragmentManager host, List<ActivityContext> items, String[] titles) {
        super(host);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.items = items;
        this.titles = titles;
    }

    @Override
    public final ActivityContext getItem(int position) {
        return items.get(position);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // A null array and a null entry both yield an empty title rather than null.
        if (titles != null) {
            CharSequence t = titles[position];
            if (t != null) {
                return t;
            }
        }
        return "";
    }
}
