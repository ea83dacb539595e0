// Stand-in for the Hyphenate IM SDK (not served): a multi-party conference as the chat server keeps
// it: its id, password, kind (voice or video), creator, who is in it and who was invited. No media
// flows.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConference {
    public enum Type { VOICE, VIDEO }

    private final String conferenceId;
    private final String password;
    private final Type type;
    final String creator;
    final List<String> members = new ArrayList<>();
    final List<String> invitees = new ArrayList<>();

    EMConference(String conferenceId, String password, Type type, String creator) {
        this.conferenceId = conferenceId;
        this.password = password;
        this.type = type;
        this.creator = creator;
        members.add(creator);
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getPassword() {
        return password;
    }

    public Type getType() {
        return type;
    }

    /** The chat ids of those in the conference, the creator first. */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    /** The chat ids of those invited who have not joined. */
    public synchronized List<String> getInvitees() {
        return new ArrayList<>(invitees);
    }
}
