/*
 * Four no-argument callbacks: engage, orderClick, cctvClick and telClick.
 */
package com.hyphenate.easeui.jveaseui.callback;

public interface ClientExtListener {
    void engage();

    void orderClick();

    void cctvClick();

    void telClick();
}
