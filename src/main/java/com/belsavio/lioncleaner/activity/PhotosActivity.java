package com.belsavio.lioncleaner.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.belsavio.lioncleaner.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.activityactions.ClickDispatcher;
import app.activityactions.PermissionRequestActivity;
import app.activityactions.ScanFlagProvider;
import app.activityactions.ScreenClickListener;
import app.binding.TabPagerBinding;
import app.model2.ScanStateViewModel;
import app.storage.StorageUtils;
import crypto2.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The photo screen after a media scan: one PhotoFragment page per kind of photo, each a grid to
 * check photos in; the button deletes the checked photos, or compresses them when the screen was
 * opened for compression.
 */
public final class PhotosActivity extends PermissionRequestActivity<TabPagerBinding> {
    public static final int INITIAL_STATE = 0;

    private static final int[] PAGE_TITLES = {
        R.string.pmc9dl_st_photos_all, R.string.pmc9dl_st_photos_camera,
        R.string.pmc9dl_st_photos_screenshots
    };

    /** Whether the ad was already shown before this screen (an intent extra). */
    public final Lazy permissionLauncher = LazyKt.lazy(new ScanFlagProvider(2, this));

    /** The state the pages share: the photos of each kind and the compression mode. */
    public final ScanStateViewModel getSettingsViewModel() {
        return new ViewModelProvider(this).get(ScanStateViewModel.class);
    }

    /** Asks for the storage permission; with settings true through the system settings. */
    public final void requestPermission(boolean settings) {
        openStorageSettings(settings);
    }

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_photos, null, false);
        setComponent(new TabPagerBinding((ConstraintLayout) view,
                (AppCompatButton) find(view, R.id.pmc9di_delete),
                (ViewPager2) find(view, R.id.pmc9di_file_pager),
                (TabLayout) find(view, R.id.pmc9di_file_tab),
                (TextView) find(view, R.id.pmc9di_photo_title)));
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public final void onPreLoad() {
        super.onPreLoad();
        ScanStateViewModel model = getSettingsViewModel();
        // The compression flag MediaScanActivity puts in; its key is hidden there as here.
        model.scanning = getIntent().getBooleanExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        TabPagerBinding binding = getComponent();
        binding.titleText.setText(StorageUtils.getFormattedString(
                model.scanning ? R.string.pmc9dl_st_photo_compress : R.string.pmc9dl_st_photo_manager));
        binding.backButton.setText(StorageUtils.getFormattedString(
                model.scanning ? R.string.pmc9dl_st_photo_compress : R.string.pmc9dl_st_delete));
        List<?> pages = (List<?>) model.executor.getValue();
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return (Fragment) pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) ->
                tab.setText(StorageUtils.getFormattedString(PAGE_TITLES[position]))).attach();
    }

    @Override
    public final void onLateInit() {
        getComponent().titleText.setOnClickListener(new ClickDispatcher(5, this));
        getComponent().backButton.setOnClickListener(new ScreenClickListener(4, this));
    }

    /** The pages show the photos once the permission is there, else the no-permission panel. */
    @Override
    public final void onPermissionResult(boolean granted) {
        getSettingsViewModel().finished.setValue(granted);
    }

    @Override
    public final void onPermissionGrantedInSettings() {
        getSettingsViewModel().finished.setValue(false);
    }
}
