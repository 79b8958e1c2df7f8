/*
 * Lays out a wrapping set of selectable labels built from ChoiceModel items, optionally followed
 * by a button that turns into a one-line input box for adding a label. setStringList rebuilds the
 * children and keeps choiceModels and textViews aligned by index, so a click on one label can
 * repaint every label from the model flags. Typing text and then leaving the box reports a new
 * unselected ChoiceModel through OnInputValueListener and puts the button back; the view does not
 * add that label itself. onMeasure counts rows with the same fit tests that onLayout uses to place
 * the children.
 */
package com.galritia.platform.view.customview.LabelLayoutView;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltefen.aar.model.ChoiceModel;
import com.galritia.platform.R;

import java.util.ArrayList;
import java.util.List;

public class LabelLayoutView extends ViewGroup {

    private String tagName = LabelLayoutView.class.getSimpleName();

    private Context context;
    /**
     * Holds the same objects the caller passed to setStringList, so clicks flip their selected
     * flags in place. Index i here matches index i in textViews.
     */
    private List<ChoiceModel> choiceModels = new ArrayList<>();
    /**
     * Holds the choice labels in choiceModels order, then the add button when it is shown. The
     * button sits past the last choice index, so handlers that index by choice position never
     * reach it.
     */
    private List<TextView> textViews = new ArrayList<>();
    private int normalBackground;
    private int selectedBackground;

    private int horizontalSpacing = 10;
    private int verticalSpacing = 20;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private float textSize = 0;
    private int itemHeight = 0;
    private int maxInputLength = 6;

    private int editWidth = 0;
    private boolean showAddButton = false;
    private int itemWidth = 0;
    private boolean singleChoice = false;
    private boolean clickable = true;

    private int normalTextColor;
    private int selectedTextColor;

    /**
     * The current input box. It is null until the add button is first clicked, and it stays
     * referenced after it is removed from the layout.
     */
    private EditText editText = null;

    public interface OnInputValueListener {
        void onChoiceSelected(ChoiceModel model);

        void onInputAdded(ChoiceModel model);
    }

    private OnInputValueListener inputValueListener;

    public LabelLayoutView(Context context) {
        this(context, null);
    }

    public LabelLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Attributes are read by their position in the styleable array, so each index must match
        // the declared attribute order. Each default applies when that attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelLayoutView);
        normalBackground = a.getResourceId(9, R.drawable.label_bg);
        selectedBackground = a.getResourceId(7, R.drawable.label_select_bg);
        horizontalSpacing = a.getDimensionPixelOffset(5, dpToPx(14));
        verticalSpacing = a.getDimensionPixelOffset(6, dpToPx(12));
        normalTextColor = a.getColor(10, this.getResources().getColor(R.color.color_666666));
        selectedTextColor = a.getColor(8, this.getResources().getColor(R.color.color_FEA20B));
        paddingLeft = a.getDimensionPixelSize(14, dpToPx(12));
        paddingRight = a.getDimensionPixelSize(11, dpToPx(12));
        textSize = a.getDimension(13, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        itemHeight = a.getDimensionPixelSize(12, dpToPx(28));

        singleChoice = a.getBoolean(4, false);
        clickable = a.getBoolean(3, true);
        editWidth = a.getInt(1, dpToPx(87));
        maxInputLength = a.getInt(0, 6);
        showAddButton = a.getBoolean(2, false);
        // Reads the same attribute index as editWidth, so the add button and the input box come
        // out equally wide.
        itemWidth = a.getInt(1, dpToPx(87));
        a.recycle();
    }

    /**
     * Builds the add button and registers it in textViews, so setStringList drops it together with
     * the labels. Clicking it swaps it for an input box.
     */
    private TextView createAddTextView() {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(paddingLeft, 0, paddingRight, 0);
        textView.setText("+ 创建标签");
        textView.setTextColor(selectedTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.label_bg);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceWithEditText(textView);
            }
        });
        textViews.add(textView);
        return textView;
    }

    /**
     * Removes the add button from both the layout and textViews, then appends an input box at the
     * end of the children. The box limits input to maxInputLength characters and brings up the
     * soft keyboard.
     */
    private void replaceWithEditText(TextView textView) {
        removeView(textView);
        textViews.remove(textView);
        editText = new EditText(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(editWidth, itemHeight);
        editText.setLayoutParams(layoutParams);
        editText.setHint("请输入");
        editText.setMaxLines(1);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
        editText.setPadding(paddingLeft, 0, paddingRight, 0);
        editText.setTextColor(normalTextColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setGravity(Gravity.CENTER);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setSingleLine();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setBackgroundResource(R.drawable.label_bg);
        // This second call replaces the DONE action set above, so the keyboard offers SEND, which
        // is the action the listener below handles.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);


        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so that it shows for the box that just requested focus.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sending only drops focus and hides the keyboard. The focus loss then fires the
                // focus listener, and that listener reports the typed label.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 清除输入框焦点
                    clearEditFocus();
                    //隐藏键盘
                    InputMethodManager inputmanger = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // With empty text the box stays in place even when focus leaves, so the add button
                // returns only after something is typed.
                if (editText.getText().toString().length() <= 0) return;
                if (!hasFocus) {
                    if (inputValueListener != null) {
                        // Label and value both carry the typed text. For example, typing "abc"
                        // reports label "abc", value "abc", unselected.
                        ChoiceModel model = new ChoiceModel();
                        model.setLabel(editText.getText().toString());
                        model.setValue(editText.getText().toString());
                        model.setSelected(false);
                        inputValueListener.onInputAdded(model);
                    }

                    editText.setText("");
                    editText.clearFocus();
                    // The box is made unfocusable and removed, then a fresh add button is appended
                    // at the end of the children.
                    editText.setFocusableInTouchMode(false);
                    editText.setFocusable(false);
                    removeView(editText);
                    addView(createAddTextView());
                }
            }
        });

        addView(editText);
    }

    /**
     * Builds one label and stores its position in choiceModels as the view tag. The click listener
     * reads the tag back to find both the model and its TextView.
     */
    private TextView createChoiceView(final int index, String label) {
        final TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                itemHeight);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(paddingLeft, 0, paddingRight, 0);
        textView.setText(label);
        textView.setTextColor(normalTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(normalBackground);
        textView.setTag(index);
        // With clickable off no listener is attached, so the labels only show their state.
        if (clickable) {
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    final ChoiceModel choiceModel = choiceModels.get(index);
                    // Clicking a selected label only deselects it; no callback runs for a
                    // deselection.
                    if (choiceModel.isSelected()) {
                        choiceModel.setSelected(false);
                        textViews.get(index).setBackgroundResource(normalBackground);
                        textViews.get(index).setTextColor(normalTextColor);
                    } else {
                        // In single-choice mode every flag is cleared first, so only the clicked
                        // model ends up selected.
                        if (singleChoice) {
                            for (ChoiceModel cm : choiceModels) {
                                cm.setSelected(false);
                            }
                        }
                        choiceModel.setSelected(true);

                        // Repaints every label from the flags. Example: labels A, B, C in
                        // single-choice mode with B selected. Clicking C clears all flags and
                        // selects C, and this loop then paints A and B normal and C selected.
                        for (int i = 0; i < choiceModels.size(); i++) {
                            if (choiceModels.get(i).isSelected()) {
                                textViews.get(i).setBackgroundResource(selectedBackground);
                                textViews.get(i).setTextColor(selectedTextColor);
                            } else {
                                textViews.get(i).setBackgroundResource(normalBackground);
                                textViews.get(i).setTextColor(normalTextColor);
                            }

                        }

                        if (inputValueListener != null) {
                            inputValueListener.onChoiceSelected(choiceModel);
                        }
                    }
                }
            });
        }


        textViews.add(textView);
        return textView;
    }


    /**
     * Returns a new list holding only the selected models, in label order. The list is empty when
     * nothing is selected.
     */
    public List<ChoiceModel> getChoiceModelList() {
        List<ChoiceModel> list = new ArrayList<>();
        for (ChoiceModel q : choiceModels) {
            if (q.isSelected()) list.add(q);
        }

        return list;
    }

    /**
     * Returns the internal list itself, including the add button when it is present.
     */
    public List<TextView> getTextViewList() {
        return textViews;
    }


    /**
     * Clearing focus from a box that holds text fires its focus listener, which reports the input
     * and restores the add button.
     */
    public void clearEditFocus() {
        if (null != editText) {
            editText.clearFocus();
        }
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places children left to right and wraps to x = 0 when one no longer fits. Example: width
        // 300, children 100 wide, horizontalSpacing 14. The first goes at 0 (next x 114) and the
        // second at 114 (next x 228). The third needs 100 but only 72 remain, so it wraps.
        int width = getMeasuredWidth();
        int currentWidth = 0;
        int currentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int cw = view.getMeasuredWidth();
            int ch = view.getMeasuredHeight();
            int right = cw + currentWidth;

            if (width - currentWidth >= cw + horizontalSpacing) {
                right = currentWidth + cw;
                view.layout(currentWidth, currentHeight, right, currentHeight + ch);
                currentWidth = right + horizontalSpacing;
            } else if (width - currentWidth >= cw) {
                right = currentWidth + cw;
                view.layout(currentWidth, currentHeight, right, currentHeight + ch);
                currentWidth = right + horizontalSpacing;
            } else {
                right = 0 + cw;
                // The new row starts below the current row by this child's height plus
                // verticalSpacing.
                currentHeight = currentHeight + ch + verticalSpacing;
                view.layout(0, currentHeight, right, currentHeight + ch);
                currentWidth = right + horizontalSpacing;

            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        // A view with no children measures as 0 x 0.
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        int totalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int currentWidth = 0;
        int currentHeight = 0;
        int lineCount = 1;

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            // All rows share one height: the tallest child seen plus verticalSpacing.
            currentHeight = Math.max(currentHeight, view.getMeasuredHeight() + verticalSpacing);

            int cW = view.getMeasuredWidth();
            if (totalWidth - currentWidth >= cW + horizontalSpacing) {
                currentWidth = currentWidth + cW + horizontalSpacing;
            } else if (totalWidth - currentWidth >= cW) {
                currentWidth = currentWidth + cW;
            } else {
                lineCount++;
                currentWidth = 0 + cW + horizontalSpacing;
            }
        }

        // Example: three rows with a tallest child of 28px and verticalSpacing 12 give (28 + 12) *
        // 3 = 120.
        height = currentHeight * lineCount;

        // The width is the spec size, whatever the spec mode.
        setMeasuredDimension(totalWidth, height);
    }

    public int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system display density and rounds to nearest by adding 0.5 before truncating.
        // For example, 87dp at density 1.5 is 130.5, plus 0.5 is 131.0, giving 131.
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * 接口回调：输入集合
     *
     * @param inputValueListener
     */
    public void setOnInputValueListener(OnInputValueListener inputValueListener) {
        this.inputValueListener = inputValueListener;
    }

    /**
     * 设置集合
     *
     * @param strings
     */
    public void setStringList(List<ChoiceModel> strings) {
        // An empty list leaves the current labels and add button untouched. A non-empty list
        // replaces both lists and all children.
        if (strings.size() > 0) {
            removeAllViews();
            textViews.clear();
            choiceModels.clear();
            choiceModels.addAll(strings);


            for (int i = 0; i < strings.size(); i++) {
                addView(createChoiceView(i, strings.get(i).getLabel()));
            }


            // The add button goes last, so choice indexes 0 to n-1 line up in textViews.
            if (showAddButton) addView(createAddTextView());
        }

    }
}
