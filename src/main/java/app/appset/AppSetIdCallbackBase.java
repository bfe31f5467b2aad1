/*
 * Binder that receives the remote service's reply to an app set ID request and completes the
 * waiting task. onTransact reads an optional Status and an optional AppSetIdInfo from the parcel
 * and turns the info into an AppSetIdResult. It then either sets that result on the TaskSource
 * held by AppSetIdCallbackStub or fails the task with a StatusException.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import app.set.id.AppSetIdInfo;
import app.set.id.AppSetIdResult;
import tasks.TaskSource;

public class AppSetIdCallbackBase
        extends Binder
        implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above 16777215 go first to Binder's own handling; if that declines, no later
        // branch matches and false is returned. Lower codes must carry this interface's
        // descriptor, or enforceInterface throws SecurityException.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The casts assume this object is an AppSetIdCallbackStub; any other subclass fails with
        // ClassCastException.
        AppSetBaseStub baseStub = (AppSetBaseStub) this;
        if (code == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            // Reading the field initialises AppSetDefaults
            int defaultFlags = AppSetDefaults.DEFAULT_FLAGS;
            int readInt = data.readInt();
            AppSetIdResult appSetIdResult = null;
            // Each parcelable is preceded by an int marker: zero means the object is absent and
            // nothing more is read for it; non-zero means the object follows.
            Status status = readInt == 0 ? null : statusCreator.createFromParcel(data);
            Parcelable.Creator<AppSetIdInfo> infoCreator = AppSetIdInfo.CREATOR;
            AppSetIdInfo appSetIdInfo = data.readInt() == 0 ? null : infoCreator.createFromParcel(data);
            AppSetIdCallbackStub appSetIdCallbackStub = (AppSetIdCallbackStub) baseStub;
            if (appSetIdInfo != null) {
                appSetIdResult = new AppSetIdResult(appSetIdInfo.id, appSetIdInfo.scope);
            }
            int statusCode = status.uUWVw;
            TaskSource taskSource = appSetIdCallbackStub.callback;
            // A status value of zero or below completes the task with the result, which is null
            // when no info arrived; a positive value fails the task.
            if (statusCode <= 0) {
                taskSource.setResult(appSetIdResult);
            } else {
                taskSource.setException(new StatusException(status));
            }
        } else {
            // Unknown codes return false, so the transaction is reported as unhandled.
            handled = false;
        }
        return handled;
    }
}
