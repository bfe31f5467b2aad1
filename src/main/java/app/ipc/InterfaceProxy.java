/*
 * Wraps a binder and its interface descriptor string as an IInterface, so asBinder hands back the
 * wrapped binder unchanged.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class InterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public InterfaceProxy(IBinder iBinder, String str) {
        binder = iBinder;
        descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
