package cn.zentalin.xiaoling.partner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Test helper: drives the backend stand-in (started by the build) and waits for answers. */
public final class Backend {
    private Backend() {
    }

    /** Posts form fields (name, value, name, value …) to c/act and returns the answer's text. */
    public static String post(String c, String act, String... fields) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(BuildConfig.baseUrl + "appnew.php?c=" + c + "&act=" + act).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Puts the stand-in back to its seed data (AppTest does so before each test). */
    public static void reset() throws Exception {
        post("stub", "reset");
    }

    /** Changes one of the stand-in's settings (such as S_NewVersion). */
    public static void set(String key, String value) throws Exception {
        post("stub", "set", "key", key, "value", value);
    }

    /** Runs the main looper until the condition holds, while answers arrive on other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for half a second, so answers already on their way arrive. */
    public static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > until);
    }
}
