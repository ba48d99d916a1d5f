/*
 * A translation key paired with the text that screens display through getValue().
 */
package com.brirelor.objects;

public class Translation {
    private String key;
    private String value;

    public Translation(String key, String value) {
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
