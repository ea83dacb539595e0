// Stand-in for the Hyphenate IM SDK (not served): a chat group, known by its id and name.
package com.hyphenate.chat;

public class EMGroup {
    private final String groupId;
    private String groupName;

    EMGroup(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
