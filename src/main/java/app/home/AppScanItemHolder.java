package app.home;

import actions.NetClickListener;

import app.activityactions.ActivityClickListener;
import app.activityactions.ClickDispatcher;
import app.activityactions.ClickHandler;
import app.activityactions.ScreenClickListener;
import app.binding.ToolsBinding;

/**
 * The tools tab of the main screen, beside HomeFragment. Each entry starts the scan of its tool;
 * the click listeners are the app's merged ones, whose kind picks the tool.
 */
public final class AppScanItemHolder extends BaseBindingFragment<ToolsBinding> {
  @Override
  public final void bindViews() {
    setBinding(ToolsBinding.inflate(getLayoutInflater()));
  }

  @Override
  public final void setupListeners() {
    ToolsBinding binding = getBinding();
    // App scans: 131 apps manager, 132 long-unused apps, 133 large apps.
    binding.appsManager.setOnClickListener(new ActivityClickListener(7, this));
    binding.unusedApps.setOnClickListener(new NetClickListener(13, this));
    binding.largeApps.setOnClickListener(new ClickDispatcher(9, this));
    // File scans: 114 large files, 113 long-unused files, 115 downloads.
    binding.largeFiles.setOnClickListener(new ScreenClickListener(7, this));
    binding.unusedFiles.setOnClickListener(new ScanShortcutListener(this, 1));
    binding.downloads.setOnClickListener(new ScanClickListener(this, 1));
    // Media: similar photos, photo compression (103), short videos (104).
    binding.similarPhotos.setOnClickListener(new ScanClickListener(this, 0));
    binding.photoCompress.setOnClickListener(new ScanShortcutListener(this, 0));
    binding.videos.setOnClickListener(new ClickHandler(7, this));
  }
}
