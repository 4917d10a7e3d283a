// Stub backend (test only): the JSON views of the state, named as the app's models name their fields.
package co.norrilin.android.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
                }
            }
        }
        int saved = 0;
        for (Store.Post p : s.posts.values()) if (!p.deleted && p.savers.contains(u.id)) saved++;
        List<JsonObject> skills = new ArrayList<>();
        for (Integer id : u.skills) if (s.values.containsKey(id)) skills.add(value(s.values.get(id)));
        List<JsonObject> vals = new ArrayList<>(), parents = new ArrayList<>();
        for (Store.Value v : values) {
            vals.add(value(v));
            Store.Value parent = v.parentId == null ? v : s.values.get(v.parentId);
            JsonObject pj = value(parent);
            if (!parents.contains(pj)) parents.add(pj);
        }
        j.add("organization", organization(u.org));
        j.addProperty("recognition_given", given);
        j.addProperty("recognition_received", received);
        j.add("survey", null);
        j.addProperty("force_password_reset", false);
        j.add("activities", Json.o("feeling", feelings, "recognition", recognitions, "posts", posts, "saved_posts", saved));
        j.add("skills", Json.a(skills));
        j.add("values", Json.a(vals));
        j.add("parent_values", Json.a(parents));
        j.addProperty("current_points", 0);
        j.addProperty("all_time_points", 0);
        j.addProperty("received_task", 0);
        j.addProperty("finished_task", 0);
        j.addProperty("badge_title", "");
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
}
