package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask, which can't be had here. It answers as a payer who
 * cancelled (resultStatus 6001) unless a test's own call to {@link #setNextResultStatus} set
 * another status for the next payment. A paid payment sends Alipay's notice (out_trade_no, trade_status) to the
 * order string's notify_url, as Alipay does; the shop server's order-status check then tells the truth.
 */
public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 answers with ("9000" = paid). */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus == null ? "6001" : nextResultStatus;
            nextResultStatus = null;
        }
        if ("9000".equals(status)) notifyShop(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }

    private static void notifyShop(String orderInfo) {
        Map<String, String> p = new HashMap<>();
        for (String kv : orderInfo.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(kv.substring(0, i), kv.substring(i + 1));
        }
        if (p.get("notify_url") == null) return;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(p.get("notify_url") + "?out_trade_no=" + URLEncoder.encode(p.get("out_trade_no"), "UTF-8")
                    + "&trade_status=TRADE_SUCCESS").openConnection();
            c.setRequestMethod("POST");
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
