/*
 * A quantity picker with minus and plus buttons around a text field. Fragment arguments set the
 * message, button labels, starting value and upper limit, which defaults to 99999. A watcher keeps
 * typed values between 1 and the limit. The buttons step by one inside that range. The right
 * button hands the text to the listener's onConfirm, and the left button calls onCancel. Both of
 * these buttons hide the keyboard and close the dialog.
 */
package com.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galritia.platform.R;
import com.veltefen.aar.core.EditDialogListener;

import java.math.BigDecimal;

public class EditQuantityDialog extends BaseDialogFragment {

    private EditDialogListener listener;


	private TextView leftButton;
	private TextView rightButton;
	private TextView messageView;
	private EditText inputField;

	private Button minusButton;
	private Button plusButton;

    /**
     * The limit when no "maxValue" argument is given, and also the limit for newInstance and
     * newInstanceWithButtons.
     */
    private BigDecimal maxValue = new BigDecimal(99999);

    public static EditText getInputField(EditQuantityDialog editQuantityDialog) {
        return editQuantityDialog.inputField;
    }

    public static BigDecimal getMaxValue(EditQuantityDialog editQuantityDialog) {
        return editQuantityDialog.maxValue;
    }

    public static EditDialogListener getListener(EditQuantityDialog editQuantityDialog) {
        return editQuantityDialog.listener;
    }

	public static EditQuantityDialog newInstance() {
		EditQuantityDialog dialog = new EditQuantityDialog();
		return dialog;
	}

	public static EditQuantityDialog newInstanceWithButtons(int defaultNumber, String left, String right) {
		EditQuantityDialog dialog = new EditQuantityDialog();
		Bundle             args   = new Bundle();
		args.putString("left", left);
		args.putString("right", right);
		// Stores a boxed Integer under "value", while the other factories call putInt; initViews
		// reads it back with getInt.
		args.putSerializable("value", defaultNumber);
		dialog.setArguments(args);
		return dialog;
	}

	public static EditQuantityDialog newInstanceWithValue(int defaultNumber, BigDecimal maxValue) {
		EditQuantityDialog dialog = new EditQuantityDialog();
		Bundle             args   = new Bundle();
		args.putInt("value", defaultNumber);
        args.putSerializable("maxValue", maxValue);
		dialog.setArguments(args);
		return dialog;
	}

	public static EditQuantityDialog newInstanceWithMessage(String message, int defaultNumber, BigDecimal maxValue) {
		EditQuantityDialog dialog = new EditQuantityDialog();
		Bundle             args   = new Bundle();
		args.putString("message", message);
		args.putInt("value", defaultNumber);
        args.putSerializable("maxValue", maxValue);
		dialog.setArguments(args);
		return dialog;
	}

	public static EditQuantityDialog newInstanceWithAll(String message, String left, String right, int defaultNumber, BigDecimal maxValue) {
		EditQuantityDialog dialog = new EditQuantityDialog();
		Bundle             args   = new Bundle();
		args.putString("message", message);
		args.putString("left", left);
		args.putString("right", right);
		args.putInt("value", defaultNumber);
        args.putSerializable("maxValue", maxValue);
		dialog.setArguments(args);
		return dialog;
	}

    public void setListener(EditDialogListener handle) {
		this.listener = handle;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_edit_quantity;
	}

	@Override
	public void initViews(final View rootView) {

		leftButton = rootView.findViewById(R.id.ensure_left);
		rightButton = rootView.findViewById(R.id.ensure_right);
		messageView = rootView.findViewById(R.id.ensure_message);
		inputField = rootView.findViewById(R.id.edit_input);
		minusButton = rootView.findViewById(R.id.quantity_minus);
		plusButton = rootView.findViewById(R.id.quantity_plus);

		// Focuses the field, and the soft-input mode below resizes the window so the keyboard does
		// not cover the buttons.
		inputField.requestFocus();

		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		Bundle arguments = getArguments();
		if (arguments != null) {

			if (arguments.containsKey("message")) {
				String message = arguments.getString("message");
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

			// The limit is read before the value, but the watcher is added only after the prefill,
			// so a starting value of 0 or one above the limit shows as given until the text is
			// edited.
			if (arguments.containsKey("maxValue")) {
                maxValue = (BigDecimal) arguments.getSerializable("maxValue");
			}

			if (arguments.containsKey("value")) {
				int value = arguments.getInt("value");
				inputField.setText(value + "");
				inputField.setSelection(String.valueOf(value).toString().length());
			}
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
					BigDecimal inputNum = new BigDecimal(text);
					// Zero or a negative number becomes "1", so 1 is the lowest quantity that can
					// be typed; with the default limit, "120000" becomes "99999".
					if (inputNum.compareTo(new BigDecimal(0)) == 0 || inputNum.compareTo(new BigDecimal(0)) == -1) {
                        getInputField(EditQuantityDialog.this).setText("1");
                        getInputField(EditQuantityDialog.this).setSelection(1);
                    } else if (inputNum.compareTo(getMaxValue(EditQuantityDialog.this)) == 1) {
                        getInputField(EditQuantityDialog.this).setText(getMaxValue(EditQuantityDialog.this).toString());
                        getInputField(EditQuantityDialog.this)
                                .setSelection(getMaxValue(EditQuantityDialog.this).toString().length());
					}

				}

			}
		});


        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = getInputField(EditQuantityDialog.this).getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Decrements only above 1: "2" becomes "1", and "1" stays as it is. Empty text
                    // is ignored.
                    if (new BigDecimal(text).compareTo(new BigDecimal(1)) == 1) {
                        String minusValue = new BigDecimal(text).subtract(new BigDecimal(1)).toString();
                        getInputField(EditQuantityDialog.this).setText(minusValue);
                        getInputField(EditQuantityDialog.this).setSelection(minusValue.length());
                    }
                }
            }
        });


        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = getInputField(EditQuantityDialog.this).getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Increments only below the limit: "99998" becomes "99999", and "99999" stays
                    // as it is.
                    if (new BigDecimal(text).compareTo(getMaxValue(EditQuantityDialog.this)) == -1) {
                        String plus = new BigDecimal(text).add(new BigDecimal(1)).toString();
                        getInputField(EditQuantityDialog.this).setText(plus);
                        getInputField(EditQuantityDialog.this).setSelection(plus.length());
                    }
                }
            }
        });

		// Cancel always closes the dialog, whether or not a listener is set.
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if (EditQuantityDialog.getListener(EditQuantityDialog.this) != null) {
                    EditQuantityDialog.getListener(EditQuantityDialog.this).onCancel();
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
                // text calls onEmptyInput() and the dialog stays.
                if (!TextUtils.isEmpty(getInputField(EditQuantityDialog.this).getText().toString())) {
                    if (EditQuantityDialog.getListener(EditQuantityDialog.this) != null) {
                        EditQuantityDialog.getListener(EditQuantityDialog.this)
                                .onConfirm(EditQuantityDialog.getInputField(EditQuantityDialog.this).getText().toString());
					}
					InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
					dismiss();
				} else {
                    if (EditQuantityDialog.getListener(EditQuantityDialog.this) != null) {
                        EditQuantityDialog.getListener(EditQuantityDialog.this).onEmptyInput();
					}
				}
			}
		});
	}
}
