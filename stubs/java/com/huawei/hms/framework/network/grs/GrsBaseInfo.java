/*
 * Stand-in for Huawei HMS route lookup (GRS, not served): what a route is looked up for (the
 * device's issue country). Own code written from this project's callers.
 */
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {

    String issueCountry;

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry;
    }
}
