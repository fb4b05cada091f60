package presenter;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;
import java.util.function.BiConsumer;

import mvp.BasePresenter;

public class AccountCancellationPresenter extends BasePresenter {
    // The account server, on this machine by default.
    public static String serverUrl = System.getProperty("account.server", "http://localhost:8686");

    public interface Callback {
        void onApplyResult(boolean isSuccess, String message);

        void onRequestVerify();

        void showVerifying();

        void onVerifyAccount(boolean hasPhone, String phone);

        void onAccountCheckResult(boolean isValid, String message);

        void onSubmitResult(boolean isSuccess, String message);

        String getResultMessage();

        void setTitle(String title);

        void onFinish();
    }

    private final Callback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AccountCancellationPresenter(Callback callback) {
        this.callback = callback;
    }

    public void apply() {
        request("apply", "", callback::onApplyResult);
    }

    public void verifyAccount(boolean hasPhone, String input) {
        request("verify", (hasPhone ? "phone=" : "password=") + Uri.encode(input), (success, message) -> {
            if (success) {
                callback.showVerifying();
            } else {
                callback.onAccountCheckResult(false, message);
            }
        });
    }

    public void checkAccount() {
        request("check", "", callback::onAccountCheckResult);
    }

    public void cancelAccount() {
        request("submit", "", callback::onSubmitResult);
    }

    private void request(String path, String body, BiConsumer<Boolean, String> answer) {
        new Thread(() -> {
            JSONObject result = new JSONObject();
            try {
                URLConnection connection = new URL(serverUrl + "/" + path).openConnection();
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
                try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                    result = new JSONObject(in.useDelimiter("\\A").next());
                }
            } catch (Exception e) {
                // unreachable or unreadable: answered as a failure
            }
            boolean success = result.optBoolean("success");
            String message = result.optString("message", "网络异常，请稍后重试");
            mainHandler.post(() -> answer.accept(success, message));
        }).start();
    }
}
