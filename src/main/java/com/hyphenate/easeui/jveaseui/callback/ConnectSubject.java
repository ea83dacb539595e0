/*
 * Keeps a list of observers with no duplicates and passes the int action given to notifyObserver
 * to each one, in the order they were added.
 */
package com.hyphenate.easeui.jveaseui.callback;

import java.util.ArrayList;
import java.util.List;

public class ConnectSubject implements Subject {

    private List<Observer> mList = new ArrayList<>();

    public ConnectSubject() {
    }

    @Override
    public void addObserver(Observer observer) {
        // contains compares with equals, so an observer that is already present is not added again
        // and gets only one update per notify.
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
