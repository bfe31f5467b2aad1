/*
 * Base class for delegates bound to a host, giving every hook a neutral default so a subclass
 * overrides only what it needs. The constructor copies the host's layout, context and checkable
 * end icon button into final fields once. Most hooks do nothing or return null, 0, false or true.
 * clearText is final and always forwards false to the host's UVMUVVv.
 */
package actions;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import iconinfo.IconInfo;
import iconstate.IconState;

public abstract class EndIconDelegate {
   public final com.google.android.material.textfield.UvwWuUMnW_2 host;
   public final Context context;
   public final CheckableImageButton endIconView;
   public final TextInputLayout inputLayout;

   /**
    * The host must be non-null. Its uUWVw and UwmvumM fields are read only here, so later
    * reassignment on the host is not seen by this delegate.
    */
   public EndIconDelegate(com.google.android.material.textfield.UvwWuUMnW_2 host) {
      this.inputLayout = host.uUWVw;
      this.host = host;
      this.context = host.getContext();
      this.endIconView = host.UwmvumM;
   }

   public void viewsWillUnbind() {
   }

   public View.OnFocusChangeListener createEditFocusListener() {
      return null;
   }

   public View.OnClickListener createIconClickListener() {
      return null;
   }

   public View.OnFocusChangeListener createFocusListener() {
      return null;
   }

   public int getEndIconMode() {
      return 0;
   }

   public void applyInfo(IconInfo info) {
   }

   /**
    * The default ignores the mode and always allows the icon, so a subclass must override this to
    * hide it for some modes.
    */
   public boolean shouldShowIcon(int mode) {
      return true;
   }

   /**
    * True for SizeFormatter and any of its subclasses, so a subclass of SizeFormatter also counts.
    */
   public boolean isSizeFormatterDelegate() {
      return this instanceof SizeFormatter;
   }

   public final void clearText() {
      this.host.UVMUVVv(false);
   }

   public void onLayoutChanged() {
   }

   public IconState createIconState() {
      return null;
   }

   public void onEndIconChanged(boolean isEnd) {
   }

   public void onViewsInitialized() {
   }

   public int getIconSize() {
      return 0;
   }

   public void viewsWillRebind(EditText editText) {
   }

   public boolean isEndIconEnabled() {
      return false;
   }

   public boolean isEndIconActivated() {
      return false;
   }

   public void onPause() {
   }

   public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
   }
}
