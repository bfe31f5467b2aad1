/*
 * Runs the cleaning screen: it binds the layout, fills a RecyclerView from the
 * CleanCategoryModel's item list, and starts a cache scan in the view model's coroutine scope. It
 * then observes the model's size LiveData and wires the list and button listeners. The adapter is
 * created in onPreLoad and read again in onLateInit, so onPreLoad must run first. A permission
 * result either opens FileScanActivity or switches the empty layout to a no-permission message
 * with a go-to-settings button.
 */
package com.belsavio.lioncleaner.activity;

import app.util.view.ViewFinder;

import app.layout.LayoutHolder;

import app.launch.ActivityExtraTask;
import app.launch.ActivityFinishTask;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Lazy;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import app.activityactions.CleanCheckFunction;
import app.activityactions.CleanListUpdater;
import app.activityactions.ClickDispatcher;
import app.activityactions.PermissionRequestActivity;

import app.binding.ViewHolder;

import app.model2.CleanCategoryModel;
import app.model2.ScanCacheCoroutine;

import actions.NetClickListener;

import adapter.CleanListAdapter;

import ads.loader.ResultHandler;

import app.storage.StorageUtils;

import kotlinx.coroutines.CoroutineScope;

import dispatch.BackgroundDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class CleanActivity extends PermissionRequestActivity<ViewHolder> {
   public static final int flags = 0; // read by class-init code elsewhere
   public final ViewModelLazy viewModel;
   public final Lazy permissionState;
   public CleanListAdapter adapter;
   public static final int defaultIndex;

   /**
    * The three local producers let ViewModelLazy fetch this activity's ViewModelStore, default
    * factory and creation extras only when the model is first requested, so the model is scoped to
    * this activity.
    */
   public CleanActivity() {
      final class FactoryProducer extends Lambda implements Function0 {
         public FactoryProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return CleanActivity.this.getDefaultViewModelProviderFactory();
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      final class StoreProducer extends Lambda implements Function0 {
         public StoreProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return CleanActivity.this.getViewModelStore();
         }
      }
      final class ExtrasProducer extends Lambda implements Function0 {
         public ExtrasProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return CleanActivity.this.getDefaultViewModelCreationExtras();
         }
      }
      // ViewModelLazy takes the store producer before the factory producer, so that is the
      // argument order even though the factory producer was built first; nothing is created until
      // getViewModel first calls getValue.
      this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CleanCategoryModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
      // Resolved lazily; onPermissionResult casts its value to Boolean before passing it to
      // FileScanActivity.
      this.permissionState = ViewFinder.lazy(new ActivityExtraTask(1, this));
   }

   @Override
   public final void setupLayout() {
      View view = getLayoutInflater().inflate(R.layout.activity_clean, null, false);
      // missingId is advanced to each view's id just before that view is looked up, so a failed
      // lookup leaves it naming the absent view; for example, a missing list leaves
      // pmc9di_clean_list for the exception built after the nested checks.
      int missingId = R.id.pmc9di_allsize;
      TextView allSize = (TextView) ViewFinder.findView(view, R.id.pmc9di_allsize);
      if (allSize != null) {
         missingId = R.id.pmc9di_clean_anim;
         // The animation view is only checked for presence and is not passed to the ViewHolder;
         // the same holds for the scanning text further down.
         if ((ImageView) ViewFinder.findView(view, R.id.pmc9di_clean_anim) != null) {
            missingId = R.id.pmc9di_clean_list;
            RecyclerView cleanList = (RecyclerView) ViewFinder.findView(view, R.id.pmc9di_clean_list);
            if (cleanList != null) {
               missingId = R.id.pmc9di_clean_title;
               TextView cleanTitle = (TextView) ViewFinder.findView(view, R.id.pmc9di_clean_title);
               if (cleanTitle != null) {
                  missingId = R.id.pmc9di_cleantop;
                  View cleanTop = ViewFinder.findView(view, R.id.pmc9di_cleantop);
                  if (cleanTop != null) {
                     missingId = R.id.pmc9di_cleanup;
                     AppCompatButton cleanUp = (AppCompatButton) ViewFinder.findView(view, R.id.pmc9di_cleanup);
                     if (cleanUp != null) {
                        missingId = R.id.pmc9di_empty;
                        View emptyView = ViewFinder.findView(view, R.id.pmc9di_empty);
                        if (emptyView != null) {
                           // The empty view is wrapped so that onPermissionResult can reach its
                           // content, icon and message children.
                           LayoutHolder emptyLayout = LayoutHolder.bindEmptyContentLayout(emptyView);
                           // The inflated root must be a ConstraintLayout, or this cast throws
                           // ClassCastException.
                           ConstraintLayout root = (ConstraintLayout) view;
                           missingId = R.id.pmc9di_scanning;
                           if ((TextView) ViewFinder.findView(view, R.id.pmc9di_scanning) != null) {
                              missingId = R.id.pmc9di_sizeunit;
                              TextView sizeUnit = (TextView) ViewFinder.findView(view, R.id.pmc9di_sizeunit);
                              if (sizeUnit != null) {
                                 // getComponent returns this holder in every later lifecycle step.
                                 setComponent(new ViewHolder(root, allSize, cleanList, cleanTitle, cleanTop, cleanUp, emptyLayout, sizeUnit));
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when one of the lookups returned null; the failing view's resource name is
      // appended to the decoded prefix and thrown as a NullPointerException.
      String resourceName = view.getResources().getResourceName(missingId);
      byte[] encoded = {};
      byte[] key = {};
      int i = 0;
      int j = 0;
      // XOR-decode the message with the repeating 8-byte key
      while (i < encoded.length) {
         if (j >= 8) {
            j = 0;
         }
         encoded[i] ^= key[j];
         i++;
         j++;
      }
      Charset charset = StandardCharsets.UTF_8;
      String message = new String(encoded, charset).concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public final void onPreLoad() {
      super.onPreLoad();
      ViewHolder binding = getComponent();
      LinearLayoutManager manager = new LinearLayoutManager(this);
      binding.cleanList.setLayoutManager(manager);
      // The adapter is built over the view model's allItems list, and the scan coroutine launched
      // below is run with that same view model.
      ArrayList allItems = getViewModel().allItems;
      this.adapter = new CleanListAdapter(this, allItems);
      ViewHolder listBinding = getComponent();
      CleanListAdapter adp = this.adapter;
      if (adp != null) {
         listBinding.cleanList.setAdapter(adp);
         CleanCategoryModel vm = getViewModel();
         CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
         CoroutineDispatcher dispatcher = DispatcherProvider.instance;
         // The scan runs on BackgroundDispatcher inside viewModelScope, so it is cancelled when
         // the view model is cleared rather than when the view is recreated.
         CoroutineLauncher.launch(scope, BackgroundDispatcher.INSTANCE, null, new ScanCacheCoroutine(vm, null), 2);
         return;
      }
      byte[] encoded = {};
      byte[] key = {};
      int i = 0;
      int j = 0;
      // XOR-decode the message with the repeating 8-byte key
      while (i < encoded.length) {
         if (j >= 8) {
            j = 0;
         }
         encoded[i] ^= key[j];
         i++;
         j++;
      }
      Charset charset = StandardCharsets.UTF_8;
      // This Kotlin runtime helper throws, so control never reaches the following statement.
      Intrinsics.throwUninitializedPropertyAccessException(new String(encoded, charset));
      throw null;
   }

   public final CleanCategoryModel getViewModel() {
      // The first call builds the model through the producers set up in the constructor; later
      // calls return that same instance.
      return (CleanCategoryModel) viewModel.getValue();
   }

   @Override
   public final void onPermissionGrantedInSettings() {
      // Relaunching a fresh CleanActivity and finishing this one restarts the screen after the
      // user returns from the system settings.
      startActivity(new Intent(this, CleanActivity.class));
      finish();
   }

   @Override
   public final void onPostLoad() {
      LiveData sizeLiveData = getViewModel().sizeLiveData;
      ResultHandler callback = new ResultHandler(2, this);
      // Observing with this activity as lifecycle owner means the handler receives size updates
      // only while the activity is active, and the observer is removed when it is destroyed.
      sizeLiveData.observe(this, new CleanActivity$FunctionObserver(callback));
   }

   @Override
   public final void onPermissionResult(boolean hasPermission) {
      if (hasPermission) {
         // With permission, control moves to FileScanActivity, and this screen finishes so Back
         // does not return to it.
         FileScanActivity.Companion.start(this, 112, (Boolean) permissionState.getValue());
         finish();
      } else {
         ((LinearLayout) getComponent().emptyLayout.content).setVisibility(0);
         ((ImageView) getComponent().emptyLayout.icon).setImageResource(R.mipmap.icon_noper);
         ((TextView) getComponent().emptyLayout.message)
               .setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_permission));
         ViewHolder binding = getComponent();
         String text = StorageUtils.getFormattedString(R.string.pmc9dl_st_go_setting);
         // The cleanup button keeps its click listener from onLateInit and only its label changes
         // to the settings prompt.
         binding.cleanUp.setText(text);
      }
   }

   @Override
   public final void onLateInit() {
      // Relies on onPreLoad having assigned the adapter; if it is still null, the branch below
      // throws an uninitialized-property exception.
      CleanListAdapter cleanListAdapter = this.adapter;
      if (cleanListAdapter != null) {
         cleanListAdapter.checkListener = new CleanListUpdater(this);
         cleanListAdapter.itemClickListener = new CleanCheckFunction(this);
         ViewHolder binding = getComponent();
         NetClickListener topClick = new NetClickListener(4, this);
         binding.cleanTop.setOnClickListener(topClick);
         ViewHolder upBinding = getComponent();
         ClickDispatcher upClick = new ClickDispatcher(1, this);
         upBinding.cleanUp.setOnClickListener(upClick);
         return;
      }
      byte[] encoded = {};
      byte[] key = {};
      int i = 0;
      int j = 0;
      // XOR-decode the message with the repeating 8-byte key
      while (i < encoded.length) {
         if (j >= 8) {
            j = 0;
         }
         encoded[i] ^= key[j];
         i++;
         j++;
      }
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.throwUninitializedPropertyAccessException(new String(encoded, charset));
      throw null;
   }

   @Override
   public final void onBackPressed() {
      // Back does not finish directly; it shows a fragment through StorageUtils and hands it an
      // ActivityFinishTask bound to this activity.
      StorageUtils.showFragment(this, new ActivityFinishTask(2, this));
   }

   static {
      defaultIndex = 0;
   }
}
