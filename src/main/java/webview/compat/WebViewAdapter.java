/*
 * Wraps one arbitrary object and implements six unrelated interfaces by casting that object to
 * whatever type each method needs. Only the methods that match the delegate's runtime type can
 * succeed; others throw ClassCastException. The WebView factory methods forward to the delegate
 * and adapt the returned objects through ReflectionUtil.castTo. execute sends the delegate as
 * request parameters in a binder transaction. The JSON, keyframe, banner and frame methods each
 * read the delegate as settings, a keyframe list or a seat.
 */
package webview.compat;

import adconfig.AdRequestConfig;

import adrequest.Seat;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import animation.FeatureList;
import animation.KeyframeAnimation;
import animation.ValueAnimation;

import api.ClientKey;

import banner.BannerRequestSource;

import binder.BaseProxy;
import binder.ParcelCodec;

import boundary.ReflectionUtil;

import checks.ProvidedChecks;

import client.ApiClient;
import client.BaseClient;
import client.RequestParams;

import com.google.android.gms.internal.ads.UnWvWV;

import frames.FrameSource;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import keyframe.Keyframe;

import media.TimedSource;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import params.ParamChecks;

import remote.RemoteTask;

import service.ServiceApi;
import service.ServiceClient;
import service.ServiceProxy;

import state.AppState;

import tasks.CompletionSource;

import app.util.view.AppContext;

import webkit.WebViewFactory;

/**
 * Holds a single object and exposes it through several interfaces; each method casts the held
 * object to the type it expects.
 */
public final class WebViewAdapter implements UnWvWV, TimedSource, FrameSource, RemoteTask, WebViewFactory, BannerRequestSource {

    /**
     * Set once by either constructor; its runtime type decides which interface methods are usable.
     */
    public final Object delegate;

    public WebViewAdapter(Object impl) {
        delegate = impl;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView arg) {
        // The factory's result is passed through castTo so callers get it typed as the boundary
        // interface.
        return ReflectionUtil.castTo(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(arg));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return ReflectionUtil.castTo(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public int getTimeCount() {
        // With getTimeAt returning 0 and nextIndexAfter returning -1, the delegate is exposed as a
        // single point in time, index 0 at time 0, with nothing after it.
        return 1;
    }


    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public void execute(Object client, Object completion) throws RemoteException {
        BaseClient baseClient = (ServiceClient) client;
        CompletionSource completionSource = (CompletionSource) completion;
        ClientKey<ApiClient> clientKey = ServiceApi.CLIENT_KEY;
        BaseProxy proxy = (ServiceProxy) baseClient.getService();
        // The parcel comes from Android's pool; the finally block returns it even when transact
        // throws.
        Parcel parcel = Parcel.obtain();
        // The descriptor token is written first so the receiving side can check the interface
        // before reading the payload.
        parcel.writeInterfaceToken(proxy.descriptor);
        int version = ParcelCodec.version;
        RequestParams params = (RequestParams) this.delegate;
        // A leading 0 marks a missing value, 1 a value that follows.
        if (params == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 request a plain write of the parameters after the presence marker.
            params.writeToParcel(parcel, 0);
        }
        try {
            // One-way call: no reply parcel is read.
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
        // Reached only if transact returns; a RemoteException skips this and leaves the completion
        // unset.
        completionSource.setResult(null);
    }

    @Override
    public Object get() {
        AppContext build = (AppContext) ((AppState) this.delegate).appContext;
        // The context is checked before it is returned, so callers never receive an unchecked
        // value.
        ProvidedChecks.checkProvided(build);
        return build;
    }

    public String toJsonString(Object o) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonSettings settings = (JsonSettings) this.delegate;
            // The four settings are passed in the order indent, htmlSafe, lenient and
            // serializeNulls.
            FileScanHelper jsonGenerator = new FileScanHelper(stringWriter, settings.indent, settings.htmlSafe, settings.lenient, settings.serializeNulls);
            jsonGenerator.writeValue(o);
            jsonGenerator.finish();
            jsonGenerator.out.flush();
        }catch (IOException ignored){
        }
        return stringWriter.toString();
    }

    @Override
    public ValueAnimation toAnimation() {
        final ArrayList keyframes = (ArrayList) this.delegate;
        // Only the first keyframe decides the type, and an empty list throws
        // IndexOutOfBoundsException here.
        if (((Keyframe) keyframes.get(0)).isFixed()) {
            return new FeatureList(keyframes);
        }
        return new KeyframeAnimation(keyframes);
    }

    @Override
    public boolean isFixed() {
        final ArrayList keyframes = (ArrayList) this.delegate;
        // Stricter than toAnimation: two keyframes with a fixed first one make toAnimation return
        // a FeatureList, yet this returns false.
        return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isFixed();
    }

    @Override
    public AdRequestConfig createBannerRequest() {
        final Seat seat = (Seat) this.delegate;
        // The request names the delegate's ad unit with placement "BANNER", null for the three
        // other optional arguments and an empty Bundle, then builds it.
        return seat.createRequest(seat.adUnit, null, "BANNER", null, null, new Bundle()).build();
    }

    @Override
    public long getTimeAt(int index) {
        return 0L;
    }

    @Override
    public List getItemsAt(long n) {
        // The time n is ignored; every lookup returns the whole delegate list.
        return (List) this.delegate;
    }

    @Override
    public int nextIndexAfter(long time) {
        return -1;
    }
    @Override
    public List getFrames() {
        return (ArrayList) this.delegate;
    }

    public WebViewAdapter(WorkDatabase workDatabase) {
        // Rejects null before storing, unlike the Object constructor, which accepts any value.
        ParamChecks.checkNotNull("workDatabase", workDatabase);
        this.delegate = workDatabase;
    }

}
