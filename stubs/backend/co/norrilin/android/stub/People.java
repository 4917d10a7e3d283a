// Stub backend (test only): profiles, colleagues, people search and notifications.
package co.norrilin.android.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

import static co.norrilin.android.stub.Router.data;
import static co.norrilin.android.stub.Router.ok;

final class People {
    private final Store s;
    private final Views v;

    People(Router r) {
        s = r.store;
        v = new Views(s);
        r.add("GET", "users/{id}", this::profile);
        r.add("PATCH", "users/update", this::update);
        r.add("GET", "search_users_new", this::search);
        r.add("GET", "search_users", this::search);
        r.add("GET", "notifications", this::notifications);
        r.add("GET", "notifications/unseen/count", this::unseenCount);
        r.add("POST", "notifications/{id}/see", this::see);
        r.add("DELETE", "notifications/unseen/{id}", this::clear);
    }

    /** SearchDataModel: a page of users after the cursor (an offset). */
    static JsonObject search(Views v, List<Store.User> users, int cursor, int limit, int total) {
        List<JsonObject> out = new ArrayList<>();
        // -1 is the cursor after the last page: asked for, it gives an empty page.
        for (int i = cursor; i >= 0 && i < users.size() && out.size() < limit; i++) out.add(v.userBrief(users.get(i)));
        int next = cursor + out.size() < users.size() ? cursor + out.size() : -1;
        return Json.o("data", Json.a(out), "next_cursor", next, "metadata", Json.o("total_active_users", total));
    }

    static boolean matches(Store.User u, String q) {
        if (q == null || q.trim().isEmpty()) return true;
        String needle = q.trim().toLowerCase(Locale.ROOT);
        return u.fullName().toLowerCase(Locale.ROOT).contains(needle) || u.email.toLowerCase(Locale.ROOT).contains(needle)
                || u.title.toLowerCase(Locale.ROOT).contains(needle);
    }

    private Object profile(Call c) {
        Store.User u = s.users.get(c.p(0));
        if (u == null || u.org != c.me().org) throw new Fail(404, "User not found");
        return data(v.user(u, Store.since(c.q("period_begin")), Store.until(c.q("period_end"))));
    }

    private Object update(Call c) {
        JsonObject b = c.json("user");
        Store.User u = c.me();
        String first = Json.str(b, "first_name"), last = Json.str(b, "last_name");
        if (first != null && first.trim().isEmpty()) throw new Fail(422, "First name can't be blank");
        if (first != null) u.first = first.trim();
        if (last != null) u.last = last.trim();
        if (Json.str(b, "title") != null) u.title = Json.str(b, "title");
        if (Json.str(b, "phone") != null) u.phone = Json.str(b, "phone");
        JsonObject picture = Json.obj(b, "profile_picture_attributes"), cover = Json.obj(b, "cover_picture_attributes");
        if (picture != null && !Json.str(picture, "secure_url", "").isEmpty()) u.picture = picture(picture);
        if (cover != null && !Json.str(cover, "secure_url", "").isEmpty()) u.cover = picture(cover);
        return data(v.user(u));
    }

    private JsonObject picture(JsonObject p) {
        return Json.o("id", s.next("picture"), "secure_url", Json.str(p, "secure_url"), "width", Json.num(p, "width", 0),
                "height", Json.num(p, "height", 0));
    }

    private Object search(Call c) {
        List<Store.User> found = new ArrayList<>();
        List<Store.User> all = s.people(c.me().org);
        for (Store.User u : all) if (matches(u, c.q("q"))) found.add(u);
        return search(v, found, c.qi("cursor", 0), c.qi("limit", 20), all.size());
    }

    // ---- notifications

    private int unseen(Store.User u) {
        int n = 0;
        for (Store.Notice x : s.notices) if (x.userId == u.id && !x.seen && x.counted) n++;
        return n;
    }

    /** The signed-in person's unseen count, or with team_name their own count in that organisation (the switch badge). */
    private Object unseenCount(Call c) {
        Store.User there = c.q("team_name") == null ? c.me() : s.user(s.org(c.q("team_name")), c.me().email);
        return data(there == null ? 0 : unseen(there));
    }

    private Object notifications(Call c) {
        int before = c.qi("last_id", Integer.MAX_VALUE);
        if (before <= 0) before = Integer.MAX_VALUE;
        List<JsonObject> out = new ArrayList<>();
        for (int i = s.notices.size() - 1; i >= 0 && out.size() < 20; i--) {
            Store.Notice n = s.notices.get(i);
            if (n.userId != c.me().id || n.id >= before) continue;
            Store.User actor = s.users.get(n.actorId);
            JsonObject pic = actor == null ? null : v.picture(actor.picture);
            out.add(Json.o("id", n.id, "done_at", n.at, "seen", n.seen, "notification_type", n.type,
                    "notification_type_v2", n.type, "markdown", n.text,
                    "resource", Json.o("id", n.resourceId, "notificationType", n.type, "type_v2", n.resourceType,
                            "status", n.status, "imageUrl", pic == null ? "" : Json.str(pic, "secure_url")),
                    "actor", v.userBrief(actor), "group_id", n.groupId == null ? 0 : n.groupId));
        }
        return data(out);
    }

    private Store.Notice notice(Call c) {
        for (Store.Notice n : s.notices) if (n.id == c.p(0) && n.userId == c.me().id) return n;
        throw new Fail(404, "Notification not found");
    }

    private Object see(Call c) {
        notice(c).seen = true;
        return ok();
    }

    /** Clears the unseen count: every notification up to the newest one given stops counting. */
    private Object clear(Call c) {
        int upTo = notice(c).id;
        for (Store.Notice n : s.notices) if (n.userId == c.me().id && n.id <= upTo) n.counted = false;
        return ok();
    }
}
