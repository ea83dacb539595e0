// Stand-in for the Hyphenate IM SDK (not served): the conferences of this process's chat server,
// in memory. A conference lasts while its creator is in it. No media flows. deliverMemberJoined
// and deliverMemberExited play an invited member's side.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMConferenceManager {
    private final Map<String, EMConference> conferences = new LinkedHashMap<>();
    private final List<EMConferenceListener> listeners = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    EMConferenceManager() {
    }

    public void addConferenceListener(EMConferenceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConferenceListener(EMConferenceListener listener) {
        listeners.remove(listener);
    }

    /** Stand-in: the conferences the server holds. */
    public synchronized List<EMConference> getConferences() {
        return new ArrayList<>(conferences.values());
    }

    /** The conference the current user is in, or null. */
    private synchronized EMConference getCurrentConference() {
        String user = EMClient.getInstance().getCurrentUser();
        for (EMConference conference : conferences.values()) {
            if (conference.members.contains(user)) {
                return conference;
            }
        }
        return null;
    }

    /** Makes a conference of that kind with the current user in it, who must be in none. */
    public void createAndJoinConference(EMConference.Type type, EMValueCallBack<EMConference> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMConference conference;
        synchronized (this) {
            if (getCurrentConference() != null) {
                callback.onError(EMError.GENERAL_ERROR, "Already in a conference");
                return;
            }
            conference = new EMConference(String.valueOf(++lastId), String.format("%06d", random.nextInt(1_000_000)), type, user);
            conferences.put(conference.getConferenceId(), conference);
        }
        callback.onSuccess(conference);
    }

    /** Invites someone to the conference of that id; the password must be the conference's. */
    public void inviteUserToJoinConference(String conferenceId, String password, String username, EMCallBack callback) {
        synchronized (this) {
            EMConference conference = conferences.get(conferenceId);
            if (conference == null || !conference.getPassword().equals(password)) {
                callback.onError(EMError.GENERAL_ERROR, "No such conference");
                return;
            }
            synchronized (conference) {
                if (!conference.members.contains(username) && !conference.invitees.contains(username)) {
                    conference.invitees.add(username);
                }
            }
        }
        callback.onSuccess();
    }

    /** The current user leaves the conference; when the creator leaves, it ends. */
    public void exitConference(EMCallBack callback) {
        String user = EMClient.getInstance().getCurrentUser();
        synchronized (this) {
            EMConference conference = getCurrentConference();
            if (conference == null) {
                callback.onError(EMError.GENERAL_ERROR, "Not in a conference");
                return;
            }
            synchronized (conference) {
                conference.members.remove(user);
            }
            if (user.equals(conference.creator)) {
                conferences.remove(conference.getConferenceId());
            }
        }
        callback.onSuccess();
    }

    /** Stand-in: someone invited joins the conference of that id. */
    public void deliverMemberJoined(String conferenceId, String username) throws HyphenateException {
        synchronized (this) {
            EMConference conference = conferences.get(conferenceId);
            if (conference == null || !conference.invitees.contains(username)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, username + " is not invited to conference " + conferenceId);
            }
            synchronized (conference) {
                conference.invitees.remove(username);
                conference.members.add(username);
            }
        }
        for (EMConferenceListener l : listeners) {
            l.onMemberJoined(username);
        }
    }

    /** Stand-in: someone in the conference of that id leaves it. */
    public void deliverMemberExited(String conferenceId, String username) throws HyphenateException {
        synchronized (this) {
            EMConference conference = conferences.get(conferenceId);
            if (conference == null || username.equals(conference.creator) || !conference.members.contains(username)) {
                throw new HyphenateException(EMError.GENERAL_ERROR, username + " is not a member of conference " + conferenceId);
            }
            synchronized (conference) {
                conference.members.remove(username);
            }
        }
        for (EMConferenceListener l : listeners) {
            l.onMemberExited(username);
        }
    }
}
