/*
 * Shows a modal dialog in the MyDialog_Style_03 theme with a content text, a cancel control and an
 * OK control. Callers set the text and the OK listener before showing it. onCreate then builds the
 * view, fills in the text and wires both clicks.
 */
package com.ralratia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralratia.yonganprofessional.R;

public class TwoButtonDialog extends Dialog {

    /**
     * Read only in onCreate, so a value set after the dialog is first shown does not change the
     * displayed text.
     */
    private String content;

    public TwoButtonDialog(@NonNull Context context) {
        super(context, R.style.MyDialog_Style_03);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_button);
        // When no content was set, the layout's own text stays.
        if (content != null) {

            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // OK does not dismiss the dialog, so the listener must close it if that is wanted; with no
        // listener set, tapping OK does nothing.
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTwoButtonOkClickListener != null) {
                    onTwoButtonOkClickListener.onOkClick();
                }
            }
        });
    }

    private OnTwoButtonOkClickListener onTwoButtonOkClickListener;

    public void setOnTwoButtonOkClickListener(OnTwoButtonOkClickListener onTwoButtonOkClickListener) {
        this.onTwoButtonOkClickListener = onTwoButtonOkClickListener;
    }

    public interface OnTwoButtonOkClickListener {
        void onOkClick();
    }

    public void setContent(String content) {
        this.content = content;
    }
}
