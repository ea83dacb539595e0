package client.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.common.Feature;

import app.ui.switchmap.ToastUtils;

public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop. Each field starts with a
        // header int whose low 16 bits (the char cast) give the field id.
        int end = ToastUtils.readHeader(parcel);
        String name = null;
        int i = 0;
        long j = -1;
        while (true) {
            if (parcel.dataPosition() >= end) {
                ToastUtils.ensureAtEnd(parcel, end);
                // Fields that are absent keep their defaults: name null, i 0, j -1.
                return new Feature(name, i, j);
            }
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    int nameSize = ToastUtils.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (nameSize == 0) {
                        name = null;
                        break;
                    } else {
                        String readString = parcel.readString();
                        // The position jumps to the declared field end rather than trusting
                        // readString to stop exactly there.
                        parcel.setDataPosition(dataPosition + nameSize);
                        name = readString;
                        break;
                    }
                case 2:
                    i = ToastUtils.readInt(parcel, readInt);
                    break;
                case 3:
                    // Field 3 must declare exactly 8 bytes for the long.
                    ToastUtils.checkSize(parcel, readInt, 8);
                    j = parcel.readLong();
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so extra fields do not break
                    // reading.
                    int skipSize = ToastUtils.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + skipSize);
                    break;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
