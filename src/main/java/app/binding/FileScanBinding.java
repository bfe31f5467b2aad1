package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belsavio.lioncleaner.R;

import base.BaseBinding;

/** Views of activity_filescan, the file-scan progress screen (the shape of activity_mediascan). */
public final class FileScanBinding implements BaseBinding {
  public final ConstraintLayout root;

  /** pmc9di_scan_title: the title, whose click stops the scan. */
  public final TextView titleView;

  /** pmc9di_scan_remind: what is being scanned. */
  public final TextView subtitleView;

  /** pmc9di_scan_progress: the percentage. */
  public final TextView progressView;

  /** pmc9di_anim: the scan, then the done animation. */
  public final LottieAnimationView animationView;

  /** pmc9di_scan_complete: the "scan complete" line. */
  public final TextView resultView;

  /** pmc9di_ad_shown: the line before the countdown. */
  public final TextView footerView;

  /** pmc9di_ad_shown_time: the countdown. */
  public final TextView countdownView;

  public FileScanBinding(ConstraintLayout root, TextView titleView, TextView subtitleView,
      TextView progressView, LottieAnimationView animationView, TextView resultView,
      TextView footerView, TextView countdownView) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressView = progressView;
    this.animationView = animationView;
    // The animation's asset name is hidden (""), so it fails to load: the scan goes on without it.
    animationView.setFailureListener(error -> { });
    this.resultView = resultView;
    this.footerView = footerView;
    this.countdownView = countdownView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Inflates activity_filescan without a parent; throws NullPointerException if a view is missing. */
  public static FileScanBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_filescan, null, false);
    return new FileScanBinding((ConstraintLayout) view, find(view, R.id.pmc9di_scan_title),
        find(view, R.id.pmc9di_scan_remind), find(view, R.id.pmc9di_scan_progress),
        find(view, R.id.pmc9di_anim), find(view, R.id.pmc9di_scan_complete),
        find(view, R.id.pmc9di_ad_shown), find(view, R.id.pmc9di_ad_shown_time));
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
