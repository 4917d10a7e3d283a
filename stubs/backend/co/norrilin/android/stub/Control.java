// Stub backend (test only): the /_stub/ calls behind StubBackend's test helpers.
package co.norrilin.android.stub;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

final class Control {
    Control(Router r) {
        r.raw("_stub", "POST", "reset", c -> {
            r.store.reset();
            return Router.ok();
        });
        r.raw("_stub", "POST", "session", c -> session(r.store, c));
        r.raw("_stub", "GET", "outbox", c -> {
            String text = r.store.outbox.get(c.q("to").toLowerCase(java.util.Locale.ROOT));
            return Json.o("text", text);
        });
        r.raw("_stub", "POST", "surveys/{id}/publish", c -> {
            Store.Survey survey = r.store.surveys.get(c.p(0));
            if (survey == null) throw new Fail(404, "No such survey");
            survey.published = true;
            return Router.ok();
        });
        r.raw("_stub", "POST", "surveys/{id}/expire", c -> {
            Store.Survey survey = r.store.surveys.get(c.p(0));
            if (survey == null) throw new Fail(404, "No such survey");
            survey.endsAt = Store.at(System.currentTimeMillis() - 60_000L);
            return Router.ok();
        });
        r.raw("_stub", "GET", "count", c -> Json.o("count", count(r.store, c.q("what"))));
        r.raw("_stub", "POST", "features", c -> {
            r.store.org(c.q("team_name")).features.addProperty(c.q("name"), Boolean.parseBoolean(c.q("on")));
            return Router.ok();
        });
        r.raw("_stub", "POST", "messages", c -> message(r.store, c));
        r.raw("_stub", "POST", "posts/{id}/share_public", c -> {
            if (!r.store.posts.containsKey(c.p(0))) throw new Fail(404, "No such post");
            String token = r.store.token();
            r.store.shareTokens.put(token, c.p(0));
            return Json.o("token", token);
        });
        r.raw("_stub", "POST", "posts", c -> {
            Store.User author = r.store.user(r.store.org(c.q("team_name")), c.q("email"));
            if (author == null) throw new Fail(404, "No such user");
            Store.Post p = r.store.post(author, c.json(), Store.now());
            if (p == null) throw new Fail(422, "The post's type has no attributes");
            return Json.o("id", p.id);
        });
    }

    /** A direct message between two seed users of the first organisation, in their one conversation. */
    private static Object message(Store s, Call c) {
        Store.Org org = s.orgs.values().iterator().next();
        Store.User from = s.user(org, c.q("from")), to = s.user(org, c.q("to"));
        if (from == null || to == null) throw new Fail(404, "No such user");
        Store.Conversation x = null;
        for (Store.Conversation y : s.conversations.values()) {
            if (y.participants.size() == 2 && y.participants.contains(from.id) && y.participants.contains(to.id)) x = y;
        }
        if (x == null) {
            x = new Store.Conversation();
            x.id = s.next("conversation");
            x.createdBy = from.id;
            x.participants.add(from.id);
            x.participants.add(to.id);
            x.created = Store.now();
            s.conversations.put(x.id, x);
        }
        Store.Message m = new Store.Message();
        m.id = s.next("message");
        m.conversationId = x.id;
        m.userId = from.id;
        m.body = c.q("text");
        m.created = x.updated = Store.now();
        s.messages.add(m);
        return Json.o("conversation_id", x.id);
    }

    private static Object session(Store s, Call c) {
        Store.Org org = c.q("team_name") == null ? s.orgs.values().iterator().next() : s.org(c.q("team_name"));
        Store.User u = s.user(org, c.q("email"));
        if (u == null && c.q("team_name") == null && !s.usersByEmail(c.q("email")).isEmpty()) u = s.usersByEmail(c.q("email")).get(0);
        if (u == null) throw new Fail(404, "No such user");
        Store.Session session = s.open(u);
        return Json.o("access_token", session.token, "user_id", u.id, "chat_token", session.chatToken);
    }

    private static int count(Store s, String what) {
        switch (what) {
            case "posts":
                int n = 0;
                for (Store.Post p : s.posts.values()) if (!p.deleted) n++;
                return n;
            case "comments":
                int m = 0;
                for (Store.Comment x : s.comments.values()) if (!x.deleted) m++;
                return m;
            case "groups":
                return s.groups.size();
            case "messages":
                return s.messages.size();
            case "notifications":
                return s.notices.size();
            case "sessions":
                int k = 0;
                for (Store.Session x : s.sessions.values()) if (x.active) k++;
                return k;
            case "uploads":
                return s.files.size();
            case "devices":
                int d = 0;
                for (Store.User u : s.users.values()) d += u.devices.size();
                return d;
            default:
                // "members of group 2", "pending of group 2"
                if (what.matches("(members|pending) of group \\d+")) {
                    Store.Group g = s.groups.get(Integer.parseInt(what.substring(what.lastIndexOf(' ') + 1)));
                    return what.startsWith("members") ? g.members.size() : g.pending.size();
                }
                throw new Fail(404, "Nothing counted as " + what);
        }
    }
}
