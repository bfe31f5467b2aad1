/*
 * Binds the unused-files screen: inflate builds the activity_long_unsed_files layout, finds a
 * delete button, an empty-state view, a RecyclerView and a title by id, wraps the empty-state view
 * in a LayoutHolder and passes everything to the constructor. If a lookup fails, inflate throws a
 * NullPointerException naming the missing resource and returns nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import java.nio.charset.StandardCharsets;

import app.layout.LayoutHolder;
import app.util.view.ViewFinder;

import base.BaseBinding;

public final class UnusedFilesBinding implements BaseBinding {
  public final AppCompatButton deleteButton;

  public final LayoutHolder emptyState;

  public final RecyclerView fileList;

  public final TextView fileTitle;

  public final ConstraintLayout rootView;

  /**
   * Unlike the usual order, emptyState comes first and rootView fourth here, so callers must
   * follow this signature rather than the field order.
   */
  public UnusedFilesBinding(LayoutHolder emptyState, TextView fileTitle,
      AppCompatButton deleteButton, ConstraintLayout rootView,
      RecyclerView fileList) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.emptyState = emptyState;
    this.fileList = fileList;
    this.fileTitle = fileTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the factory callers use; it either returns a binding with every view present or
   * throws.
   */
  public static UnusedFilesBinding inflate(LayoutInflater inflater) {
    // The root is inflated detached, with a null parent and no attaching, so the caller must add
    // it to a window or parent itself.
    View rootView = inflater.inflate(R.layout.activity_long_unsed_files, null, false);
    int id;
    // id is set before each lookup, so after a break it names the view that was absent, and the
    // code below the block reports it.
    missingId: {
      id = R.id.pmc9di_delete;
      AppCompatButton deleteButton = ViewFinder.findView(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.pmc9di_empty;
      // The empty-state view is fetched as a plain View and checked before it is wrapped, so
      // bindEmptyContentLayout is only called with a view that was found.
      View rootEmpty = ViewFinder.findView(rootView, id);
      if (rootEmpty == null) {
        break missingId;
      }
      LayoutHolder emptyState = LayoutHolder.bindEmptyContentLayout(rootEmpty);

      id = R.id.pmc9di_file_list;
      RecyclerView fileList = ViewFinder.findView(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.pmc9di_file_title;
      TextView fileTitle = ViewFinder.findView(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise this line throws
      // ClassCastException.
      return new UnusedFilesBinding(emptyState, fileTitle, deleteButton, (ConstraintLayout) rootView,
          fileList);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] key = new byte[]{ -121, 92, 20, 100, -119, 116, 125, 112 };
    byte[] data = new byte[]{ -54, 53, 103, 23, -32, 26, 26, 80, -11, 57, 101, 17, -32, 6, 24, 20, -89, 42, 125, 1, -2, 84, 10, 25, -13, 52, 52, 45, -51, 78, 93 };
    // XOR-decodes the message prefix of the exception below with the repeating key.
    for (int dataIndex = 0, keyIndex = 0; dataIndex < data.length; dataIndex++, keyIndex++) {
      // With an 8-byte key and 31 data bytes, the key index restarts at data bytes 8, 16 and 24.
      if (keyIndex >= key.length) {
        keyIndex = 0;
      }
      data[dataIndex] ^= key[keyIndex];
    };
    // The message is the decoded prefix followed by the missing resource's name.
    throw new NullPointerException(new String(data, StandardCharsets.UTF_8).concat(missingId));
  }
}
