// Stand-in for the Hyphenate IM SDK (not served): the groups of this process's chat server, in
// memory. The groups themselves are made on the server side by the backend, which hands out a
// consultation's group id: getGroupFromServer reads a group from the backend stand-in (POST
// /im/getGroup at the system property "backend.url"), and putGroup plays that side directly.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /** The group as the server holds it now (fails with GROUP_INVALID_ID when it has none); kept in memory. */
    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        String server = System.getProperty("backend.url");
        if (server == null) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, "No chat server: backend.url is not set");
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/im/getGroup").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("groupid", groupId).toString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject reply;
            try (InputStream in = connection.getInputStream()) {
                reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            JSONObject data = reply.optJSONObject("data");
            if (data == null) {
                throw new HyphenateException(EMError.GROUP_INVALID_ID, reply.optString("msg"));
            }
            JSONArray list = data.getJSONArray("members");
            List<String> members = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                members.add(list.getString(i));
            }
            return putGroup(groupId, data.getString("groupname"), members);
        } catch (IOException | JSONException e) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, e.getMessage());
        }
    }

    /** getGroupFromServer on a thread of its own; the callback runs there. */
    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        new Thread(() -> {
            try {
                callback.onSuccess(getGroupFromServer(groupId));
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getDescription());
            }
        }).start();
    }

    /** Stand-in: the server side makes a group under the given id, or updates the one it has. */
    public synchronized EMGroup putGroup(String groupId, String groupName, List<String> members) {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId, groupName, members);
            groups.put(groupId, group);
        } else {
            group.update(groupName, members);
        }
        return group;
    }
}
