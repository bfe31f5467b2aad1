/*
 * Lets a subclass supply ViewPager2 pages by position through getItem, which createFragment
 * forwards to unchanged. The subclass still supplies the page count.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** A ViewPager2 fragment adapter (androidx.viewpager2.adapter.FragmentStateAdapter) whose pages come from getItem. */
public abstract class ItemListAdapter extends FragmentStateAdapter {

    public ItemListAdapter(FragmentActivity activity) {
        super(activity);
    }

    public abstract Fragment getItem(int position);

    /**
     * Final, so every page is made through getItem. FragmentStateAdapter calls this whenever it
     * needs a new page, so getItem should return a new fragment each time.
     */
    @Override
    public final Fragment createFragment(int position) {
        return getItem(position);
    }
}
