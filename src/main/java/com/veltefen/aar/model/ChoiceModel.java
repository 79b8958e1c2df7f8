package com.veltefen.aar.model;

/**
 * One label of a LabelLayoutView (a pocket-book category): its server id, the text shown (set as
 * name by the category list, as label by the view's own input; one value), the value (textValue /
 * value, one value), and whether it is selected.
 */
public class ChoiceModel {
    private String id;
    private String label;
    private String value;
    private boolean click;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The same text as the label. */
    public String getName() {
        return label;
    }

    public void setName(String name) {
        this.label = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The same text as the value. */
    public String getTextValue() {
        return value;
    }

    public void setTextValue(String textValue) {
        this.value = textValue;
    }

    /** The server's "isClick" flag of the category. */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
