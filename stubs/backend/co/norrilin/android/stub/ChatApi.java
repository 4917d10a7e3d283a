// Stub backend (test only): the chat service (conversations and messages), under /chat/ with the chat token.
package co.norrilin.android.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

final class ChatApi {
    private final Store s;
    private final Views v;

    ChatApi(Router r) {
        s = r.store;
        v = new Views(s);
        r.chat("GET", "conversations", this::list);
        r.chat("GET", "conversations/{id}", c -> conversation(mine(c, c.p(0))));
        r.chat("POST", "conversations", this::start);
        r.chat("GET", "messages", this::messages);
        r.chat("POST", "messages", this::send);
        r.chat("POST", "devices", this::device);
        r.chat("DELETE", "devices", c -> device(c, null));
    }

    /** The chat pushes of a session go to the device token it last registered (none once deleted). */
    private Object device(Call c) {
        String token = Json.str(c.json(), "fcm_token", "").trim();
        if (token.isEmpty()) throw new Fail(422, "Token can't be blank");
        return device(c, token);
    }

    private Object device(Call c, String token) {
        c.session.deviceToken = token;
        return Json.o("success", true, "errors", "");
    }

    private JsonObject conversation(Store.Conversation x) {
        List<JsonObject> metadata = new ArrayList<>();
        List<String> participants = new ArrayList<>();
        for (Integer id : x.participants) {
            Store.User u = s.users.get(id);
            JsonObject pic = v.picture(u.picture);
            metadata.add(Json.o("avatar_url", pic == null ? null : Json.str(pic, "secure_url"), "user_id", String.valueOf(u.id),
                    "display_name", u.fullName()));
            participants.add(String.valueOf(u.id));
        }
        return Json.o("metadata", Json.a(metadata), "updated_at", x.updated, "created_at", x.created, "id", x.id,
                "created_by", String.valueOf(x.createdBy), "participants", Json.a(participants));
    }

    private Store.Conversation mine(Call c, int id) {
        Store.Conversation x = s.conversations.get(id);
        if (x == null || !x.participants.contains(c.me().id)) throw new Fail(404, "Conversation not found");
        return x;
    }

    private Object list(Call c) {
        List<Store.Conversation> mine = new ArrayList<>();
        for (Store.Conversation x : s.conversations.values()) if (x.participants.contains(c.me().id)) mine.add(x);
        mine.sort((a, b) -> b.updated.compareTo(a.updated));
        List<JsonObject> out = new ArrayList<>();
        for (Store.Conversation x : mine) out.add(conversation(x));
        return Json.a(out);
    }

    /** The one conversation between two people: found again, or started. */
    private Object start(Call c) {
        Integer recipient = Json.num(c.json(), "recipient_id");
        Store.User other = recipient == null ? null : s.users.get(recipient);
        if (other == null || other.org != c.me().org) throw new Fail(422, "Recipient not found");
        if (other.id == c.me().id) throw new Fail(422, "You can't start a conversation with yourself");
        for (Store.Conversation x : s.conversations.values()) {
            if (x.participants.size() == 2 && x.participants.contains(other.id) && x.participants.contains(c.me().id)) {
                return conversation(x);
            }
        }
        Store.Conversation x = new Store.Conversation();
        x.id = s.next("conversation");
        x.createdBy = c.me().id;
        x.participants.add(c.me().id);
        x.participants.add(other.id);
        x.created = x.updated = Store.now();
        s.conversations.put(x.id, x);
        return conversation(x);
    }

    private JsonObject message(Store.Message m) {
        return Json.o("updated_at", m.created, "user_id", String.valueOf(m.userId), "conversation_id", m.conversationId,
                "created_at", m.created, "id", m.id, "body", m.body);
    }

    private Object messages(Call c) {
        Store.Conversation x = mine(c, c.qi("conversation_id", -1));
        List<JsonObject> out = new ArrayList<>();
        for (Store.Message m : s.messages) if (m.conversationId == x.id) out.add(message(m));
        return Json.a(out);
    }

    private Object send(Call c) {
        Integer id = c.qi("conversation_id");
        Store.Conversation x = mine(c, id == null ? Json.num(c.json(), "conversation_id", -1) : id);
        String body = Json.str(c.json(), "body", "").trim();
        if (body.isEmpty()) throw new Fail(422, "Message can't be blank");
        Store.Message m = new Store.Message();
        m.id = s.next("message");
        m.conversationId = x.id;
        m.userId = c.me().id;
        m.body = body;
        m.created = x.updated = Store.now();
        s.messages.add(m);
        return message(m);
    }
}
