/*
 * Builds a two-tab bar, home and tools, from the view_main_tab layout and keeps each tab's icon
 * and title colour in step with the chosen tab. The constructor inflates the layout and looks up
 * the six child views. It wraps them in a TabBinding, applies the current selectIndex, and then
 * gives each tab container a click listener that is handed this view. setSelectIndex reads only
 * the binding, so it relies on the constructor having assigned it. If any child view is missing,
 * construction ends with a NullPointerException naming that view's resource.
 */
package com.belsavio.lioncleaner.views;

import app.util.view.ViewFinder;

import actions.NetClickListener;

import tabbinding.TabBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;




import app.activityactions.ActivityClickListener;

import resources.ServiceLocatorRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two listeners built in the constructor receive this instance, so they can reach its public
 * fields as well as the accessors.
 */
public final class MainTabView extends LinearLayout {

   /**
    * Set to 0 in the static block, which is the one index that setSelectIndex treats as the home
    * tab.
    */
   public static final int DEFAULT_INDEX;

   /**
    * This class never assigns this field, so it keeps the int default of 0 and the constructor
    * applies the home-tab look.
    */
   public int selectIndex;

   /**
    * Callback that takes a tab index; it is stored and exposed through the accessors, but no code
    * in this class invokes it.
    */
   public Function1<? super Integer, Unit> onTabChange;

   /**
    * Holds the tab containers, icons and titles found in the constructor; it is assigned only
    * after all six views are found.
    */
   public final TabBinding tabBinding;

   /**
    * Narrows the wildcard type with an unchecked cast; a function that accepts any supertype of
    * Integer can still be called with an Integer.
    */
   public final Function1<Integer, Unit> getOnTabChange() {
      return (Function1<Integer, Unit>) onTabChange;
   }

   public final void setOnTabChange(Function1<? super Integer, Unit> onTabChange) {
      this.onTabChange = onTabChange;
   }

   /**
    * For value 0 the home tab gets icon_tab_home_s with colour c_tab_s, and the tools tab gets
    * icon_tab_tools_n with c_tab_n. Any other value, such as 1 or -3, swaps these pairs, so there
    * are only two visual states. The value is not written back to selectIndex.
    */
   public final void setSelectIndex(int value) {
      TabBinding binding = this.tabBinding;
      if (value == 0) {
         // A null binding stops here with Kotlin's UninitializedPropertyAccessException, whose
         // message comes from the decoded bytes; the same guard comes before every later access to
         // the binding.
         if (binding == null) {
            byte[] name = {};
            byte[] key = {};
            int length = name.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }
               name[index] ^= key[keyIndex];
               index++;
               keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(name, charset));
            throw null;
         }
         ((ImageView) binding.homeIcon).setImageResource(R.mipmap.icon_tab_home_s);
         if (binding == null) {
            byte[] name = {};
            byte[] key = {};
            int length = name.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }
               name[index] ^= key[keyIndex];
               index++;
               keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(name, charset));
            throw null;
         }
         // The colour resource id is turned into a colour int against this view's context through
         // the ServiceLocatorRegistry helper.
         int homeColor = ServiceLocatorRegistry.ResourceColors.getColor(this.getContext(), R.color.c_tab_s);
         ((TextView) binding.homeTitle).setTextColor(homeColor);
         if (binding == null) {
            byte[] name = {};
            byte[] key = {};
            int length = name.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }
               name[index] ^= key[keyIndex];
               index++;
               keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(name, charset));
            throw null;
         }
         ((ImageView) binding.toolsIcon).setImageResource(R.mipmap.icon_tab_tools_n);
         if (binding == null) {
            byte[] name = {};
            byte[] key = {};
            int length = name.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }
               name[index] ^= key[keyIndex];
               index++;
               keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(name, charset));
            throw null;
         }
         int toolsColor = ServiceLocatorRegistry.ResourceColors.getColor(this.getContext(), R.color.c_tab_n);
         ((TextView) binding.toolsTitle).setTextColor(toolsColor);
      } else {
         // Every non-zero index lands here: the home tab gets the _n icon and c_tab_n colour, and
         // the tools tab gets the _s icon and c_tab_s colour.
         if (binding == null) {
            byte[] name = {};
            byte[] key = {};
            int length = name.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }
               name[index] ^= key[keyIndex];
               index++;
               keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(name, charset));
            throw null;
         }
         ((ImageView) binding.homeIcon).setImageResource(R.mipmap.icon_tab_home_n);
         if (binding == null) {
            byte[] name = {};
            byte[] key = {};
            int length = name.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }
               name[index] ^= key[keyIndex];
               index++;
               keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(name, charset));
            throw null;
         }
         int homeColor = ServiceLocatorRegistry.ResourceColors.getColor(this.getContext(), R.color.c_tab_n);
         ((TextView) binding.homeTitle).setTextColor(homeColor);
         if (binding == null) {
            byte[] name = {};
            byte[] key = {};
            int length = name.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }
               name[index] ^= key[keyIndex];
               index++;
               keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(name, charset));
            throw null;
         }
         ((ImageView) binding.toolsIcon).setImageResource(R.mipmap.icon_tab_tools_s);
         if (binding == null) {
            byte[] name = {};
            byte[] key = {};
            int length = name.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }
               name[index] ^= key[keyIndex];
               index++;
               keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.throwUninitializedPropertyAccessException(new String(name, charset));
            throw null;
         }
         int toolsColor = ServiceLocatorRegistry.ResourceColors.getColor(this.getContext(), R.color.c_tab_s);
         ((TextView) binding.toolsTitle).setTextColor(toolsColor);
      }

   }

   /**
    * Each lookup first records its id in missingId, so when a view is absent, the reported id is
    * the first one not found. For example, if only the home title is missing, missingId is
    * R.id.pmc9di_tabtitle_home when the nested checks fall through.
    */
   public MainTabView(Context context, AttributeSet attrs) {

      super(context, attrs, 0);
      // XOR-masked strings are decoded in place
      byte[] paramName = {};
      byte[] paramKey = {};
      int index = 0;
      int keyIndex = 0;
      while (index < paramName.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         paramName[index] ^= paramKey[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      // Rejects a null context, using the decoded text as the parameter name in the error.
      Intrinsics.checkNotNullParameter(context, new String(paramName, charset));
      byte[] otherName = {};
      byte[] otherKey = {};
      int otherIndex = 0;
      int otherKeyIndex = 0;
      while (otherIndex < otherName.length) {
         if (otherKeyIndex >= 8) {
            otherKeyIndex = 0;
         }
         otherName[otherIndex] ^= otherKey[otherKeyIndex];
         otherIndex++;
         otherKeyIndex++;
      }
      Charset otherCharset = StandardCharsets.UTF_8;
      // The second decoded string is built and then discarded; nothing reads it.
      new String(otherName, otherCharset);

      // Inflating with this as the root attaches the layout's children directly under the tab
      // view, where the lookups below search for them.
      LayoutInflater.from(context).inflate(R.layout.view_main_tab, this);
      int missingId = R.id.pmc9di_tab_home;
      LinearLayout homeTab = (LinearLayout) ViewFinder.findView(this, R.id.pmc9di_tab_home);
      if (homeTab != null) {
         missingId = R.id.pmc9di_tab_tools;
         LinearLayout toolsTab = (LinearLayout) ViewFinder.findView(this, R.id.pmc9di_tab_tools);
         if (toolsTab != null) {
            missingId = R.id.pmc9di_tabicon_home;
            ImageView homeIcon = (ImageView) ViewFinder.findView(this, R.id.pmc9di_tabicon_home);
            if (homeIcon != null) {
               missingId = R.id.pmc9di_tabicon_tools;
               ImageView toolsIcon = (ImageView) ViewFinder.findView(this, R.id.pmc9di_tabicon_tools);
               if (toolsIcon != null) {
                  missingId = R.id.pmc9di_tabtitle_home;
                  TextView homeTitle = (TextView) ViewFinder.findView(this, R.id.pmc9di_tabtitle_home);
                  if (homeTitle != null) {
                     missingId = R.id.pmc9di_tabtitle_tools;
                     TextView toolsTitle = (TextView) ViewFinder.findView(this, R.id.pmc9di_tabtitle_tools);
                     if (toolsTitle != null) {
                        // The binding must be set before setSelectIndex runs, because that method
                        // dereferences it for every icon and title.
                        this.tabBinding = new TabBinding(this, homeTab, toolsTab, homeIcon, toolsIcon, homeTitle, toolsTitle);
                        // selectIndex is still its default here, so the home tab starts out
                        // selected.
                        this.setSelectIndex(this.selectIndex);
                        // Each tab container gets its own listener, built from a number and this
                        // view.
                        homeTab.setOnClickListener(new ActivityClickListener(8, this));
                        toolsTab.setOnClickListener(new NetClickListener(14, this));
                        // Returning here skips the failure path below, which is reached only when
                        // one of the lookups yields null.
                        return;
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the recorded id into its full package:type/entry name, which is
      // appended to the decoded message prefix.
      String resourceName = getResources().getResourceName(missingId);
      byte[] message = {};
      byte[] messageKey = {};
      int messageIndex = 0;
      int messageKeyIndex = 0;
      while (messageIndex < message.length) {
         if (messageKeyIndex >= 8) {
            messageKeyIndex = 0;
         }
         message[messageIndex] ^= messageKey[messageKeyIndex];
         messageIndex++;
         messageKeyIndex++;
      }
      Charset messageCharset = StandardCharsets.UTF_8;
      String text = new String(message, messageCharset).concat(resourceName);
      // The constructor never finishes without a binding: either all six views are wired up or
      // this exception is thrown.
      throw new NullPointerException(text);
   }

   static {
      // The static initialiser gives DEFAULT_INDEX its value of 0.
      DEFAULT_INDEX = 0;
   }
}
