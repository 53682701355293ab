package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the Alipay SDK's PayTask, which can't be had here. It answers as a payer who
 * cancelled (resultStatus 6001) unless a test's own call to {@link #setNextResultStatus} set
 * another status for the next payment; the shop server's order-status check then tells the truth.
 */
public class PayTask {
    private static String nextResultStatus;
    private static Consumer<String> payer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 answers with ("9000" = paid). */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /** For tests only: the next payV2 answers resultStatus and, when "9000", hands its order string to payer (Alipay's notice to the shop). */
    public static synchronized void setNextResultStatus(String resultStatus, Consumer<String> payer) {
        nextResultStatus = resultStatus;
        PayTask.payer = payer;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        Consumer<String> notify;
        synchronized (PayTask.class) {
            status = nextResultStatus == null ? "6001" : nextResultStatus;
            notify = payer;
            nextResultStatus = null;
            payer = null;
        }
        if (notify != null && "9000".equals(status)) notify.accept(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }
}
