package com.brirelor.objects;

/** A key and its value, as a config of the main web service. */
public class IPair {
    private String key;
    private String value;

    public IPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
