package mmwWmvu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** A ViewPager2 fragment adapter (androidx.viewpager2.adapter.FragmentStateAdapter) under its obfuscated member names. */
public abstract class vUUMVmWwM_2 extends FragmentStateAdapter {

    public vUUMVmWwM_2(FragmentActivity activity) {
        super(activity);
    }

    /** createFragment */
    public abstract Fragment UwVuumw(int position);

    /** getItemCount */
    public abstract int wMWVmmwM();

    @Override
    public final Fragment createFragment(int position) {
        return UwVuumw(position);
    }

    @Override
    public final int getItemCount() {
        return wMWVmmwM();
    }
}
