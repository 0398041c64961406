/*
 * Receives result calls sent through a binder and passes them to the ResultHandle that created it.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderStub extends Binder implements ResultBinder {
	public static final int RESERVED_CODE = 0;

	public final ResultHandle owner;

	public BinderStub(ResultHandle handle) {
		super();
		owner = handle;
		attachInterface(this, DESCRIPTOR);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int callType, Parcel data, Parcel reply, int flags) throws RemoteException {
		// For ordinary call codes, checks the caller's interface token before any arguments are
		// read.
		if (callType >= FIRST_CALL_TRANSACTION && callType <= LAST_CALL_TRANSACTION)
			data.enforceInterface(DESCRIPTOR);
		if (callType == INTERFACE_TRANSACTION) {
			reply.writeString(DESCRIPTOR);
			return true;
		}

		switch (callType) {
		case 1:
			// Call 1 carries an int result code, then an int flag; a nonzero flag is followed by a
			// Bundle, and zero means a null bundle.
			final int resultCode = data.readInt();
			Bundle resultData = data.readInt() != 0
				? Bundle.CREATOR.createFromParcel(data)
				: null;
			owner.onResultReceived(resultCode, resultData);
			return true;
		default:
			break;
		}

		// Other codes get Binder's default handling.
		return super.onTransact(callType, data, reply, flags);
	}
}
