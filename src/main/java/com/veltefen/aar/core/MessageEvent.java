package com.veltefen.aar.core;

/**
 * The app's EventBus event: a type code and a string value. Type 1118482 carries the area code
 * (posCode) chosen on the home page to the product list and switches the main pager to it.
 */
public class MessageEvent {

    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
