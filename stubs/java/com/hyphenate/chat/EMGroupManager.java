// Stand-in for the Hyphenate IM SDK (not served): the groups of this process's chat server, in
// memory. The groups themselves are made on the server side (the backend hands out a
// consultation's group id): putGroup plays that side.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager() {
    }

    /** Every group is already in memory: nothing to load. */
    public void loadAllGroups() {
    }

    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<>(groups.values());
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        return getAllGroups();
    }

    /** The group of that id, or null when there is none. */
    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** Stand-in: the server side makes a group under the given id, or renames the one it has. */
    public synchronized EMGroup putGroup(String groupId, String groupName) {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId, groupName);
            groups.put(groupId, group);
        } else {
            group.setGroupName(groupName);
        }
        return group;
    }
}
