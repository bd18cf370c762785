/*
 * Receives a result sent across a Binder and passes it to a local ResultReceiver. onTransact
 * answers the interface descriptor query and checks the descriptor on user transaction codes. For
 * code 1 it reads an int result code followed by an optional Bundle, then calls the receiver;
 * other codes fall through to Binder.
 */
package app.util;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

import app.util.b_2;

import java.util.Objects;

public final class ResultReceiverBinder extends Binder implements b_2 {
    public static final int DEFAULT_CODE = 0;
    public final ResultReceiver receiver;

    public ResultReceiverBinder(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
        // Registering this object under descriptor b_2.b lets queryLocalInterface return it
        // directly to callers in the same process.
        attachInterface(this, b_2.b);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        Parcelable.Creator creator;
        Bundle bundle;
        if (code >= 1 && code <= 16777215) {
            parcel.enforceInterface(b_2.b);
        }
        // 1598968902 is the interface descriptor query transaction.
        if (code != 1598968902) {
            if (code == 1) {
                int readInt = parcel.readInt();
                // A zero flag int written before the bundle means the bundle is null.
                if (parcel.readInt() != 0) {
                    creator = Bundle.CREATOR;
                    bundle = (Bundle) creator.createFromParcel(parcel);
                } else {
                    bundle = null;
                }
                Objects.requireNonNull(this.receiver);
                this.receiver.a(readInt, bundle);
                return true;
            }
            return super.onTransact(code, parcel, parcel2, flags);
        }
        parcel2.writeString(b_2.b);
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
