package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class CommonDialog extends AlertDialog {
    private String title;
    private boolean showTitle;

    public CommonDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }

    public void setDialogTitle(String title) {
        this.title = title;
        setShowTitle(showTitle);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        setTitle(showTitle ? title : null);
    }

    public void setCancelText(String text) {
        setButton(BUTTON_NEGATIVE, text, (OnClickListener) null);
    }

    public void setConfirmButton(String text, View.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, text, (dialog, which) -> listener.onClick(getButton(which)));
    }

    public void setSingleButton(String text) {
        setButton(BUTTON_POSITIVE, text, (OnClickListener) null);
    }

    public void setSizeRatio(double widthRatio, double heightRatio) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        getWindow().setLayout((int) (metrics.widthPixels * widthRatio), (int) (metrics.heightPixels * heightRatio));
    }
}
