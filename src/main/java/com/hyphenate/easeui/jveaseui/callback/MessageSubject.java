/*
 * Holds the same kind of duplicate-free observer list as the connect subject: notifyObserver
 * passes its int action to every registered observer in the order they were added.
 */
package com.hyphenate.easeui.jveaseui.callback;

import java.util.ArrayList;
import java.util.List;

public class MessageSubject implements Subject {

    /**
     * Action code this subject exposes for callers of notifyObserver; its value is 0.
     */
    public static final int ACTION_RECEIVE_MESSAGE = 0;

    private List<Observer> mList = new ArrayList<>();

    public MessageSubject() {
    }

    @Override
    public void addObserver(Observer observer) {
        if(!mList.contains(observer)){
            mList.add(observer);
        }
    }

    @Override
    public void deleteObserver(Observer observer) {
        mList.remove(observer);
    }

    @Override
    public void notifyObserver(int action) {
        for (Observer observer : mList) {
            observer.update(action);
        }
    }
}
