/*
 * Immutable carrier of one connection flag: it is set once in the constructor and can only be read
 * afterwards.
 */
package com.altetro.ruixing.home.bean;

public class MessageEvent {
    private boolean isConnected;

    public MessageEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
