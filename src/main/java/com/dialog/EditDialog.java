/*
 * A dialog with a message, two buttons and a text field, configured entirely from its fragment
 * arguments. When the type is "number" or "numberDecimal", the field gets a numeric input type, is
 * prefilled from "value", and is clamped to the range from 0 to "maxValue" as the user types. The
 * right button passes the text to the listener's onConfirm and closes the dialog; the left button
 * calls onCancel and closes it. Both hide the keyboard before dismissing.
 */
package com.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galritia.platform.R;
import com.veltefen.aar.core.EditDialogListener;

import java.math.BigDecimal;

public class EditDialog extends BaseDialogFragment {

    private EditDialogListener      listener;
	private TextView leftButton;
	private TextView rightButton;
	private TextView messageView;
	private EditText inputField;

    /**
     * Set only from the "maxValue" argument, and the watcher compares every parsed input against
     * it.
     */
    private BigDecimal maxValue;
    private BigDecimal value;

    /**
     * Runs only for the two numeric types, so other types get no prefill and no clamping.
     * Replacing the text inside afterTextChanged fires the watcher again, and that second pass
     * stops because the new text is already in range.
     */
    private void setupInput(Bundle arguments) {
        if (arguments.containsKey("maxValue")) {
            maxValue = (BigDecimal) arguments.getSerializable("maxValue");
        }

        if (arguments.containsKey("value")) {
            value = (BigDecimal) arguments.getSerializable("value");
            // Puts the cursor after the prefilled digits; for a value of 12.5 the selection is 4.
            inputField.setText(value.toString());
            inputField.setSelection(value.toString().length());
        }

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    BigDecimal inputNum;
                    try {
                        inputNum = new BigDecimal(text);
                    } catch (NumberFormatException e) {
                        // Partial input such as "." is left as typed until it parses.
                        return;
                    }
                    // With a max of 100, typing "150" replaces the text with "100" and puts the
                    // cursor at 3; a negative entry becomes "0".
                    if (inputNum.compareTo(new BigDecimal(0)) == -1) {
                        getInputField(EditDialog.this).setText("0");
                        getInputField(EditDialog.this).setSelection(1);
                    } else if (inputNum.compareTo(getMaxValue(EditDialog.this)) == 1) {
                        getInputField(EditDialog.this).setText(getMaxValue(EditDialog.this).toString());
                        getInputField(EditDialog.this)
                                .setSelection(getMaxValue(EditDialog.this).toString().length());
                    }

                }
            }
        });
    }

	/**
	 * Everything goes into the arguments Bundle, which a fragment keeps when it is recreated, so
	 * the dialog rebuilds itself from these values alone.
	 */
	public static EditDialog newInstanceWithButtons(String message, String left, String right, BigDecimal value, BigDecimal maxValue, String type) {
		EditDialog dialog = new EditDialog();
		Bundle     args   = new Bundle();
		args.putString("message", message);
		args.putString("left", left);
		args.putString("right", right);
        args.putSerializable("value", value);
        args.putSerializable("maxValue", maxValue);
        args.putString("type", type);
		dialog.setArguments(args);
		return dialog;
	}

    public static EditDialog newInstance(BigDecimal value, BigDecimal maxValue, String type) {
		EditDialog dialog = new EditDialog();
		Bundle     args   = new Bundle();
        args.putSerializable("value", value);
        args.putSerializable("maxValue", maxValue);
        args.putString("type", type);
		dialog.setArguments(args);
		return dialog;
	}

    public void setListener(EditDialogListener handle) {
		this.listener = handle;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_edit;
	}

	@Override
	public void initViews(final View rootView) {
		leftButton = rootView.findViewById(R.id.ensure_left);
		rightButton = rootView.findViewById(R.id.ensure_right);
		messageView = rootView.findViewById(R.id.ensure_message);
		inputField = rootView.findViewById(R.id.edit_input);

		Bundle arguments;
		arguments = getArguments();
		if (arguments != null) {
            String type = arguments.getString("type");
            // Any other type keeps the layout's own input type and attaches no watcher.
            if ("number".equals(type)) {
                inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                setupInput(arguments);
            } else if ("numberDecimal".equals(type)) {
                inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                setupInput(arguments);
            } else {
                if ("any".equals(type)) {
                }
            }

			if (arguments.containsKey("message")) {
				String message = arguments.getString("message");
				// A null or empty string keeps the text set in the layout; the same rule holds for
				// both button labels.
				if (!TextUtils.isEmpty(message)) {
					messageView.setText(message);
				}
			}

			if (arguments.containsKey("left")) {
				String left = arguments.getString("left");
				if (!TextUtils.isEmpty(left)) {
					leftButton.setText(left);
				}
			}

			if (arguments.containsKey("right")) {
				String right = arguments.getString("right");
				if (!TextUtils.isEmpty(right)) {
					rightButton.setText(right);
				}
			}
		}

		// Cancel always closes the dialog, whether or not a listener is set.
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if (EditDialog.getListener(EditDialog.this) != null) {
                    EditDialog.getListener(EditDialog.this).onCancel();
				}
				InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
				dismiss();
			}

		});

		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only non-empty text is confirmed: it goes to b() and the dialog closes. Empty
				// text calls onEmptyInput() and keeps the dialog open.
				if (!TextUtils.isEmpty(getInputField(EditDialog.this).getText().toString())) {
                    if (EditDialog.getListener(EditDialog.this) != null) {
                        EditDialog.getListener(EditDialog.this)
                                .onConfirm(EditDialog.getInputField(EditDialog.this).getText().toString());
					}
					InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
					dismiss();
				} else {
                    if (EditDialog.getListener(EditDialog.this) != null) {
                        EditDialog.getListener(EditDialog.this).onEmptyInput();
					}
				}
			}
		});
	}


    /**
     * Static accessors that the anonymous listeners use to reach the private fields.
     */
    public static EditDialogListener getListener(EditDialog editDialog) {
        return editDialog.listener;
    }

    public static EditText getInputField(EditDialog editDialog) {
        return editDialog.inputField;
    }

    public static BigDecimal getMaxValue(EditDialog editDialog) {
        return editDialog.maxValue;
    }
}
