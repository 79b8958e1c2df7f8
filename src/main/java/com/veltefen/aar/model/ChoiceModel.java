package com.veltefen.aar.model;

/**
 * One chip of LabelLayoutView: its shown label, the value it stands for and whether it is chosen.
 * The screens name the same fields in their own words (id/name/textValue/click for the pocket-book
 * categories, title/content for product labels), so those names read and write the same fields.
 */
public class ChoiceModel {

    private String id;
    private String label;
    private String value;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Same as the label. */
    public String getName() {
        return label;
    }

    public void setName(String name) {
        this.label = name;
    }

    /** Same as the value. */
    public String getTextValue() {
        return value;
    }

    public void setTextValue(String textValue) {
        this.value = textValue;
    }

    /** Same as selected. */
    public boolean isClick() {
        return selected;
    }

    public void setClick(boolean click) {
        this.selected = click;
    }

    /** Same as the label. */
    public String getTitle() {
        return label;
    }

    public void setTitle(String title) {
        this.label = title;
    }

    /** Same as the value. */
    public String getContent() {
        return value;
    }

    public void setContent(String content) {
        this.value = content;
    }
}
