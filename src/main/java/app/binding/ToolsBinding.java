/*
 * Inflates the tools-tab layout and looks up its nine tool entries by id. The lookup fails at once
 * with NullPointerException if any entry is missing, so every field of a built binding is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.belsavio.lioncleaner.R;

import base.BaseBinding;

/** Views of fragment_tools, the tools tab: one entry per tool. */
public final class ToolsBinding implements BaseBinding {
  public final NestedScrollView root;
  public final TextView appsManager;
  public final TextView unusedApps;
  public final TextView largeApps;
  public final TextView largeFiles;
  public final TextView unusedFiles;
  public final TextView downloads;
  public final TextView similarPhotos;
  public final TextView photoCompress;
  public final TextView videos;

  /**
   * Reached only through inflate. The root is cast to NestedScrollView, so a layout with any other
   * root type throws ClassCastException.
   */
  private ToolsBinding(View root) {
    this.root = (NestedScrollView) root;
    this.appsManager = find(root, R.id.pmc9di_tool_apps_manager);
    this.unusedApps = find(root, R.id.pmc9di_tool_unused_apps);
    this.largeApps = find(root, R.id.pmc9di_tool_large_apps);
    this.largeFiles = find(root, R.id.pmc9di_tool_large_files);
    this.unusedFiles = find(root, R.id.pmc9di_tool_unused_files);
    this.downloads = find(root, R.id.pmc9di_tool_downloads);
    this.similarPhotos = find(root, R.id.pmc9di_tool_similar_photos);
    this.photoCompress = find(root, R.id.pmc9di_tool_photo_compress);
    this.videos = find(root, R.id.pmc9di_tool_videos);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Inflates fragment_tools without a parent; throws NullPointerException if a view is missing. */
  public static ToolsBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached to
    // any container.
    return new ToolsBinding(inflater.inflate(R.layout.fragment_tools, null, false));
  }

  private static <T extends View> T find(View root, int id) {
    // find is generic, so its result is cast to the field's type at each call, and a view of the
    // wrong class fails there with ClassCastException.
    T view = root.findViewById(id);
    if (view == null) {
      // The message gives the resource name of the missing id, so the broken layout entry can be
      // traced.
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }
}
