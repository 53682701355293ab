package chat;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * Stand-in for the customer-service chat SDK's intent builder (the SDK can't be had here): it
 * builds the intent that opens the chat, carrying the user's id, title and client info.
 */
public class ChatIntentBuilder {
    public static final String ACTION_CHAT = "chat.intent.action.CHAT";

    private final Intent intent;

    public ChatIntentBuilder(Context context) {
        intent = new Intent(ACTION_CHAT).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public ChatIntentBuilder setTitle(String title) {
        intent.putExtra("title", title);
        return this;
    }

    public ChatIntentBuilder setSubtitle(String subtitle) {
        intent.putExtra("subtitle", subtitle);
        return this;
    }

    public ChatIntentBuilder setUserId(String userId) {
        intent.putExtra("userId", userId);
        return this;
    }

    public ChatIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra("clientInfo", clientInfo);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
