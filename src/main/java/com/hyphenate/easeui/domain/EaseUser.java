package com.hyphenate.easeui.domain;

/**
 * A chat user (or group) as the lists show it: its chat id, name and avatar, and when they were
 * last fetched (milliseconds, as text).
 */
public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;
    private String updateTime;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
