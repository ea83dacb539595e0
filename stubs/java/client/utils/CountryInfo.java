// Stand-in for Huawei HMS Core internals (not served), used only by client/api/HuaweiApiClient, which nothing calls.
// The device's country: the default locale's.
package client.utils;

import android.content.Context;

import java.util.Locale;

public class CountryInfo {
    public final String countryCode;

    public CountryInfo(Context context, boolean network) {
        countryCode = Locale.getDefault().getCountry();
    }
}
