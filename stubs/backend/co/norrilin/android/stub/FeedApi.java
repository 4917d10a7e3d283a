// Stub backend (test only): posts of every type, feeds, comments, likes and the post option menu.
package co.norrilin.android.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

import static co.norrilin.android.stub.Router.data;
import static co.norrilin.android.stub.Router.ok;

final class FeedApi {
    private final Store s;
    private final Views v;

    FeedApi(Router r) {
        s = r.store;
        v = new Views(s);
        r.add("POST", "posts", this::create);
        r.add("GET", "posts/{id}", c -> data(v.feed(visible(c, c.p(0)), c.me())));
        r.add("PATCH", "posts/{id}", this::edit);
        r.add("DELETE", "posts/{id}", this::delete);
        r.add("POST", "posts/{id}/love", c -> toggle(c, "love"));
        r.add("POST", "posts/{id}/unlove", c -> toggle(c, "unlove"));
        r.add("POST", "posts/{id}/view", c -> toggle(c, "view"));
        r.add("POST", "posts/{id}/mute", c -> toggle(c, "mute"));
        r.add("POST", "posts/{id}/unmute", c -> toggle(c, "unmute"));
        r.add("POST", "posts/{id}/pinned", c -> toggle(c, "pin"));
        r.add("POST", "posts/{id}/unpinned", c -> toggle(c, "unpin"));
        r.add("POST", "posts/{id}/highlight", c -> toggle(c, "highlight"));
        r.add("POST", "posts/{id}/unhighlight", c -> toggle(c, "unhighlight"));
        r.add("POST", "posts/{id}/share", c -> toggle(c, "share"));
        r.add("POST", "posts/{id}/repost", this::repost);
        r.add("POST", "posts/{id}/report", this::report);
        r.add("POST", "posts/{id}/remind", this::remind);
        r.add("POST", "posts/{id}/vote/{option_id}", this::vote);
        r.add("POST", "posts/{id}/share_public", this::sharePublic);
        r.add("GET", "posts/view_public", this::viewPublic);
        r.add("GET", "posts/{id}/likers", c -> users(c, visible(c, c.p(0)).lovers));
        r.add("GET", "posts/{id}/viewers", c -> users(c, visible(c, c.p(0)).viewers));
        r.add("GET", "posts/{id}/tagged_users", this::tagged);
        r.add("GET", "posts/{id}/comments", this::comments);
        r.add("POST", "posts/{id}/comments", c -> comment(c, null));
        r.add("GET", "posts/{id}/comments/{parent_id}/comments", c -> replies(c, c.p(1)));
        r.add("GET", "comments/{parent_id}/comments", c -> replies(c, c.p(0)));
        r.add("POST", "posts/{id}/comments/{parent_id}/comments", c -> comment(c, c.p(1)));
        r.add("PATCH", "posts/{id}/comments/{comment_id}", this::editComment);
        r.add("DELETE", "posts/{id}/comments/{comment_id}", this::deleteComment);
        r.add("POST", "saved_posts", this::save);
        r.add("DELETE", "saved_posts/{post_id}", c -> toggle(c, "unsave"));
        r.add("GET", "saved_posts", c -> feed(c, saved(c), null));
        r.add("GET", "posts/pop_up", this::popup);
        r.add("GET", "posts/pop_up_availability", this::popupAvailability);
        r.add("POST", "posts/{id}/pop_up", this::setPopup);
        r.add("DELETE", "posts/pop_up", this::clearPopup);
        r.add("GET", "feeds", c -> feed(c, filtered(c, null), null));
        r.add("GET", "feeds/recent", c -> feed(c, filtered(c, null), null));
        r.add("GET", "feeds/recent_without_feelings", c -> feed(c, filtered(c, "without_feelings"), null));
        r.add("GET", "feeds/feelings", c -> feed(c, filtered(c, "feelings"), null));
        r.add("GET", "feeds/popular", c -> feed(c, filtered(c, null), POPULAR));
        r.add("GET", "feeds/{group_id}/pinned", this::pinned);
        r.add("GET", "users/{id}/posts", this::userPosts);
        r.add("GET", "users/{id}/recognitions", this::userRecognitions);
        r.add("GET", "labels", this::labels);
        r.add("GET", "search_hashtags", this::hashtags);
        r.add("GET", "search_posts", this::searchPosts);
        r.add("GET", "helper/crawler", this::crawl);
    }

    private static final Comparator<Store.Post> POPULAR =
            Comparator.comparingInt((Store.Post p) -> p.lovers.size() + p.viewers.size()).reversed();

    // ---- reading

    boolean canSee(Store.Post p, Store.User u) {
        if (p == null || p.deleted || p.org != u.org) return false;
        Store.Group g = p.groupId == null ? null : s.groups.get(p.groupId);
        return g == null || g.type.startsWith("open") || g.members.contains(u.id);
    }

    Store.Post visible(Call c, int id) {
        Store.Post p = s.posts.get(id);
        if (p == null || p.deleted || p.org != c.me().org) throw new Fail(404, "Post not found");
        if (!canSee(p, c.me())) throw new Fail(422, "You don't have access to this post");
        return p;
    }

    private List<Store.Post> filtered(Call c, String kind) {
        Integer group = c.qi("group_id");
        // The group feeds' tabs send their post type as q.
        String type = c.q("post_type") != null ? c.q("post_type") : c.q("q");
        Integer label = c.qi("label_id");
        String tag = c.q("hashtag");
        boolean highlighted = "true".equals(c.q("highlighted"));
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (!canSee(p, c.me())) continue;
            if (group != null && group > 0 && (p.groupId == null || !p.groupId.equals(group))) continue;
            if (type != null && !type.isEmpty() && !type.equals(p.type)) continue;
            if (label != null && label > 0 && !p.labels.contains(label)) continue;
            if (tag != null && !p.hashtags.contains(tag.replace("#", "").toLowerCase(Locale.ROOT))) continue;
            if (highlighted && !p.highlighted) continue;
            if ("feelings".equals(kind) && !p.type.equals("feeling")) continue;
            if ("without_feelings".equals(kind) && p.type.equals("feeling")) continue;
            out.add(p);
        }
        return out;
    }

    /** A page, newest first (or by order), of the posts after the one the cursor names. */
    JsonObject feed(Call c, List<Store.Post> posts, Comparator<Store.Post> order) {
        List<Store.Post> list = new ArrayList<>(posts);
        Collections.reverse(list);
        if (order != null) list.sort(order);
        Integer cursor = c.qi("cursor");
        if (cursor == null) cursor = c.qi("last_id");
        int limit = c.qi("limit", 10);
        int start = 0;
        if (cursor != null && cursor > 0) {
            start = list.size();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id == cursor || (order == null && list.get(i).id < cursor)) {
                    start = list.get(i).id == cursor ? i + 1 : i;
                    break;
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = start; i < list.size() && out.size() < limit; i++) out.add(v.feed(list.get(i), c.me()));
        int next = start + out.size() < list.size() && !out.isEmpty() ? Json.num(out.get(out.size() - 1), "id", 0) : 0;
        return Json.o("data", Json.a(out), "next_cursor", next);
    }

    private List<Store.Post> saved(Call c) {
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : s.posts.values()) if (p.savers.contains(c.me().id) && canSee(p, c.me()) && inPeriod(c, p)) out.add(p);
        return out;
    }

    private boolean inPeriod(Call c, Store.Post p) {
        long t = Store.millis(p.created);
        return t >= Store.since(c.q("period_begin")) && t <= Store.until(c.q("period_end"));
    }

    private Object pinned(Call c) {
        int group = c.p(0);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (p.pinned && canSee(p, c.me()) && (group <= 0 || (p.groupId != null && p.groupId == group))) out.add(v.feed(p, c.me()));
        }
        Collections.reverse(out);
        return data(out);
    }

    private Object userPosts(Call c) {
        int id = c.p(0);
        String type = c.q("post_type");
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (p.userId != id || !canSee(p, c.me()) || !inPeriod(c, p)) continue;
            if (p.anonymous && id != c.me().id) continue;
            if (type != null && !type.isEmpty() && !type.equals(p.type)) continue;
            out.add(p);
        }
        return feed(c, out, null);
    }

    private Object userRecognitions(Call c) {
        Store.User u = s.users.get(c.p(0));
        if (u == null) throw new Fail(404, "User not found");
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : s.posts.values()) if (canSee(p, c.me()) && inPeriod(c, p) && v.receives(p, u)) out.add(p);
        return feed(c, out, null);
    }

    private Object users(Call c, java.util.Collection<Integer> ids) {
        List<Store.User> users = new ArrayList<>();
        for (Integer id : ids) if (s.users.containsKey(id)) users.add(s.users.get(id));
        return People.search(v, users, c.qi("cursor", 0), c.qi("limit", 20), users.size());
    }

    private Object tagged(Call c) {
        Store.Post p = visible(c, c.p(0));
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : p.tagged) if (s.users.containsKey(id)) out.add(v.userBrief(s.users.get(id)));
        return Json.o("data", Json.a(out), "pagination", Json.o("next", null, "prev", null), "see_more", 0, "last_updated", "");
    }

    // ---- writing

    private Object create(Call c) {
        JsonObject item = c.json("post");
        Store.User me = c.me();
        Integer group = Json.num(item, "group_id");
        if (group != null && group > 0) {
            Store.Group g = s.groups.get(group);
            if (g == null || g.org != me.org) throw new Fail(404, "Group not found");
            if (!g.members.contains(me.id)) throw new Fail(422, "You are not a member of this group");
        }
        if (Json.bool(item, "admin_post", false) && !me.admin()) throw new Fail(422, "Only admins can post as admin");
        Store.Post p = s.post(me, item, Store.now());
        if (p == null) throw new Fail(422, "The post has no content");
        String caption = Json.str(p.body, "caption", Json.str(p.body, "question", "")).trim();
        if (p.type.equals("thought") && caption.isEmpty()) {
            s.posts.remove(p.id);
            throw new Fail(422, "Caption can't be blank");
        }
        if (p.type.equals("poll") && Json.arr(p.body, "poll_options").size() < 2) {
            s.posts.remove(p.id);
            throw new Fail(422, "A poll needs at least two options");
        }
        if (p.type.equals("feeling") && !s.feelings.containsKey(Json.num(p.body, "feeling_type_id", -1))) {
            s.posts.remove(p.id);
            throw new Fail(422, "Choose a feeling");
        }
        if ((p.type.equals("recognition") && Json.ints(Json.arr(p.body, "user_ids")).isEmpty())
                || (p.type.equals("group_recognition") && s.groups.get(Json.num(p.body, "group_id", -1)) == null)) {
            s.posts.remove(p.id);
            throw new Fail(422, "Choose who to recognize");
        }
        announce(p, me);
        Progress.record(s, me, p.type.endsWith("recognition") ? "post.recognition" : "post.create", p, caption, null);
        return data(v.feed(p, me));
    }

    /** Tells the people a new post names: mentioned, tagged and recognized. */
    private void announce(Store.Post p, Store.User me) {
        String name = me.fullName();
        for (JsonElement e : Json.arr(p.body, "meta_mentions")) {
            Integer id = Json.num(e.getAsJsonObject(), "user_id");
            if (id != null) s.notify(id, me.id, "tagged", "**" + name + "** mentioned you in a post", p);
        }
        for (Integer id : p.tagged) s.notify(id, me.id, "tagged", "**" + name + "** tagged you in a post", p);
        if (p.type.equals("recognition")) {
            for (Integer id : Json.ints(Json.arr(p.body, "user_ids"))) {
                s.notify(id, me.id, "recognition.new", "**" + name + "** recognized you", p);
            }
        }
        if (p.type.equals("group_recognition")) {
            Store.Group g = s.groups.get(Json.num(p.body, "group_id", -1));
            for (Integer id : g.members) s.notify(id, me.id, "group_recognition.new", "**" + name + "** recognized " + g.name, p);
        }
    }

    private Object edit(Call c) {
        Store.Post p = visible(c, c.p(0));
        if (p.userId != c.me().id) throw new Fail(403, "You can only edit your own post");
        s.edit(p, c.json("post"));
        return data(v.feed(p, c.me()));
    }

    private Object delete(Call c) {
        Store.Post p = visible(c, c.p(0));
        if (p.userId != c.me().id && !c.me().admin()) throw new Fail(403, "You can only delete your own post");
        p.deleted = true;
        if (s.popupPostId != null && s.popupPostId == p.id) s.popupPostId = null;
        return ok();
    }

    private Object toggle(Call c, String action) {
        Store.Post p = visible(c, c.p(0));
        Store.User me = c.me();
        switch (action) {
            case "love":
                if (p.lovers.add(me.id)) {
                    s.notify(p.userId, me.id, "love", "**" + me.fullName() + "** loved your post", p);
                }
                break;
            case "unlove":
                p.lovers.remove(me.id);
                break;
            case "view":
                p.viewers.add(me.id);
                Progress.record(s, me, "post.view", p, null, p.id);
                break;
            case "mute":
                p.muted.add(me.id);
                break;
            case "unmute":
                p.muted.remove(me.id);
                break;
            case "unsave":
                p.savers.remove(me.id);
                break;
            case "share":
                p.sharers.add(me.id);
                Progress.record(s, me, "post.share", p, null, p.id);
                break;
            default:
                moderate(p, me, action);
        }
        return data(v.feed(p, me));
    }

    /** Pinning is for the group's admins, highlighting for the organisation's. */
    private void moderate(Store.Post p, Store.User me, String action) {
        Store.Group g = p.groupId == null ? null : s.groups.get(p.groupId);
        boolean groupAdmin = me.admin() || (g != null && g.admins.contains(me.id));
        if (action.endsWith("pin") && !groupAdmin) throw new Fail(403, "Only group admins can pin posts");
        if (action.endsWith("highlight") && !me.admin()) throw new Fail(403, "Only admins can highlight posts");
        if (action.equals("pin")) p.pinned = true;
        // As the app warns: an unpinned post leaves the highlighted posts too.
        if (action.equals("unpin")) p.pinned = p.highlighted = false;
        if (action.equals("highlight")) p.highlighted = true;
        if (action.equals("unhighlight")) p.highlighted = false;
    }

    private Object save(Call c) {
        Integer id = Json.num(c.json("saved_post"), "post_id");
        if (id == null) throw new Fail(422, "post_id is missing");
        visible(c, id).savers.add(c.me().id);
        return ok();
    }

    private Object repost(Call c) {
        Store.Post source = visible(c, c.p(0));
        Integer group = Json.num(c.json("repost"), "group_id");
        Store.Group g = group == null ? null : s.groups.get(group);
        if (g == null || !g.members.contains(c.me().id)) throw new Fail(422, "You are not a member of this group");
        JsonObject item = Json.o("post_type", source.type, "group_id", g.id, source.type.equals("group_recognition")
                ? "group_recognition_attributes" : source.type + "_attributes", source.body);
        Store.Post p = s.post(c.me(), item, Store.now());
        p.sourceId = source.id;
        p.body = source.body;
        if (source.type.equals("poll")) p.votes.putAll(source.votes);
        return data(v.feed(p, c.me()));
    }

    private Object report(Call c) {
        Store.Post p = visible(c, c.p(0));
        JsonObject b = c.json("report");
        if (Json.str(b, "reason", "").isEmpty()) throw new Fail(422, "Choose a reason");
        p.reports.add(Json.o("user_id", c.me().id, "reason", Json.str(b, "reason"), "comment", Json.str(b, "comment", "")));
        for (Store.User admin : s.people(p.org)) {
            if (admin.admin()) s.notify(admin.id, c.me().id, "flag", "A post was reported: " + Json.str(b, "reason"), p);
        }
        return ok();
    }

    private Object vote(Call c) {
        Store.Post p = visible(c, c.p(0));
        if (!p.type.equals("poll")) throw new Fail(422, "Not a poll");
        if (Store.past(Json.str(p.body, "expiration"))) throw new Fail(422, "This poll has expired");
        int option = c.p(1);
        boolean known = false;
        for (JsonElement e : Json.arr(p.body, "poll_options")) known |= Json.num(e.getAsJsonObject(), "id", -1) == option;
        if (!known) throw new Fail(404, "Option not found");
        for (java.util.Set<Integer> votes : p.votes.values()) votes.remove(c.me().id);
        p.votes.computeIfAbsent(option, k -> new java.util.LinkedHashSet<>()).add(c.me().id);
        return data(v.feed(p, c.me()));
    }

    /** Reminds those who may vote and haven't. */
    private Object remind(Call c) {
        Store.Post p = visible(c, c.p(0));
        if (p.userId != c.me().id) throw new Fail(403, "Only the poll's author can remind");
        Store.Group g = s.groups.get(p.groupId);
        for (Integer id : g.members) {
            boolean voted = false;
            for (java.util.Set<Integer> votes : p.votes.values()) voted |= votes.contains(id);
            if (!voted) s.notify(id, c.me().id, "poll.remind", "**" + c.me().fullName() + "** reminds you to vote", p);
        }
        return ok();
    }

    private Object sharePublic(Call c) {
        Store.Post p = visible(c, c.p(0));
        String token = s.token();
        s.shareTokens.put(token, p.id);
        p.sharers.add(c.me().id);
        Progress.record(s, c.me(), "post.share", p, null, p.id);
        return data(Json.o("token", token));
    }

    private Object viewPublic(Call c) {
        Integer id = s.shareTokens.get(c.q("token"));
        Store.Post p = id == null ? null : s.posts.get(id);
        if (p == null || p.deleted) throw new Fail(404, "The shared post is no longer available");
        Store.User author = s.users.get(p.userId);
        Store.Group g = s.groups.get(p.groupId);
        JsonObject pic = v.picture(author.picture);
        return data(Json.o("organization", Json.o("team_name", p.org.team, "logo_url", p.org.logo),
                "post", Json.o("id", p.id, "type", p.type, "post_type_v2", p.type),
                "user", Json.o("full_name", author.fullName(), "profile_picture", pic == null ? null : Json.str(pic, "secure_url")),
                "group", Json.o("id", g == null || g.general ? -1 : g.id, "name", g == null ? "" : g.name)));
    }

    // ---- comments

    // Newest first; last_id is the oldest comment the app already has, so a page holds older ones.
    private Object comments(Call c) {
        Store.Post p = visible(c, c.p(0));
        int before = c.qi("last_id", 0), limit = c.qi("limit", 5);
        List<JsonObject> out = new ArrayList<>();
        int next = 0;
        for (Store.Comment x : newestFirst()) {
            if (x.postId != p.id || x.parentId != null || (before > 0 && x.id >= before)) continue;
            if (out.size() == limit) {
                next = Json.num(out.get(out.size() - 1), "id", 0);
                break;
            }
            out.add(v.comment(x, c.me()));
        }
        return Json.o("data", Json.a(out), "next_cursor", next);
    }

    private Object replies(Call c, int parentId) {
        Store.Comment parent = s.comments.get(parentId);
        if (parent == null) throw new Fail(404, "Comment not found");
        visible(c, parent.postId);
        int before = c.qi("last_id", 0), limit = c.qi("limit", 3);
        List<JsonObject> out = new ArrayList<>();
        int more = 0;
        for (Store.Comment x : newestFirst()) {
            if (x.parentId == null || x.parentId != parentId || (before > 0 && x.id >= before)) continue;
            if (out.size() < limit) out.add(v.comment(x, c.me()));
            else more++;
        }
        Integer older = more > 0 ? Json.num(out.get(out.size() - 1), "id") : null;
        return Json.o("data", Json.a(out), "pagination", Json.o("next", older == null ? null : Json.o("older_than", older),
                "prev", null), "see_more", more, "last_updated", Store.now());
    }

    private List<Store.Comment> newestFirst() {
        List<Store.Comment> all = new ArrayList<>(s.comments.values());
        java.util.Collections.reverse(all);
        return all;
    }

    private Object comment(Call c, Integer parentId) {
        Store.Post p = visible(c, c.p(0));
        JsonObject b = c.json("comment");
        String content = Json.str(b, "content", "").trim();
        if (content.isEmpty()) throw new Fail(422, "Comment can't be blank");
        if (parentId != null) {
            Store.Comment parent = s.comments.get(parentId);
            if (parent == null || parent.postId != p.id || parent.deleted) throw new Fail(404, "Comment not found");
        }
        Store.Comment x = new Store.Comment();
        x.id = s.next("comment");
        x.postId = p.id;
        x.userId = c.me().id;
        x.parentId = parentId;
        x.content = content;
        x.created = Store.now();
        x.admin = Json.bool(b, "admin_comment", false) && c.me().admin();
        x.mentions = Json.arr(b, "meta_mentions");
        s.comments.put(x.id, x);
        Progress.record(s, c.me(), "post.comment", p, content, p.id);
        String name = c.me().fullName();
        if (!p.muted.contains(p.userId)) s.notify(p.userId, c.me().id, "comment", "**" + name + "** commented on your post", p);
        if (parentId != null) {
            s.notify(s.comments.get(parentId).userId, c.me().id, "comment", "**" + name + "** replied to your comment", p);
        }
        for (JsonElement e : x.mentions) {
            Integer id = Json.num(e.getAsJsonObject(), "user_id");
            if (id != null) s.notify(id, c.me().id, "comment", "**" + name + "** mentioned you in a comment", p);
        }
        return data(v.comment(x, c.me()));
    }

    private Store.Comment own(Call c) {
        Store.Post p = visible(c, c.p(0));
        Store.Comment x = s.comments.get(c.p(1));
        if (x == null || x.postId != p.id || x.deleted) throw new Fail(404, "Comment not found");
        return x;
    }

    private Object editComment(Call c) {
        Store.Comment x = own(c);
        if (x.userId != c.me().id) throw new Fail(403, "You can only edit your own comment");
        String content = Json.str(c.json("comment"), "content", "").trim();
        if (content.isEmpty()) throw new Fail(422, "Comment can't be blank");
        x.content = content;
        x.mentions = Json.arr(c.json("comment"), "meta_mentions");
        x.edited = true;
        return data(v.comment(x, c.me()));
    }

    private Object deleteComment(Call c) {
        Store.Comment x = own(c);
        Store.Post p = s.posts.get(x.postId);
        if (x.userId != c.me().id && p.userId != c.me().id && !c.me().admin()) throw new Fail(403, "You can't delete this comment");
        x.deleted = true;
        return ok();
    }

    // ---- pop-up

    private Object popup(Call c) {
        Store.Post p = s.popupPostId == null ? null : s.posts.get(s.popupPostId);
        if (p == null || !canSee(p, c.me()) || p.popupSeen.contains(c.me().id)) return data(null);
        p.popupSeen.add(c.me().id);
        return data(v.feed(p, c.me()));
    }

    private Object popupAvailability(Call c) {
        return data(Json.o("pop_up_availability", s.popupPostId == null, "pop_up_post_id",
                s.popupPostId == null ? -1 : s.popupPostId, "schema", "single"));
    }

    private Object setPopup(Call c) {
        Store.Post p = visible(c, c.p(0));
        if (!c.me().admin()) throw new Fail(403, "Only admins can set a pop-up");
        s.popupPostId = p.id;
        p.popupSeen.clear();
        p.popupSeen.add(c.me().id);
        return ok();
    }

    private Object clearPopup(Call c) {
        if (!c.me().admin()) throw new Fail(403, "Only admins can remove the pop-up");
        s.popupPostId = null;
        return ok();
    }

    // ---- labels, hashtags, search, links

    private Object labels(Call c) {
        boolean admin = "true".equals(c.q("admin_label"));
        boolean announcement = "true".equals(c.q("announcement_label"));
        Integer group = c.qi("feed_group_id");
        List<JsonObject> out = new ArrayList<>();
        for (Store.Label l : s.labels.values()) {
            if (l.org != c.me().org) continue;
            if (l.admin && !(admin && c.me().admin())) continue;
            if (l.announcement && !announcement) continue;
            if (l.groupId != null && !l.groupId.equals(group)) continue;
            out.add(v.label(l));
        }
        return data(out);
    }

    private Object hashtags(Call c) {
        String q = c.q("q") == null ? "" : c.q("q").replace("#", "").toLowerCase(Locale.ROOT);
        List<String> tags = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (!canSee(p, c.me())) continue;
            for (String t : p.hashtags) if (t.startsWith(q) && !tags.contains(t)) tags.add(t);
        }
        Collections.sort(tags);
        List<JsonObject> out = new ArrayList<>();
        for (String t : tags) out.add(v.hashtag(t));
        return data(out);
    }

    private Object searchPosts(Call c) {
        String q = c.q("q") == null ? "" : c.q("q").toLowerCase(Locale.ROOT);
        Integer group = c.qi("group_id");
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (!canSee(p, c.me()) || (group != null && group > 0 && !group.equals(p.groupId))) continue;
            String text = (Json.str(p.body, "caption", "") + " " + Json.str(p.body, "question", "") + " "
                    + Json.str(p.body, "feeling_reason", "")).toLowerCase(Locale.ROOT);
            if (text.contains(q)) found.add(p);
        }
        JsonObject page = feed(c, found, null);
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : page.getAsJsonArray("data")) ids.add(Json.num(e.getAsJsonObject(), "id", 0));
        // Search pages until one comes back empty: the cursor after the last page is its last post.
        page.add("metadata", Json.o("timems", 1, "found", found.size(), "next_cursor", String.valueOf(ids.isEmpty() ? 0 : ids.get(ids.size() - 1)),
                "hit", ids.size(), "start", 0, "post_ids", Json.a(ids), "query", Json.o("q", c.q("q"))));
        return page;
    }

    /** A link's preview from its address (the stub has no outside network to read pages from). */
    private Object crawl(Call c) {
        String url = c.q("url");
        okhttp3.HttpUrl u = url == null ? null : okhttp3.HttpUrl.parse(url.contains("://") ? url : "http://" + url);
        if (u == null) throw new Fail(422, "Not a link");
        List<String> segs = new ArrayList<>(u.pathSegments());
        segs.removeIf(String::isEmpty);
        String title = segs.isEmpty() ? u.host() : segs.get(segs.size() - 1).replace('-', ' ').replace('_', ' ');
        return data(Json.o("uri", u.toString(), "domain", u.host(), "title", title, "image_url", ""));
    }
}
