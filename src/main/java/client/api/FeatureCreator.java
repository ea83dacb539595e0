/*
 * Rebuilds a Feature from a parcel by reading tagged fields until the end position taken from the
 * object header. It then builds the Feature from whatever name, old version and version were
 * found.
 */
package client.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.common.Feature;

import app.ui.switchmap.ToastUtils;

public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute parcel position where this object's fields stop, and
        // the loop compares dataPosition against it.
        int end = ToastUtils.readHeader(parcel);
        String name = null;
        int oldVersion = 0;
        long version = -1;
        while (true) {
            if (parcel.dataPosition() >= end) {
                ToastUtils.ensureAtEnd(parcel, end);
                // Fields that are absent keep their defaults: name null, oldVersion 0, version -1.
                return new Feature(name, oldVersion, version);
            }
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so ids 1 to
            // 3 select name, old version and version.
            switch ((char) header) {
                case 1:
                    int nameSize = ToastUtils.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (nameSize == 0) {
                        name = null;
                        break;
                    } else {
                        String readString = parcel.readString();
                        // Seeking to the start plus the declared size keeps the next header
                        // aligned, however far readString actually read.
                        parcel.setDataPosition(dataPosition + nameSize);
                        name = readString;
                        break;
                    }
                case 2:
                    oldVersion = ToastUtils.readInt(parcel, header);
                    break;
                case 3:
                    ToastUtils.checkSize(parcel, header, 8);
                    version = parcel.readLong();
                    break;
                // An unknown field id is skipped by its declared size, so extra fields do not
                // break parsing.
                default:
                    int skipSize = ToastUtils.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + skipSize);
                    break;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
