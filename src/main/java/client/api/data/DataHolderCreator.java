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
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        int i = 0;
        int i2 = 0;
        String[] strArr = null;
        // The fields may arrive in any order. Each header's low 16 bits name the field, and
        // reading stops at the object's end position.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    int stringsSize = ToastUtils.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // An empty string field yields an empty array, not null.
                    if (stringsSize == 0) {
                        strArr = new String[0];
                        break;
                    } else {
                        String[] createStringArray = parcel.createStringArray();
                        // After each variable-length read, the position is moved to the declared
                        // field end so the next header lines up.
                        parcel.setDataPosition(dataPosition + stringsSize);
                        strArr = createStringArray;
                        break;
                    }
                case 2:
                    Parcelable.Creator<CursorWindow> creator = CursorWindow.CREATOR;
                    int windowsSize = ToastUtils.readSize(parcel, readInt);
                    int dataPosition2 = parcel.dataPosition();
                    if (windowsSize == 0) {
                        // Zero size gives an empty CursorWindow array, while an absent field
                        // leaves the array null.
                        cursorWindowArr = creator.newArray(0);
                        break;
                    } else {
                        CursorWindow[] cursorWindowArr2 = (CursorWindow[]) parcel.createTypedArray(creator);
                        parcel.setDataPosition(dataPosition2 + windowsSize);
                        cursorWindowArr = cursorWindowArr2;
                        break;
                    }
                case 3:
                    i2 = ToastUtils.readInt(parcel, readInt);
                    break;
                case 4:
                    int bundleSize = ToastUtils.readSize(parcel, readInt);
                    int dataPosition3 = parcel.dataPosition();
                    // Unlike fields 1 and 2, a zero-size bundle stays null.
                    if (bundleSize == 0) {
                        bundle = null;
                    } else {
                        bundle = parcel.readBundle();
                        parcel.setDataPosition(dataPosition3 + bundleSize);
                    }
                    break;
                // Id 1000 carries the first constructor argument of DataHolder.
                case 1000:
                    i = ToastUtils.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their declared size.
                    int skipSize = ToastUtils.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + skipSize);
                    break;
            }
        }
        // This verifies that reading ended exactly at the declared end of the object.
        ToastUtils.ensureAtEnd(parcel, end);
        return new DataHolder(i, strArr, cursorWindowArr, i2, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
