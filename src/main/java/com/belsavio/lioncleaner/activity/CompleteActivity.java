/*
 * Shows the screen that follows a finished operation: a list of other items from the
 * DataViewModel's data source plus a small native ad. The int read lazily into excludedId is the
 * typeId left out of the list. onPreLoad builds the filtered adapter that onLateInit later gives a
 * navigation listener, so the two must run in that order. Launcher.start puts an int extra into
 * the intent that opens this screen, and Back opens MainActivity.
 */
package com.belsavio.lioncleaner.activity;

import adapter.CompleteAdapter;

import launch.ActivityLazyTask;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import crypto2.StringDecoder;

import ads.loader.NavigationHandler;

import app.activityactions.ScanBaseActivity;
import app.activityactions.ActivityClickListener;

import bindings.CompleteBinding;

import app.util.view.ViewFinder;

import app.model2.DataViewModel;

import app.model.CompleteItem;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteActivity extends ScanBaseActivity<CompleteBinding> {
   public static final int flags = 0; // read by class-init code elsewhere
   public final ViewModelLazy viewModel;
   /**
    * Initialized with the field declarations, before the constructor body, but resolved only on
    * first getValue in onPreLoad, where it is read as a Number.
    */
   public final Lazy excludedId = ViewFinder.lazy(new ActivityLazyTask(1, this));
   public CompleteAdapter adapter;
   public static final int defaultIndex;

   public CompleteActivity() {
      final class FactoryProducer extends Lambda implements Function0 {
         public FactoryProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return CompleteActivity.this.getDefaultViewModelProviderFactory();
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      final class StoreProducer extends Lambda implements Function0 {
         public StoreProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return CompleteActivity.this.getViewModelStore();
         }
      }
      final class ExtrasProducer extends Lambda implements Function0 {
         public ExtrasProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return CompleteActivity.this.getDefaultViewModelCreationExtras();
         }
      }
      this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DataViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
   }

   @Override
   public final void setupLayout() {
      View view = getLayoutInflater().inflate(R.layout.activity_complete, null, false);
      int missingId = R.id.pmc9di_complete;
      // Uses the same missingId scheme as the other setupLayout: each id is recorded before its
      // lookup, and the first missing view's name ends up in the thrown NullPointerException; the
      // outer LinearLayout is only checked for presence.
      if ((LinearLayout) ViewFinder.findView(view, R.id.pmc9di_complete) != null) {
         missingId = R.id.pmc9di_complete_title;
         TextView completeTitle = (TextView) ViewFinder.findView(view, R.id.pmc9di_complete_title);
         if (completeTitle != null) {
            missingId = R.id.pmc9di_native;
            FrameLayout nativeLayout = (FrameLayout) ViewFinder.findView(view, R.id.pmc9di_native);
            if (nativeLayout != null) {
               missingId = R.id.pmc9di_next_list;
               RecyclerView nextList = (RecyclerView) ViewFinder.findView(view, R.id.pmc9di_next_list);
               if (nextList != null) {
                  // The inflated root must be a NestedScrollView for this cast to succeed.
                  NestedScrollView root = (NestedScrollView) view;
                  setComponent(new CompleteBinding(root, completeTitle, nativeLayout, nextList));
                  return;
               }
            }
         }
      }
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
      CompleteBinding binding = getComponent();
      LinearLayoutManager manager = new LinearLayoutManager(this);
      binding.nextList.setLayoutManager(manager);
      DataViewModel vm = (DataViewModel) this.viewModel.getValue();
      int tpid = ((Number) this.excludedId.getValue()).intValue();
      // The LiveData value is cast to a List and iterated, so dataSource must already hold a list
      // when this runs.
      Iterable items = (Iterable) (List) vm.dataSource.getValue();
      ArrayList destination = new ArrayList<>();
      // Every item whose typeId equals the excluded id is dropped, duplicates included; for
      // example, with tpid 3 and typeIds [1, 3, 5, 3], the adapter receives the items with 1 and 5
      // in their original order.
      for (Object element : items) {
         if (((CompleteItem) element).typeId != tpid) {
            destination.add(element);
         }
      }
      this.adapter = new CompleteAdapter(destination);
      CompleteBinding listBinding = getComponent();
      CompleteAdapter cad = this.adapter;
      if (cad != null) {
         listBinding.nextList.setAdapter(cad);
         byte[] encoded = {};
         byte[] key = {};
         int i = 0;
         int j = 0;
         // XOR-decode the ad placement name with the repeating 8-byte key
         while (i < encoded.length) {
            if (j >= 8) {
               j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
         }
         Charset charset = StandardCharsets.UTF_8;
         // The decoded bytes give the placement name passed to the ad loader, which fills
         // nativeLayout.
         AppAManagerPmc9dc.loadAndShowNativeSmall(this, new String(encoded, charset), getComponent().nativeLayout);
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

   public static final class Launcher {
      public static void start(Context context, int tpid) {
         // The context must be non-null; the decoded string is only the parameter name used in the
         // null-check message.
         Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
         Intent intent = new Intent(context, CompleteActivity.class);
         // tpid is stored as an int extra under a decoded key, and the launch uses the caller's
         // context.
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tpid);
         context.startActivity(intent);
      }
   }

   @Override
   public final void onPostLoad() {
   }

   @Override
   public final void onLateInit() {
      CompleteBinding binding = getComponent();
      ActivityClickListener clickListener = new ActivityClickListener(1, this);
      // The title gets its own click handler, independent of the adapter state checked next.
      binding.completeTitle.setOnClickListener(clickListener);
      CompleteAdapter completeAdapter = this.adapter;
      if (completeAdapter != null) {
         // Only reachable once onPreLoad has created the adapter; otherwise the code below throws
         // an uninitialized-property exception.
         completeAdapter.listener = new NavigationHandler(1, this);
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
      // MainActivity is started first, then the default Back handling finishes this screen.
      startActivity(new Intent(this, MainActivity.class));
      super.onBackPressed();
   }

   static {
      defaultIndex = 0;
   }
}
