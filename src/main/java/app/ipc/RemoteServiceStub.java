/*
 * Receives binder transactions and acts on their numeric code. Codes 3, 4, 6, 7 and 9 only read
 * their parcelables and discard them. Code 8 reads a request and hands it to the instance's
 * handler. The instance is cast both to ServiceInterface and, for code 8, to HandlerOwner, so a
 * subclass must implement those types or the cast throws.
 */
package app.ipc;

import app.client.HandlerOwner;
import app.client.PostedCallback;

import app.common.ParcelableHeader;

import app.signin.ParcelableItem;
import app.signin.ParcelableRequest;
import app.signin.ParcelableResult;
import app.signin.ServiceInterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class RemoteServiceStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() { return this; }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 get Binder's own handling first. If that declines, they fall into
        // the switch and reach default, which returns false. Lower codes must carry this binder's
        // interface token or enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }

        // This runs before the switch, so a subclass that is not a ServiceInterface fails even on
        // codes that are otherwise ignored.
        ServiceInterface service = (ServiceInterface) this;

        switch (i) {
            case 3:
                ParcelHelper.readParcelable(parcel, ParcelableHeader.CREATOR);
                ParcelHelper.readParcelable(parcel, ParcelableItem.CREATOR);
                break;

            case 4:
                ParcelHelper.readParcelable(parcel, Status.CREATOR);
                break;

            case 6:
                ParcelHelper.readParcelable(parcel, Status.CREATOR);
                break;

            case 7:
                ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                break;

            case 8:
                ParcelableRequest parcelableRequest = ParcelHelper.readParcelable(parcel, ParcelableRequest.CREATOR);
                HandlerOwner owner = (HandlerOwner) service;
                // The callback is posted rather than run here, so the request is handled on the
                // owner's handler thread, not on the binder thread that received the call.
                PostedCallback postedCallback = new PostedCallback(owner, 0, parcelableRequest);
                owner.handler.post(postedCallback);
                break;

            case 9:
                ParcelHelper.readParcelable(parcel, ParcelableResult.CREATOR);
                break;

            default:
                return false;
        }

        // This is reached only for the known codes, and it writes the no-exception header the
        // caller's reply expects.
        parcel2.writeNoException();
        return true;
    }
}
