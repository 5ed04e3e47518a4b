/*
 * Shows a full-screen translucent dialog with no title that inflates a layout chosen by the
 * caller. Callers can then set the text of its txtLoadingMessage view.
 */
package com.velrovia.config.customeview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.velrovia.R;

public class FoeMyLoadingDialog extends Dialog {

    TextView txtLoadingMessage;

    public FoeMyLoadingDialog(Context context, int layout) {
        super(context, android.R.style.Theme_Translucent);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        setContentView(layout);
        // This replaces the false set above, so a touch outside the dialog does close it, as does
        // the back button.
        setCanceledOnTouchOutside(true);

        // The layout passed in must contain this id, or the field stays null and
        // setTextLoadingMessage throws a NullPointerException.
        txtLoadingMessage = findViewById(R.id.txtLoadingMessage);

    }
    public void setTextLoadingMessage(String s){
        txtLoadingMessage.setText(s);
    }
}
