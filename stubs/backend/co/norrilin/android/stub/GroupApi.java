// Stub backend (test only): groups, their members, admins and join requests.
package co.norrilin.android.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

import static co.norrilin.android.stub.Router.data;
import static co.norrilin.android.stub.Router.ok;

final class GroupApi {
    private final Store s;
    private final Views v;

    GroupApi(Router r) {
        s = r.store;
        v = new Views(s);
        r.add("GET", "groups/v2", c -> groups(c, true));
        r.add("GET", "groups/postables", c -> groups(c, false));
        r.add("GET", "search_groups", this::search);
        r.add("GET", "groups/recognition_targets", this::search);
        r.add("GET", "groups/last_post_info", this::lastPost);
        r.add("GET", "groups/{id}", this::detail);
        r.add("POST", "groups", this::create);
        r.add("PATCH", "groups/{id}", this::edit);
        r.add("DELETE", "groups/{id}", this::delete);
        r.add("POST", "groups/{id}/join_group", this::join);
        r.add("POST", "groups/{id}/cancel_request", this::cancel);
        r.add("POST", "groups/{id}/leave", this::leave);
        r.add("POST", "groups/{id}/mute", c -> mute(c, true));
        r.add("POST", "groups/{id}/unmute", c -> mute(c, false));
        r.add("POST", "groups/{id}/invite", this::invite);
        // Admins have their own list (the members screen shows them under Admin, then the members).
        r.add("GET", "groups/{id}/members", c -> {
            List<Integer> members = new ArrayList<>(group(c).members);
            members.removeAll(group(c).admins);
            return list(c, members);
        });
        r.add("GET", "groups/{id}/admins", c -> list(c, group(c).admins));
        r.add("GET", "groups/{id}/pending_members", c -> list(c, group(c).pending));
        r.add("GET", "groups/{id}/search_members_v2", this::searchMembers);
        r.add("GET", "groups/{id}/non_members", this::nonMembers);
        r.add("POST", "groups/{id}/members/{user_id}/accept", c -> manage(c, "accept"));
        r.add("POST", "groups/{id}/members/{user_id}/reject", c -> manage(c, "reject"));
        r.add("DELETE", "groups/{id}/members/{user_id}", c -> manage(c, "remove"));
        r.add("POST", "groups/{id}/admins/{user_id}", c -> manage(c, "promote"));
        r.add("DELETE", "groups/{id}/admins/{user_id}", c -> manage(c, "demote"));
    }

    private Store.Group group(Call c) {
        Store.Group g = s.groups.get(c.p(0));
        if (g == null || g.org != c.me().org) throw new Fail(404, "Group not found");
        if (g.type.startsWith("private") && !g.members.contains(c.me().id) && !g.pending.contains(c.me().id)) {
            throw new Fail(404, "Group not found");
        }
        return g;
    }

    private Store.Group admin(Call c) {
        Store.Group g = group(c);
        if (!g.admins.contains(c.me().id) && !c.me().admin()) throw new Fail(403, "Only the group's admins can do this");
        return g;
    }

    /** The user's groups (home: with the last post first), or those they may post to. */
    private Object groups(Call c, boolean home) {
        List<Store.Group> mine = new ArrayList<>();
        for (Store.Group g : s.groups.values()) if (g.org == c.me().org && g.members.contains(c.me().id)) mine.add(g);
        if (home) {
            mine.sort((a, b) -> Long.compare(last(b), last(a)));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Store.Group g : mine) out.add(v.group(g, c.me()));
        return data(out);
    }

    private long last(Store.Group g) {
        Store.Post p = v.lastPost(g);
        return p == null ? 0 : Store.millis(p.created);
    }

    private Object search(Call c) {
        String q = c.q("q") == null ? "" : c.q("q").trim().toLowerCase(Locale.ROOT);
        // recognition targets page on group_id, the last group shown
        int after = c.qi("last_id", c.qi("group_id", 0)), limit = c.qi("limit", 20);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Group g : s.groups.values()) {
            if (g.org != c.me().org || g.id <= after || out.size() >= limit) continue;
            if (g.type.startsWith("private") && !g.members.contains(c.me().id)) continue;
            if (g.name.toLowerCase(Locale.ROOT).contains(q)) out.add(v.group(g, c.me()));
        }
        return data(out);
    }

    private Object lastPost(Call c) {
        Integer id = c.qi("id");
        List<JsonObject> out = new ArrayList<>();
        for (Store.Group g : s.groups.values()) {
            if (g.org != c.me().org || !g.members.contains(c.me().id) || (id != null && id > 0 && g.id != id)) continue;
            JsonObject last = v.lastPostOf(g);
            if (last != null) out.add(Json.o("id", g.id, "last_post", last));
        }
        return data(out);
    }

    /** A group, or with id -1 the general feed of the whole organisation. */
    private Object detail(Call c) {
        if (c.p(0) <= 0) {
            Store.Group general = s.groups.get(s.generalGroup(c.me().org));
            JsonObject j = v.group(general, c.me());
            j.addProperty("id", -1);
            return data(j);
        }
        return data(v.group(group(c), c.me()));
    }

    private void apply(Store.Group g, JsonObject b) {
        if (Json.str(b, "name") != null) {
            String name = Json.str(b, "name").trim();
            if (name.isEmpty()) throw new Fail(422, "Group name can't be blank");
            for (Store.Group x : s.groups.values()) {
                if (x != g && x.org == g.org && x.name.equalsIgnoreCase(name)) throw new Fail(422, "Group name has already been taken");
            }
            g.name = name;
        }
        if (Json.str(b, "description") != null) g.description = Json.str(b, "description");
        String type = Json.str(b, "group_type");
        if (type != null && !type.isEmpty()) {
            // The v2 screens send open, open_moderated, closed, closed_moderated and private; the older ones private_group.
            if (!java.util.Arrays.asList("open", "open_moderated", "closed", "closed_moderated", "private", "private_group").contains(type)) {
                throw new Fail(422, "Unknown group type");
            }
            g.type = type;
        }
        JsonObject picture = Json.obj(b, "group_picture_attributes");
        if (picture != null && !Json.str(picture, "secure_url", "").isEmpty()) {
            g.picture = Json.o("id", s.next("picture"), "secure_url", Json.str(picture, "secure_url"),
                    "width", Json.num(picture, "width", 0), "height", Json.num(picture, "height", 0));
        }
        if (Json.bool(b, "all", false)) {
            for (Store.User u : s.people(g.org)) g.members.add(u.id);
        }
        for (Integer id : Json.ints(Json.arr(b, "member_ids"))) {
            Store.User u = s.users.get(id);
            if (u != null && u.org == g.org) g.members.add(id);
        }
    }

    private Object create(Call c) {
        Store.User me = c.me();
        if ("admin".equals(Json.str(me.org.features, "create_group_by")) && !me.admin()) {
            throw new Fail(403, "Only admins can create groups");
        }
        Store.Group g = new Store.Group();
        g.id = s.next("group");
        g.org = me.org;
        g.name = "";
        g.description = "";
        g.type = "open";
        g.created = Store.now();
        g.creatorId = me.id;
        g.admins.add(me.id);
        g.members.add(me.id);
        JsonObject b = c.json("group");
        if (Json.str(b, "name") == null) throw new Fail(422, "Group name can't be blank");
        apply(g, b);
        s.groups.put(g.id, g);
        for (Integer id : g.members) s.notify(id, me.id, "group.membership", "**" + me.fullName() + "** added you to " + g.name, "group", g.id, "member", g.id);
        return data(v.group(g, me));
    }

    private Object edit(Call c) {
        Store.Group g = admin(c);
        apply(g, c.json("group"));
        return data(v.group(g, c.me()));
    }

    private Object delete(Call c) {
        Store.Group g = admin(c);
        if (g.general) throw new Fail(422, "The general group can't be deleted");
        s.groups.remove(g.id);
        for (Store.Post p : s.posts.values()) if (p.groupId != null && p.groupId == g.id) p.deleted = true;
        return ok();
    }

    /** Open groups show their posts to everyone; only a plain open group takes members without approval. */
    private Object join(Call c) {
        Store.Group g = group(c);
        Store.User me = c.me();
        if (g.members.contains(me.id)) throw new Fail(422, "You are already a member");
        if ("open".equals(g.type)) {
            g.members.add(me.id);
        } else {
            g.pending.add(me.id);
            for (Integer admin : g.admins) {
                s.notify(admin, me.id, "group.membership", "**" + me.fullName() + "** asks to join " + g.name, "group", g.id, "pending", g.id);
            }
        }
        return data(v.group(g, me));
    }

    private Object cancel(Call c) {
        Store.Group g = group(c);
        if (!g.pending.remove(c.me().id)) throw new Fail(422, "There is no request to cancel");
        return data(v.group(g, c.me()));
    }

    private Object leave(Call c) {
        Store.Group g = group(c);
        if (g.general) throw new Fail(422, "You can't leave the general group");
        if (g.admins.contains(c.me().id) && g.admins.size() == 1 && g.members.size() > 1) {
            throw new Fail(422, "Make someone else an admin before you leave");
        }
        g.members.remove(c.me().id);
        g.admins.remove(c.me().id);
        return ok();
    }

    private Object mute(Call c, boolean mute) {
        Store.Group g = group(c);
        if (mute) g.muted.add(c.me().id);
        else g.muted.remove(c.me().id);
        return data(v.group(g, c.me()));
    }

    private Object invite(Call c) {
        Store.Group g = group(c);
        if (!g.members.contains(c.me().id)) throw new Fail(403, "Only members can invite");
        if (!"open".equals(g.type) && !g.admins.contains(c.me().id)) throw new Fail(403, "Only the group's admins can invite");
        JsonObject b = c.json();
        List<Integer> ids = Json.bool(b, "all", false) ? new ArrayList<>() : Json.ints(Json.arr(b, "target_ids"));
        if (Json.bool(b, "all", false)) for (Store.User u : s.people(g.org)) ids.add(u.id);
        for (Integer id : ids) {
            Store.User u = s.users.get(id);
            if (u == null || u.org != g.org || !g.members.add(id)) continue;
            g.pending.remove(id);
            s.notify(id, c.me().id, "group.membership", "**" + c.me().fullName() + "** added you to " + g.name, "group", g.id, "member", g.id);
        }
        return data(v.group(g, c.me()));
    }

    /** DataModel of users with next_cursor (an offset; 0 when done). */
    private Object list(Call c, java.util.Collection<Integer> ids) {
        List<Store.User> users = new ArrayList<>();
        for (Integer id : ids) if (s.users.containsKey(id)) users.add(s.users.get(id));
        int from = Math.max(c.qi("cursor", 0), 0), limit = c.qi("limit", 20);
        List<JsonObject> out = new ArrayList<>();
        for (int i = from; i < users.size() && out.size() < limit; i++) out.add(v.userBrief(users.get(i)));
        // The app pages until an empty page, so the cursor after the last page points past the end.
        return Json.o("data", Json.a(out), "next_cursor", from + out.size());
    }

    private Object searchMembers(Call c) {
        List<Store.User> found = new ArrayList<>();
        // Group -1 (or none chosen yet) is everyone in the organisation.
        java.util.Collection<Integer> ids = c.p(0) <= 0 ? null : group(c).members;
        for (Store.User u : s.people(c.me().org)) {
            if ((ids == null || ids.contains(u.id)) && People.matches(u, c.q("q"))) found.add(u);
        }
        return People.search(v, found, c.qi("cursor", 0), c.qi("limit", 20), found.size());
    }

    private Object nonMembers(Call c) {
        Store.Group g = group(c);
        List<Store.User> found = new ArrayList<>();
        for (Store.User u : s.people(g.org)) if (!g.members.contains(u.id) && People.matches(u, c.q("q"))) found.add(u);
        return People.search(v, found, c.qi("cursor", 0), c.qi("limit", 20), found.size());
    }

    private Object manage(Call c, String action) {
        Store.Group g = admin(c);
        int id = c.p(1);
        Store.User u = s.users.get(id);
        if (u == null || u.org != g.org) throw new Fail(404, "User not found");
        switch (action) {
            case "accept":
                if (!g.pending.remove(id)) throw new Fail(422, "There is no request from this user");
                g.members.add(id);
                s.notify(id, c.me().id, "group.membership", "You joined " + g.name, "group", g.id, "member", g.id);
                break;
            case "reject":
                if (!g.pending.remove(id)) throw new Fail(422, "There is no request from this user");
                break;
            case "remove":
                if (id == g.creatorId) throw new Fail(422, "The group's owner can't be removed");
                g.members.remove(id);
                g.admins.remove(id);
                break;
            case "promote":
                if (!g.members.contains(id)) throw new Fail(422, "Only members can become admins");
                g.admins.add(id);
                break;
            default:
                if (id == g.creatorId) throw new Fail(422, "The group's owner stays an admin");
                g.admins.remove(id);
        }
        return data(v.group(g, c.me()));
    }
}
