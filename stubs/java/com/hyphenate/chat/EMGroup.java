// Stand-in for the Hyphenate IM SDK (not served): a chat group, known by its id, name and members.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private String groupName;
    private List<String> members;

    EMGroup(String groupId, String groupName, List<String> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.members = members;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /** The chat ids of everyone in the group. */
    public List<String> getMembers() {
        return new ArrayList<>(members);
    }

    void update(String groupName, List<String> members) {
        this.groupName = groupName;
        this.members = members;
    }
}
