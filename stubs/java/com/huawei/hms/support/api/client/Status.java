/*
 * Stand-in for Huawei HMS Core (not served): the outcome of an HMS call, a code and a message.
 * Own code written from this project's callers.
 */
package com.huawei.hms.support.api.client;

public class Status {

    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
