// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder): styles and builds an
// OptionsPickerView.
package com.veltefen.aar.core;

import android.content.Context;

public class OptionsPickerBuilder {

    final Context context;
    final OnOptionsSelectListener listener;
    final OptionsPickerView.Style style = new OptionsPickerView.Style();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Row height as a multiple of the text height. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        style.lineSpacing = multiplier;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        style.title = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        style.titleColor = color;
        return this;
    }

    /** Text colour of both the confirm and the cancel button. */
    public OptionsPickerBuilder setButtonColor(int color) {
        style.submitColor = color;
        style.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        style.cancelColor = color;
        return this;
    }

    /** Text size (sp) of the confirm and cancel buttons. */
    public OptionsPickerBuilder setSubmitTextSize(int sp) {
        style.buttonSize = sp;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int sp) {
        style.titleSize = sp;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        style.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        style.contentSize = sp;
        return this;
    }

    /** Colour of the lines around the chosen row. */
    public OptionsPickerBuilder setDividerColor(int color) {
        style.dividerColor = color;
        return this;
    }

    /** Text colour of the chosen row. */
    public OptionsPickerBuilder setTextColorCenter(int color) {
        style.centerColor = color;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
