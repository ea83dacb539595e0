/*
 * Wraps a Status in a checked exception whose message reads "code: message", using an empty
 * message when the status has none (for example "404: ").
 */
package client.api;

import com.huawei.hms.support.api.client.Status;

public class ApiException extends Exception {

    public final Status mStatus;

    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.statusCode;
    }

    @Deprecated
    public String getStatusMessage() {
        return mStatus.statusMessage;
    }
}
