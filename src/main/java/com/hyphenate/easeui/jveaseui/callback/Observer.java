package com.hyphenate.easeui.jveaseui.callback;

/**
 * Told each action a Subject notifies.
 */
public interface Observer {
    void update(int action);
}
