package ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

/**
 * Parcelable result sink. Writing it sends a binder, and results sent back through it arrive in
 * onResultReceived.
 */
public class ResultHandle implements Parcelable {
	public ResultBinder binder;

	public static final Creator<ResultHandle> CREATOR =
	    new ParcelableCreator(18);

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The lock gives each handle one BinderStub, even when it is written from several threads.
		synchronized (this) {
			if (binder == null)
				binder = new BinderStub(this);
			dest.writeStrongBinder(
			    binder.asBinder());
		}
	}

	/**
	 * Called when a result arrives through the binder.
	 * @param resultCode Integer identifying the result
	 * @param resultData A Bundle with extended data, or null
	 */
	public void onResultReceived(int resultCode, Bundle resultData) {
	}
}
