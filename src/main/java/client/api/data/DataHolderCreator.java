/*
 * Rebuilds a DataHolder from a parcel. It reads tagged fields (column names, cursor windows,
 * status code, an extra bundle and a version code) until the end position given by the object
 * header. Fields that are absent keep their defaults: null arrays and bundle, and zero codes.
 * Unknown field ids are skipped by their declared size, and ensureAtEnd runs after the loop before
 * the holder is built.
 */
package client.api.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.common.data.DataHolder;

import app.ui.switchmap.ToastUtils;

public final class DataHolderCreator implements Parcelable.Creator {

    public DataHolderCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ToastUtils.readHeader(parcel);
        CursorWindow[] windows = null;
        Bundle bundle = null;
        int versionCode = 0;
        int statusCode = 0;
        String[] columns = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so 1000 is the
            // version code field and not a truncated value.
            switch ((char) header) {
                case 1:
                    int stringsSize = ToastUtils.readSize(parcel, header);
                    int columnsStart = parcel.dataPosition();
                    // A zero size yields an empty column array rather than null, while a zero-size
                    // bundle field below yields null.
                    if (stringsSize == 0) {
                        columns = new String[0];
                        break;
                    } else {
                        columns = parcel.createStringArray();
                        // Jumping to the start plus the declared size keeps the next header
                        // aligned, however many bytes createStringArray consumed.
                        parcel.setDataPosition(columnsStart + stringsSize);
                        break;
                    }
                case 2:
                    Parcelable.Creator<CursorWindow> creator = CursorWindow.CREATOR;
                    int windowsSize = ToastUtils.readSize(parcel, header);
                    int windowsStart = parcel.dataPosition();
                    if (windowsSize == 0) {
                        windows = creator.newArray(0);
                        break;
                    } else {
                        // CursorWindow.CREATOR rebuilds each window of the typed array, and
                        // setDataPosition then realigns to the field's declared end.
                        windows = parcel.createTypedArray(creator);
                        parcel.setDataPosition(windowsStart + windowsSize);
                        break;
                    }
                case 3:
                    statusCode = ToastUtils.readInt(parcel, header);
                    break;
                case 4:
                    int bundleSize = ToastUtils.readSize(parcel, header);
                    int bundleStart = parcel.dataPosition();
                    if (bundleSize == 0) {
                        bundle = null;
                    } else {
                        bundle = parcel.readBundle();
                        parcel.setDataPosition(bundleStart + bundleSize);
                    }
                    break;
                case 1000:
                    versionCode = ToastUtils.readInt(parcel, header);
                    break;
                default:
                    // An unrecognised field is skipped whole by its declared size, so the values
                    // around it are still read correctly.
                    int skipSize = ToastUtils.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + skipSize);
                    break;
            }
        }
        ToastUtils.ensureAtEnd(parcel, end);
        // The constructor takes the version code first and the status code after the windows,
        // which differs from the field id order 1 to 4 and 1000.
        return new DataHolder(versionCode, columns, windows, statusCode, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
