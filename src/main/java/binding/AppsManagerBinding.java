package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import app.layout.LayoutHolder;

/**
 * Views of activity_apps, the app list shared by the apps-manager, large-apps and long-unused-apps
 * screens. The screens name it binding.AppsManagerBinding, binding.BaseBinding and
 * app.binding.LayoutBinding; the last two extend this class with their own inflate.
 */
public class AppsManagerBinding implements base.BaseBinding {
  public final ConstraintLayout root;

  /** pmc9di_title: the title, whose click goes back. */
  public final TextView title;

  /** The title under the name AppsManagerActivity gives it. */
  public final TextView topButton;

  /** pmc9di_action: uninstalls the checked app, or opens the settings without permission. */
  public final AppCompatButton actionButton;

  /** pmc9di_app_list: the apps. */
  public final RecyclerView recyclerView;

  /** pmc9di_empty: the empty panel. */
  public final LayoutHolder emptyState;

  public AppsManagerBinding(ConstraintLayout root, TextView title, AppCompatButton actionButton,
      RecyclerView recyclerView, LayoutHolder emptyState) {
    this.root = root;
    this.title = title;
    this.topButton = title;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  /** Takes over the views of another binding of the same layout. */
  protected AppsManagerBinding(AppsManagerBinding views) {
    this(views.root, views.title, views.actionButton, views.recyclerView, views.emptyState);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Inflates activity_apps without a parent; throws NullPointerException if a view is missing. */
  public static AppsManagerBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_apps, null, false);
    TextView title = find(view, R.id.pmc9di_title);
    AppCompatButton actionButton = find(view, R.id.pmc9di_action);
    RecyclerView recyclerView = find(view, R.id.pmc9di_app_list);
    LayoutHolder emptyState = LayoutHolder.bindEmptyContentLayout(find(view, R.id.pmc9di_empty));
    return new AppsManagerBinding((ConstraintLayout) view, title, actionButton, recyclerView,
        emptyState);
  }

  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }
}
