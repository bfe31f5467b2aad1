/*
 * Binds the media scan screen: the static inflate method builds the activity_mediascan layout,
 * finds each of ten child views by id and passes them to the constructor. If any id is absent,
 * inflate stops and throws a NullPointerException naming that resource instead of returning a
 * partial binding. The constructor also fits the Lottie view with a failure listener, so the
 * binding holds that view in a prepared state as well as storing references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belsavio.lioncleaner.R;

import java.nio.charset.StandardCharsets;

import app.util.view.ViewFinder;

import base.BaseBinding;

public final class MediaScanBinding implements BaseBinding {
  public final TextView adShownText;

  public final TextView adShownTimeText;

  public final TextView completeText;

  public final TextView progressText;

  public final LottieAnimationView scanAnimation;

  public final ImageView scanBackground;

  public final ImageView scanLine;

  public final TextView remindText;

  public final ConstraintLayout rootView;

  public final ImageView scanTypeIcon;

  public final TextView titleText;

  /**
   * The parameter order differs from the field order and has runs of same-typed TextViews and
   * ImageViews, so inflate must pass arguments in exactly this sequence or the fields silently
   * point at the wrong views.
   */
  public MediaScanBinding(ConstraintLayout rootView, TextView adShownText,
      TextView adShownTimeText, LottieAnimationView scanAnimation,
      TextView completeText, TextView progressText,
      TextView remindText, TextView titleText, ImageView scanBackground,
      ImageView scanLine, ImageView scanTypeIcon) {
    this.rootView = rootView;
    this.adShownText = adShownText;
    this.adShownTimeText = adShownTimeText;
    this.scanAnimation = scanAnimation;
    // The animation's asset name is hidden (""), so it fails to load: the scan goes on without it.
    scanAnimation.setFailureListener(error -> { });
    this.completeText = completeText;
    this.progressText = progressText;
    this.remindText = remindText;
    this.titleText = titleText;
    this.scanBackground = scanBackground;
    this.scanLine = scanLine;
    this.scanTypeIcon = scanTypeIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Callers use this instead of the constructor; it returns a complete binding or throws, never
   * null.
   */
  public static MediaScanBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and the
    // caller must add it or set it as the content view.
    View rootView = inflater.inflate(R.layout.activity_mediascan, null, false);
    int id;
    // Every lookup assigns id before searching, so a break out of this block leaves id holding the
    // resource that was not found, and the code after the block reports exactly that view.
    missingId: {
      id = R.id.pmc9di_ad_shown;
      TextView adShownText = ViewFinder.findView(rootView, id);
      if (adShownText == null) {
        break missingId;
      }

      id = R.id.pmc9di_ad_shown_time;
      TextView adShownTimeText = ViewFinder.findView(rootView, id);
      if (adShownTimeText == null) {
        break missingId;
      }

      id = R.id.pmc9di_anim;
      LottieAnimationView scanAnimation = ViewFinder.findView(rootView, id);
      if (scanAnimation == null) {
        break missingId;
      }

      id = R.id.pmc9di_scan_complete;
      TextView completeText = ViewFinder.findView(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.pmc9di_scan_progress;
      TextView progressText = ViewFinder.findView(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.pmc9di_scan_remind;
      TextView remindText = ViewFinder.findView(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.pmc9di_scan_title;
      TextView titleText = ViewFinder.findView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pmc9di_scanbg;
      ImageView scanBackground = ViewFinder.findView(rootView, id);
      if (scanBackground == null) {
        break missingId;
      }

      id = R.id.pmc9di_scanline;
      ImageView scanLine = ViewFinder.findView(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.pmc9di_scantype;
      ImageView scanTypeIcon = ViewFinder.findView(rootView, id);
      if (scanTypeIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this line throw ClassCastException.
      return new MediaScanBinding((ConstraintLayout) rootView, adShownText, adShownTimeText,
          scanAnimation, completeText, progressText, remindText, titleText, scanBackground,
          scanLine, scanTypeIcon);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry,
    // giving a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] key = new byte[]{ 67, -12, 84, 54, 79, 29, 39, -120 };
    byte[] data = new byte[]{ 14, -99, 39, 69, 38, 115, 64, -88, 49, -111, 37, 67, 38, 111, 66, -20, 99, -126, 61, 83, 56, 61, 80, -31, 55, -100, 116, 127, 11, 39, 7 };
    // XOR-decodes the message prefix of the exception below with the repeating key.
    for (int dataIndex = 0, keyIndex = 0; dataIndex < data.length; dataIndex++, keyIndex++) {
      // The key has 8 bytes and the data 31, so the key index wraps to 0 at data bytes 8, 16 and
      // 24; data byte 9, for example, is XORed with key[1].
      if (keyIndex >= key.length) {
        keyIndex = 0;
      }
      data[dataIndex] ^= key[keyIndex];
    };
    // The exception message is the decoded prefix followed by the missing resource's name.
    throw new NullPointerException(new String(data, StandardCharsets.UTF_8).concat(missingId));
  }
}
