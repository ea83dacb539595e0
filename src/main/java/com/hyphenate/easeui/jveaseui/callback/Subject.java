package com.hyphenate.easeui.jveaseui.callback;

/**
 * Keeps observers and tells each of them an action (ConnectSubject, MessageSubject).
 */
public interface Subject {
    void addObserver(Observer observer);

    void deleteObserver(Observer observer);

    void notifyObserver(int action);
}
