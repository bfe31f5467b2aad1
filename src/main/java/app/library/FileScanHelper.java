/*
 * Adapter that serves four callback interfaces from one pair of untyped fields, payload and
 * handler, whose runtime types depend on which callback the instance was built for. The pairs are
 * a remote-config executor with a connection task, track-selection parameters with label text, a
 * library name with a version extractor, or an uploader with an event context. Each method casts
 * both fields when it uses them, so calling a method the instance was not built for throws a
 * ClassCastException.
 */
package app.library;

import codec.EventContext;

import collect.FixedCollection;
import collect.FixedList;

import component.ComponentContainer;
import component.ComponentFactory;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import media.XorByteUtil;

import remote.FetchException;

import selection.TrackSelector;

import sync.Guard;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

import upload.Uploader;

public final class FileScanHelper implements ComponentFactory,
        Guard.Section,
        Continuation,
        TrackSelector.TrackInfo.Factory {

    public final Object payload;
    public final Object handler;

    public FileScanHelper(Object payload, Object handler) {
        this.payload = payload;
        this.handler = handler;
    }

    // Handles the result of opening the realtime connection; the connection is always closed afterwards.
    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.UwumMWuMVU_2 remoteConfigExecutor =
                (com.google.firebase.remoteconfig.internal.UwumMWuMVU_2) payload;
        Task connectionTask = (Task) handler;
        
        // Calling getClass here only forces a NullPointerException early if payload is null.
        remoteConfigExecutor.getClass();

        Integer httpStatus = null;
        HttpURLConnection urlConnection = null;

        try {
            // A failed task becomes an IOException, so it takes the same catch path as a failing
            // getResponseCode and leaves httpStatus null.
            if (!connectionTask.isSuccessful()) {
                throw new IOException(connectionTask.getException());
            }

            // The flag is raised under the executor's lock while the response is handled and
            // cleared in finally, so it does not stay set after this method returns.
            synchronized (remoteConfigExecutor) {
                remoteConfigExecutor.vUUMVmWwM = true;
            }

            urlConnection = (HttpURLConnection) connectionTask.getResult();
            httpStatus = urlConnection.getResponseCode();

            if (httpStatus == HttpURLConnection.HTTP_OK) {
                synchronized (remoteConfigExecutor) {
                    remoteConfigExecutor.wMWVmmwM = 8;
                }
                remoteConfigExecutor.vuWnV.wVmwwMV(0, com.google.firebase.remoteconfig.internal.wVmwwMV.UVMUVVv);
                remoteConfigExecutor.vmuMnmvvWu(urlConnection).wMWVmmwM();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            com.google.firebase.remoteconfig.internal.UwumMWuMVU_2.vUUMVmWwM(urlConnection);
            synchronized (remoteConfigExecutor) {
                remoteConfigExecutor.vUUMVmWwM = false;
            }

            // A null status means the task failed or no response code was read, and it always
            // counts as retryable; otherwise the executor's static check decides.
            boolean retryable = httpStatus == null || com.google.firebase.remoteconfig.internal.UwumMWuMVU_2.wVmwwMV(httpStatus);
            if (retryable) {
                remoteConfigExecutor.nMnUUWvM.getClass();
                remoteConfigExecutor.mMUmwWU(new Date(System.currentTimeMillis()));
            }

            // Because && short-circuits, a null httpStatus never reaches the unboxing comparison,
            // since null makes retryable true. For example, a non-retryable 403 reports the text
            // of the error stream, while a 200 falls to the else branch.
            if (!retryable && httpStatus != HttpURLConnection.HTTP_OK) {
                String errorMsg = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", httpStatus);
                if (httpStatus == 403) {
                    errorMsg = com.google.firebase.remoteconfig.internal.UwumMWuMVU_2.UVMUVVv(urlConnection.getErrorStream());
                }
                remoteConfigExecutor.wUUMn(new FetchException(errorMsg, httpStatus, 0));
            } else {
                remoteConfigExecutor.VMmVWvWm();
            }
        }

        return Tasks.forResult(null);
    }

    @Override
    public FixedCollection create(int groupIndex, XorByteUtil bytes, int[] flags) {
        FixedList.Cursor builder = FixedList.EMPTY_CURSOR;
        FixedList.Builder builder2 = new FixedList.Builder();
        // Builds one TextTrackInfo per index of bytes, so flags must have at least bytes.length
        // entries or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < bytes.length; i++) {
            int index = flags[i];
            TrackSelector.Parameters parameters = (TrackSelector.Parameters) handler;
            String text = (String) payload;
            builder2.add(new TrackSelector.TextTrackInfo(groupIndex, bytes, i, parameters, index, text));
        }
        return builder2.build();
    }

    @Override
    public Object create(ComponentContainer container) {
        // The extractor reads the version from the Context in the container; a null version makes
        // the AutoValue_LibraryVersion constructor throw.
        return new AutoValue_LibraryVersion(
                (String) payload,
                ((VersionComponents.Extractor) handler).extract(container.get(Context.class))
        );
    }

    @Override
    public Object execute() {
        return ((Uploader) payload).store
                .handle(
                        (EventContext) handler
                );
    }

    /**
     * Stores parameters in handler and text in payload, the fields from which create(int,
     * XorByteUtil, int[]) casts them back.
     */
    public FileScanHelper(TrackSelector.Parameters parameters, String text) {
        this.handler = parameters;
        this.payload = text;
    }

}
