package com.zalvidex.jipai.eventbus;

import java.util.HashMap;

/**
 * An event posted through EventBus. The key (one of the MessageEventCode strings) says what
 * happened; a String value, a String map or any object may come with it.
 */
public class MessageEvent {
    private String key;
    private String value;
    private HashMap<String, String> map;
    private Object object;

    public MessageEvent() {
    }

    public MessageEvent(String key) {
        this.key = key;
    }

    public MessageEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public MessageEvent(String key, HashMap<String, String> map) {
        this.key = key;
        this.map = map;
    }

    public MessageEvent(String key, Object object) {
        this.key = key;
        this.object = object;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public Object getObject() {
        return object;
    }
}
