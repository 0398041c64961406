/*
 * Parcelable pair of an activity result code and an optional Intent. It writes the code, then a 0
 * or 1 flag for the Intent's presence, then the Intent itself, and the Parcel constructor reads
 * them back in the same order, so both must change together.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultCreator;

public final class ActivityResult implements Parcelable {

    public static final Creator<ActivityResult> CREATOR = new ActivityResultCreator(20);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult{");
        sb.append("resultCode=");
        int i = this.resultCode;
        // -1 and 0 are the platform values of RESULT_OK and RESULT_CANCELED; any other code is
        // printed as a number.
        if (i == -1) {
            sb.append("RESULT_OK");
        } else if (i == 0) {
            sb.append("RESULT_CANCELED");
        } else {
            sb.append(this.resultCode);
        }
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        Intent intent = this.data;
        // The presence flag lets a null Intent round-trip; the reader checks it before reading any
        // Intent.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }

    public ActivityResult(Parcel in) {
        this.resultCode = in.readInt();
        this.data = in.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(in);
    }
}
