// Stand-in for the Hyphenate IM SDK (not served): which push channels are enabled (a type that
// PushPlatform and EMOptions carry).
package com.hyphenate.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EMPushConfig {
    private final List<EMPushType> enabledPushTypes;

    private EMPushConfig(List<EMPushType> enabledPushTypes) {
        this.enabledPushTypes = enabledPushTypes;
    }

    public List<EMPushType> getEnabledPushTypes() {
        return enabledPushTypes;
    }

    public static class Builder {
        private final List<EMPushType> types = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder enableHWPush() {
            types.add(EMPushType.HMSPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(new ArrayList<>(types));
        }
    }
}
