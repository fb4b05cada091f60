package util;

import android.widget.Toast;

import com.brivivia.android.App;

public class ToastUtil {
    public static void show(String message) {
        Toast.makeText(App.get(), message, Toast.LENGTH_SHORT).show();
    }
}
