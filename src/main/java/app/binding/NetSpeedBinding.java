package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belsavio.lioncleaner.views.CircleProgressBar;

import base.BaseBinding;

/**
 * Views of activity_netspeed, built by NetSpeedActivity.setupLayout. The field names are the ones
 * the callers use; each comment names the view.
 */
public final class NetSpeedBinding implements BaseBinding {
  public final ConstraintLayout root;

  /** pmc9di_done. */
  public final AppCompatButton button;

  /** pmc9di_downspeed: the download rate. */
  public final TextView bytesText;

  /** pmc9di_netpointer: the gauge needle, turned about its bottom centre. */
  public final ImageView layout;

  /** pmc9di_netprogress: the gauge. */
  public final CircleProgressBar progressBar;

  /** pmc9di_netstatus: the network rating. */
  public final TextView statusText;

  /** pmc9di_title: the title, whose click goes back. */
  public final TextView backButton;

  /** pmc9di_upspeed: the upload rate. */
  public final TextView sizeText;

  public NetSpeedBinding(ConstraintLayout root, AppCompatButton done, TextView downSpeed,
      ImageView pointer, CircleProgressBar progress, TextView status, TextView title,
      TextView upSpeed) {
    this.root = root;
    this.button = done;
    this.bytesText = downSpeed;
    this.layout = pointer;
    this.progressBar = progress;
    this.statusText = status;
    this.backButton = title;
    this.sizeText = upSpeed;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
