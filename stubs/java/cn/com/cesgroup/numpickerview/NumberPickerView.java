package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small replacement for the NumberPickerView quantity widget (served only outside Maven Central):
 * "-", the number, "+"; it stays between the minimum and the smaller of the maximum and the
 * inventory, and tells its click listener when a tap would leave that range.
 */
public class NumberPickerView extends LinearLayout {

    public interface OnClickInputListener {
        void onWarningForInventory(int inventory);

        void onWarningMinInput(int minValue);

        void onWarningMaxInput(int maxValue);
    }

    public interface OnInputNumberListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    private final EditText numberText;
    private int maxValue = Integer.MAX_VALUE;
    private int inventory = Integer.MAX_VALUE;
    private int minDefaultNum = 1;
    private OnClickInputListener clickInputListener;
    private OnInputNumberListener inputNumberListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = new TextView(context);
        minus.setText("-");
        numberText = new EditText(context);
        numberText.setInputType(InputType.TYPE_CLASS_NUMBER);
        numberText.setText("1");
        TextView plus = new TextView(context);
        plus.setText("+");
        addView(minus);
        addView(numberText);
        addView(plus);
        minus.setOnClickListener(v -> {
            int current = getNumText();
            if (current <= minDefaultNum) {
                if (clickInputListener != null) clickInputListener.onWarningMinInput(minDefaultNum);
            } else {
                setCurrentNum(current - 1);
            }
        });
        plus.setOnClickListener(v -> {
            int current = getNumText();
            if (current >= inventory) {
                if (clickInputListener != null) clickInputListener.onWarningForInventory(inventory);
            } else if (current >= maxValue) {
                if (clickInputListener != null) clickInputListener.onWarningMaxInput(maxValue);
            } else {
                setCurrentNum(current + 1);
            }
        });
        numberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (inputNumberListener != null) inputNumberListener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputNumberListener != null) inputNumberListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputNumberListener != null) inputNumberListener.afterTextChanged(s);
            }
        });
    }

    public int getNumText() {
        try {
            return Integer.parseInt(numberText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return minDefaultNum;
        }
    }

    public NumberPickerView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public NumberPickerView setCurrentInventory(int inventory) {
        this.inventory = inventory;
        return this;
    }

    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        return this;
    }

    public NumberPickerView setCurrentNum(int currentNum) {
        numberText.setText(String.valueOf(currentNum));
        return this;
    }

    public NumberPickerView setmOnClickInputListener(OnClickInputListener listener) {
        this.clickInputListener = listener;
        return this;
    }

    public NumberPickerView setOnInputNumberListener(OnInputNumberListener listener) {
        this.inputNumberListener = listener;
        return this;
    }
}
