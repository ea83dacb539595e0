// Stand-in for the Hyphenate IM SDK (not served): the push channels (a type of PushPlatform).
package com.hyphenate.push;

public enum EMPushType {
    NORMAL, HMSPUSH
}
