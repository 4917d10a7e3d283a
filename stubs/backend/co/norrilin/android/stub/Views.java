// Stub backend (test only): the JSON views of the state, named as the app's models name their fields.
package co.norrilin.android.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class Views {
    final Store s;

    Views(Store s) {
        this.s = s;
    }

    /** OrgNameDataModel. */
    JsonObject orgName(Store.Org o) {
        return Json.o("id", o.id, "name", o.name, "team_name", o.team, "login_mech", "email", "logo_url", o.logo,
                "app_name", o.appName, "use_tfa", o.tfa, "disable_log_out", o.disableLogOut,
                "reset_password_allowed", o.resetAllowed, "login_url", "", "color", o.colors);
    }

    /** OrganizationDataModel. */
    JsonObject organization(Store.Org o) {
        JsonObject f = o.features;
        return Json.o("id", o.id, "team_name", o.team, "name", o.name,
                "allow_video", Json.bool(f, "allow_video", true), "allow_sharing", Json.bool(f, "allow_sharing", true),
                "video_config", Json.o("user_video_length", Json.num(f, "user_video_length", 60),
                        "admin_video_length", Json.num(f, "admin_video_length", 180)),
                "android_url", "");
    }

    JsonObject picture(JsonObject p) {
        if (p == null) return null;
        String url = Json.str(p, "secure_url", "");
        return Json.o("id", Json.num(p, "id", 0), "secure_url", url, "icon_url", url,
                "width", Json.num(p, "width", 0), "height", Json.num(p, "height", 0),
                "round_picture", Json.o("small", url, "medium", url, "large", url));
    }

    /** UserDataModel as others see it in lists (no nested lists). */
    JsonObject userBrief(Store.User u) {
        if (u == null) return null;
        return Json.o("id", u.id, "email", u.email, "first_name", u.first, "last_name", u.last,
                "full_name", u.fullName(), "name", u.fullName(), "title", u.title, "subtitle", u.title,
                "layer_id", String.valueOf(u.id), "job_title", u.title, "is_admin", u.admin(), "culture_role", u.role,
                "phone", u.phone, "profile_picture", picture(u.picture), "cover_picture", picture(u.cover),
                "info", Json.o("division", u.division, "department", u.department));
    }

    /** UserDataModel with everything a profile shows; posts counted between begin and end when given. */
    JsonObject user(Store.User u, long begin, long end) {
        JsonObject j = userBrief(u);
        int feelings = 0, recognitions = 0, posts = 0, given = 0, received = 0;
        List<Store.Value> values = new ArrayList<>();
        // How often each value, key behaviour (counted under its value too) and skill was received.
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (Store.Post p : s.posts.values()) {
            if (p.deleted) continue;
            long t = Store.millis(p.created);
            if (t < begin || t > end) continue;
            boolean recognition = p.type.equals("recognition") || p.type.equals("group_recognition");
            if (p.userId == u.id) {
                posts++;
                if (p.type.equals("feeling")) feelings++;
                if (recognition) given++;
            }
            if (recognition && receives(p, u)) {
                recognitions++;
                received++;
                for (Integer id : Json.ints(Json.arr(p.body, "value_ids"))) {
                    Store.Value v = s.values.get(id);
                    if (v != null && !values.contains(v)) values.add(v);
                    if (v != null) counts.merge(id, 1, Integer::sum);
                    if (v != null && v.parentId != null) counts.merge(v.parentId, 1, Integer::sum);
                }
                for (Integer id : Json.ints(Json.arr(p.body, "skill_ids"))) counts.merge(id, 1, Integer::sum);
            }
        }
        int saved = 0;
        for (Store.Post p : s.posts.values()) if (!p.deleted && p.savers.contains(u.id)) saved++;
        List<JsonObject> skills = new ArrayList<>();
        for (Integer id : u.skills) if (s.values.containsKey(id)) skills.add(counted(s.values.get(id), counts));
        List<JsonObject> vals = new ArrayList<>(), parents = new ArrayList<>();
        for (Store.Value v : values) {
            vals.add(counted(v, counts));
            Store.Value parent = v.parentId == null ? v : s.values.get(v.parentId);
            JsonObject pj = counted(parent, counts);
            if (!parents.contains(pj)) parents.add(pj);
        }
        j.add("organization", organization(u.org));
        j.addProperty("recognition_given", given);
        j.addProperty("recognition_received", received);
        Store.Survey survey = Progress.pending(s, u);
        // With no survey, one without an id: the older screens read survey.id on every resume.
        j.add("survey", survey == null ? Json.o("id", null) : Json.o("id", survey.id, "title", survey.title,
                "description", survey.description, "thank_message", survey.thanks));
        j.addProperty("force_password_reset", false);
        j.add("activities", Json.o("feeling", feelings, "recognition", recognitions, "posts", posts, "saved_posts", saved));
        j.add("skills", Json.a(skills));
        j.add("values", Json.a(vals));
        j.add("parent_values", Json.a(parents));
        int points = Progress.points(s, u, null), tasks = 0, finished = 0;
        for (Store.Mission m : s.missions.values()) {
            if (!Progress.member(m, u)) continue;
            for (Store.Task t : m.tasks) {
                tasks++;
                if (Progress.complete(s, u, t)) finished++;
            }
        }
        j.addProperty("current_points", points);
        j.addProperty("all_time_points", points);
        j.addProperty("received_task", tasks);
        j.addProperty("finished_task", finished);
        j.addProperty("badge_title", Progress.badge(s, u.org, points));
        j.addProperty("badge_icon_url", "");
        j.addProperty("google_account", u.google);
        j.add("assigned_badge", Json.o("title", "", "icon_url", ""));
        return j;
    }

    JsonObject user(Store.User u) {
        return user(u, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    boolean receives(Store.Post p, Store.User u) {
        if (p.type.equals("recognition")) return Json.ints(Json.arr(p.body, "user_ids")).contains(u.id);
        if (p.type.equals("group_recognition")) {
            Store.Group g = s.groups.get(Json.num(p.body, "group_id", -1));
            return g != null && g.members.contains(u.id);
        }
        return false;
    }

    /** SkillDataModel of a value, key behaviour or skill. */
    private JsonObject counted(Store.Value v, java.util.Map<Integer, Integer> counts) {
        JsonObject j = value(v);
        j.addProperty("count", counts.getOrDefault(v.id, 0));
        for (com.google.gson.JsonElement k : Json.arr(j, "key_behaviors")) {
            k.getAsJsonObject().addProperty("count", counts.getOrDefault(Json.num(k.getAsJsonObject(), "id", 0), 0));
        }
        return j;
    }

    JsonObject value(Store.Value v) {
        JsonObject j = Json.o("id", v.id, "title", v.title, "name", v.title, "description", v.description, "count", 0,
                "endorsed", false, "icon_image", null, "endorsers", new JsonArray(), "deleted", false);
        if (v.parentId != null) {
            Store.Value parent = s.values.get(v.parentId);
            j.add("parent_value", Json.o("id", parent.id, "title", parent.title, "description", parent.description));
        } else {
            List<JsonObject> kbs = new ArrayList<>();
            for (Store.Value k : s.values.values()) {
                if (v.parentId == null && k.parentId != null && k.parentId == v.id) {
                    kbs.add(Json.o("id", k.id, "title", k.title, "description", k.description));
                }
            }
            j.add("key_behaviors", Json.a(kbs));
        }
        return j;
    }

    // ---- groups

    String membership(Store.Group g, Store.User u) {
        if (g.members.contains(u.id)) return "member";
        return g.pending.contains(u.id) ? "pending" : "not_member";
    }

    Store.Post lastPost(Store.Group g) {
        Store.Post last = null;
        for (Store.Post p : s.posts.values()) if (!p.deleted && g.id == (p.groupId == null ? 0 : p.groupId)) last = p;
        return last;
    }

    JsonObject lastPostOf(Store.Group g) {
        Store.Post p = lastPost(g);
        return p == null ? null : Json.o("id", p.id, "created_at", p.created, "post_type", p.type);
    }

    static JsonArray tabs() {
        return Json.a(java.util.Arrays.asList(
                Json.o("locale_name", "Recent", "filter", Json.a(java.util.Collections.singletonList(Json.o("post_type", "", "popular", false)))),
                Json.o("locale_name", "Popular", "filter", Json.a(java.util.Collections.singletonList(Json.o("post_type", "", "popular", true)))),
                Json.o("locale_name", "Recognition", "filter", Json.a(java.util.Collections.singletonList(Json.o("post_type", "recognition", "popular", false))))));
    }

    /** GroupDataModel as the viewer sees it. */
    JsonObject group(Store.Group g, Store.User viewer) {
        if (g == null) return null;
        boolean member = g.members.contains(viewer.id);
        List<JsonObject> some = new ArrayList<>();
        for (Integer id : g.members) if (some.size() < 5) some.add(userBrief(s.users.get(id)));
        boolean labels = false;
        for (Store.Label l : s.labels.values()) labels |= l.groupId != null && l.groupId == g.id;
        String type = g.creatorId == viewer.id ? "owner" : g.admins.contains(viewer.id) ? "admin" : member ? "member" : "";
        return Json.o("id", g.id, "name", g.name, "description", g.description, "group_type", g.type,
                "created_at", g.created, "use_group_labels", labels, "group_picture", picture(g.picture),
                "downloadable", true, "allow_extensions", Json.a(null), "admin_count", g.admins.size(),
                "member_count", g.members.size(), "members", Json.a(some), "creator", userBrief(s.users.get(g.creatorId)),
                "membership_status", membership(g, viewer), "allow_post_as_admin", g.admins.contains(viewer.id),
                "membership_type", type, "last_post", lastPostOf(g), "feed_tabs_config", tabs(),
                "notification", member && !g.muted.contains(viewer.id), "allow_post", member,
                "toggle_group_notification", member);
    }

    // ---- posts

    JsonObject label(Store.Label l) {
        return Json.o("id", l.id, "title", l.title, "name", l.title, "color_code", l.color, "label_type", l.type,
                "header_url", null, "footer_url", null, "group_id", l.groupId);
    }

    JsonObject hashtag(String tag) {
        int count = 0;
        for (Store.Post p : s.posts.values()) if (!p.deleted && p.hashtags.contains(tag)) count++;
        return Json.o("id", Math.abs(tag.hashCode()), "title", tag, "name", tag, "post_count", count);
    }

    JsonObject comment(Store.Comment c, Store.User viewer) {
        int children = 0;
        for (Store.Comment x : s.comments.values()) if (!x.deleted && x.parentId != null && x.parentId == c.id) children++;
        Store.Post p = s.posts.get(c.postId);
        boolean mine = c.userId == viewer.id;
        return Json.o("id", c.id, "content", c.deleted ? "" : c.content, "created_at", c.created,
                "user", userBrief(s.users.get(c.userId)), "deleted", c.deleted, "children_count", children,
                "parent_id", c.parentId, "meta_mentions", c.mentions,
                "deletable", mine || viewer.admin() || (p != null && p.userId == viewer.id), "edited", c.edited,
                "editable", mine);
    }

    JsonObject media(JsonObject m, int id) {
        String ext = Json.str(m, "file_extension", "");
        JsonObject video = Json.obj(m, "video_attributes");
        return Json.o("id", id, "caption", Json.str(m, "caption", ""), "secure_url", Json.str(m, "secure_url", ""),
                "width", Json.num(m, "width", 0), "height", Json.num(m, "height", 0),
                "resource_type", video != null || ext.equals("mp4") ? "video" : "image",
                "meta_mentions", Json.arr(m, "meta_mentions"),
                "video", video == null ? null : Json.o("id", id, "secure_url", Json.str(video, "secure_url", ""),
                        "height", Json.num(video, "height", 0), "width", Json.num(video, "width", 0), "resource_type", "video"));
    }

    JsonArray files(JsonArray urls) {
        JsonArray out = new JsonArray();
        for (String url : Json.strs(urls)) {
            String path = url.contains("/upload/") ? url.substring(url.indexOf("/upload/") + 8) : url;
            String name = s.fileNames.getOrDefault(path, path.substring(path.lastIndexOf('/') + 1));
            byte[] bytes = s.files.get(path);
            String format = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            out.add(Json.o("filename", name, "format", format, "url", url, "size", bytes == null ? 0 : bytes.length));
        }
        return out;
    }

    JsonObject poll(Store.Post p, Store.User viewer) {
        JsonObject b = p.body;
        List<JsonObject> options = new ArrayList<>();
        Set<Integer> voters = new java.util.HashSet<>();
        boolean voted = false;
        for (java.util.Map.Entry<Integer, Set<Integer>> e : p.votes.entrySet()) {
            voters.addAll(e.getValue());
            voted |= e.getValue().contains(viewer.id);
        }
        for (com.google.gson.JsonElement e : Json.arr(b, "poll_options")) {
            JsonObject o = e.getAsJsonObject();
            Set<Integer> votes = p.votes.get(Json.num(o, "id", 0));
            options.add(Json.o("id", Json.num(o, "id", 0), "option", Json.str(o, "option", ""),
                    "count", votes == null ? 0 : votes.size(), "voted", votes != null && votes.contains(viewer.id)));
        }
        Store.Group g = p.groupId == null ? null : s.groups.get(p.groupId);
        int participants = Json.ints(Json.arr(b, "participation")).size();
        if (participants == 0) participants = g == null ? s.people(p.org).size() : g.members.size();
        return Json.o("id", p.id, "question", Json.str(b, "question", ""), "expiration", Json.str(b, "expiration", ""),
                "voted", voted, "voter_count", voters.size(), "participant_count", participants, "order_level", 0,
                "type", "poll", "poll_options", Json.a(options), "answer", "", "question_point", 0);
    }

    /** The post's own part (thought, media, poll...) in the shape of its FeedDataModel field. */
    JsonObject content(Store.Post p, Store.User viewer) {
        JsonObject b = p.body;
        switch (p.type) {
            case "media":
                return media(b, p.id);
            case "multiple_media":
            case "multiple_content": {
                List<JsonObject> resources = new ArrayList<>();
                int i = 0;
                for (com.google.gson.JsonElement e : Json.arr(b, "resources")) resources.add(media(e.getAsJsonObject(), p.id * 100 + i++));
                return Json.o("id", p.id, "resources", Json.a(resources), "caption", Json.str(b, "caption", ""),
                        "meta_mentions", Json.arr(b, "meta_mentions"), "files", files(Json.arr(b, "file_url")));
            }
            case "attachment":
                return Json.o("id", p.id, "caption", Json.str(b, "caption", ""), "files", files(Json.arr(b, "file_url")),
                        "meta_mentions", Json.arr(b, "meta_mentions"));
            case "link":
                return Json.o("id", p.id, "caption", Json.str(b, "caption", ""), "url_link", Json.str(b, "url_link", ""),
                        "url_domain", Json.str(b, "url_domain", ""), "url_desc", Json.str(b, "url_desc", ""),
                        "title", Json.str(b, "url_desc", ""), "image_url", Json.str(b, "image_url", ""),
                        "image_width", Json.num(b, "image_width", 0), "image_height", Json.num(b, "image_height", 0),
                        "meta_mentions", Json.arr(b, "meta_mentions"));
            case "poll":
                return poll(p, viewer);
            case "feeling": {
                Store.Feeling f = s.feelings.get(Json.num(b, "feeling_type_id", -1));
                JsonObject j = feeling(f);
                j.addProperty("reason", Json.str(b, "feeling_reason", ""));
                j.add("sticker", sticker(Json.num(b, "feeling_sticker_id", -1)));
                return j;
            }
            case "recognition":
            case "group_recognition": {
                List<JsonObject> targets = new ArrayList<>(), skills = new ArrayList<>(), values = new ArrayList<>();
                for (Integer id : Json.ints(Json.arr(b, "user_ids"))) if (s.users.containsKey(id)) targets.add(userBrief(s.users.get(id)));
                for (Integer id : Json.ints(Json.arr(b, "skill_ids"))) if (s.values.containsKey(id)) skills.add(value(s.values.get(id)));
                for (Integer id : Json.ints(Json.arr(b, "value_ids"))) if (s.values.containsKey(id)) values.add(value(s.values.get(id)));
                return Json.o("id", p.id, "caption", Json.str(b, "caption", ""), "image_url", Json.str(b, "image_url", ""),
                        "target_users", Json.a(targets), "group", group(s.groups.get(Json.num(b, "group_id", -1)), viewer),
                        "skills", Json.a(skills), "values", Json.a(values));
            }
            case "leaderboard":
                return leaderboard(p);
            default:
                return Json.o("id", p.id, "caption", Json.str(b, "caption", ""), "meta_mentions", Json.arr(b, "meta_mentions"));
        }
    }

    /** The organisation's recognition ranking over the period before the post: received (most_awesome) or given. */
    JsonObject leaderboard(Store.Post p) {
        String period = Json.str(p.body, "period", "weekly"), context = Json.str(p.body, "context", "most_awesome");
        long end = Store.millis(p.created);
        long start = end - (period.equals("yearly") ? 365L : period.equals("monthly") ? 30L : 7L) * 86_400_000L;
        java.util.Map<Integer, Integer> scores = new java.util.HashMap<>();
        for (Store.Post x : s.posts.values()) {
            long t = Store.millis(x.created);
            if (x.deleted || x.org != p.org || t < start || t > end || !x.type.equals("recognition")) continue;
            if (context.equals("most_generous")) scores.merge(x.userId, 1, Integer::sum);
            else for (Integer id : Json.ints(Json.arr(x.body, "user_ids"))) scores.merge(id, 1, Integer::sum);
        }
        List<Integer> ranked = new ArrayList<>(scores.keySet());
        ranked.sort((a, b) -> scores.get(b) - scores.get(a));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            out.add(Json.o("rank", i + 1, "score", scores.get(ranked.get(i)), "user", userBrief(s.users.get(ranked.get(i)))));
        }
        return Json.o("id", p.id, "period", period, "context", context, "start_time", Store.at(start), "end_time", p.created,
                "scores", Json.a(out));
    }

    JsonObject feeling(Store.Feeling f) {
        // The app writes the "#" itself before parsing a feeling's colour.
        if (f == null) return null;
        return Json.o("id", f.id, "title", f.title, "locked", false, "type", f.type, "color_code", f.color.replace("#", ""), "reason", "",
                "default_sticker", sticker(f.stickers.isEmpty() ? -1 : f.stickers.get(0)), "sticker", null);
    }

    JsonObject sticker(int id) {
        if (id < 0) return null;
        String url = s.host + "/upload/seed/sticker-" + id + ".png";
        return Json.o("id", id, "secure_url", url, "icon_url", url, "width", 128, "height", 128, "round_picture", null);
    }

    /** FeedDataModel as the viewer sees it. */
    JsonObject feed(Store.Post p, Store.User viewer) {
        Store.Group g = p.groupId == null ? null : s.groups.get(p.groupId);
        boolean mine = p.userId == viewer.id;
        boolean groupAdmin = g != null && g.admins.contains(viewer.id);
        List<JsonObject> labels = new ArrayList<>(), tagged = new ArrayList<>(), hashtags = new ArrayList<>(), comments = new ArrayList<>();
        for (Integer id : p.labels) if (s.labels.containsKey(id)) labels.add(label(s.labels.get(id)));
        for (Integer id : p.tagged) if (s.users.containsKey(id)) tagged.add(userBrief(s.users.get(id)));
        for (String tag : p.hashtags) hashtags.add(hashtag(tag));
        int count = 0;
        for (Store.Comment c : s.comments.values()) {
            if (c.postId != p.id || c.deleted) continue;
            count++;
            if (c.parentId == null) comments.add(comment(c, viewer));
        }
        while (comments.size() > 2) comments.remove(0);
        Store.Post source = p.sourceId == null ? null : s.posts.get(p.sourceId);
        JsonObject j = Json.o("id", p.id, "visibility", g == null ? "open" : g.type, "post_type", p.type,
                "post_type_v2", p.type, "created_at", p.created, "deletable", mine || viewer.admin(),
                "anonymous", p.anonymous,
                "edit_status", Json.o("editable", mine, "edited", p.edited),
                "save_status", Json.o("saveable", true, "saved", p.savers.contains(viewer.id)),
                "repost_status", Json.o("repostable", source == null, "reposted", source != null,
                        "source_post_id", source == null ? 0 : source.id,
                        "source_post_creator_name", source == null ? "" : s.users.get(source.userId).fullName(),
                        "source_group_attributes", source == null ? null : group(s.groups.get(source.groupId), viewer)),
                "editable", mine, "edited", p.edited, "highlightable", viewer.admin(), "highlighted", p.highlighted,
                "pop_up_able", viewer.admin(), "current_pop_up", s.popupPostId != null && s.popupPostId == p.id,
                "pinnable", groupAdmin || viewer.admin(), "pinned", p.pinned, "loved", p.lovers.contains(viewer.id),
                "viewed", p.viewers.contains(viewer.id), "lovers_count", p.lovers.size(), "viewers_count", p.viewers.size(),
                "comments_count", count, "shares_count", p.sharers.size(), "hashtags", Json.a(hashtags),
                "group", group(g, viewer), "user", p.anonymous && !mine ? null : userBrief(s.users.get(p.userId)),
                "tagged_users", Json.a(tagged), "meta_mentions", Json.arr(p.body, "meta_mentions"),
                "comments", Json.a(comments), "label", labels.isEmpty() ? null : labels.get(0), "labels", Json.a(labels),
                "locked", false, "notification", !p.muted.contains(viewer.id), "admin_post", p.adminPost,
                "new_highlight", p.highlighted && !p.viewers.contains(viewer.id));
        for (String type : new String[]{"thought", "media", "multiple_media", "multiple_content", "feeling", "recognition",
                "group_recognition", "poll", "link", "leaderboard", "attachment"}) {
            j.add(type, type.equals(p.type) ? content(p, viewer) : null);
        }
        // A type the app doesn't know also carries its text as a thought, which the app falls back on.
        if (j.get(p.type) == null) j.add("thought", content(p, viewer));
        return j;
    }
}
