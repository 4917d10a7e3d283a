// Stub backend (test only): learning plans (missions), points, leaderboards, popup quizzes and pulse surveys.
package co.norrilin.android.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

import static co.norrilin.android.stub.Router.data;
import static co.norrilin.android.stub.Router.ok;

final class Progress {
    private final Store s;
    private final Views v;

    Progress(Router r) {
        s = r.store;
        v = new Views(s);
        r.add("GET", "missions", this::missions);
        r.add("GET", "missions/{id}/tasks", this::tasks);
        r.add("GET", "missions/tasks", this::history);
        r.add("GET", "missions/activities", this::history);
        r.add("GET", "missions/leaderboards", this::leaderboard);
        r.add("GET", "missions/leaderboards/leagues", this::leagues);
        r.add("POST", "missions/{id}/share_public", this::share);
        r.add("GET", "missions/view_public", this::viewShared);
        r.add("GET", "surveys/{id}", c -> data(survey(open(c, c.p(0)), c.me())));
        r.add("POST", "poll/{poll_id}/vote/{option_id}", this::vote);
        r.add("POST", "poll/{poll_id}/answer", this::essay);
    }

    // ---- progress, shared with the other handlers

    static boolean member(Store.Mission m, Store.User u) {
        return m.org == u.org && (m.members.isEmpty() || m.members.contains(u.id));
    }

    static boolean running(Store.Mission m) {
        long now = System.currentTimeMillis();
        return Store.millis(m.startsAt) <= now && now <= Store.millis(m.endsAt);
    }

    static int count(Store s, Store.User u, Store.Task t) {
        int n = 0;
        for (Store.Done d : s.done) if (d.userId == u.id && d.task == t) n++;
        return n;
    }

    static boolean complete(Store s, Store.User u, Store.Task t) {
        return count(s, u, t) >= t.repetition;
    }

    /** The task a sequential plan is at: its first one not complete. */
    static Store.Task current(Store s, Store.User u, Store.Mission m) {
        for (Store.Task t : m.tasks) if (!complete(s, u, t)) return t;
        return null;
    }

    /** Counts what the user just did (post.create, post.comment, post.view...) towards their running plans. */
    static void record(Store s, Store.User u, String event, Store.Post post, String text, Integer target) {
        for (Store.Mission m : s.missions.values()) {
            if (!member(m, u) || !running(m)) continue;
            for (Store.Task t : m.tasks) {
                if (!t.eventType.equals(event) || complete(s, u, t)) continue;
                if (m.sequential && t != current(s, u, m)) continue;
                if (t.targetId != null && !t.targetId.equals(target)) continue;
                if (!meets(s, t.conditions, post, text)) continue;
                Store.Done d = new Store.Done();
                d.id = s.next("done");
                d.userId = u.id;
                d.task = t;
                d.at = Store.now();
                s.done.add(d);
            }
        }
    }

    private static boolean meets(Store s, JsonObject c, Store.Post p, String text) {
        if (c == null) return true;
        if (text != null && text.trim().length() < Json.num(c, "min_character_required", 0)) return false;
        if (p == null) return true;
        Integer group = Json.num(c, "group_id");
        if (group != null && group > 0 && !group.equals(p.groupId)) return false;
        Integer label = Json.num(c, "label_id");
        if (label != null && label > 0 && !p.labels.contains(label)) return false;
        String tag = Json.str(c, "hashtag");
        if (tag != null && !tag.isEmpty() && !p.hashtags.contains(tag.replace("#", "").toLowerCase(Locale.ROOT))) return false;
        Integer value = Json.num(c, "value_id");
        if (value != null && value > 0) {
            boolean found = false;
            for (Integer id : Json.ints(Json.arr(p.body, "value_ids"))) {
                Store.Value x = s.values.get(id);
                found |= id.equals(value) || (x != null && value.equals(x.parentId));
            }
            return found;
        }
        return true;
    }

    /** Points earned: each completed task's points, within one plan when given. */
    static int points(Store s, Store.User u, Integer missionId) {
        int points = 0;
        for (Store.Mission m : s.missions.values()) {
            if (missionId != null && missionId != m.id) continue;
            for (Store.Task t : m.tasks) if (complete(s, u, t)) points += t.point;
        }
        return points;
    }

    static String badge(Store s, Store.Org org, int points) {
        String title = "";
        for (JsonElement e : Json.arr(s.seed, "badges")) {
            if (points >= Json.num(e.getAsJsonObject(), "min_points", 0)) title = Json.str(e.getAsJsonObject(), "title");
        }
        return title;
    }

    // ---- missions

    private JsonObject learning(Store.Mission m, Store.User u) {
        int left = 0;
        for (Store.Task t : m.tasks) if (!complete(s, u, t)) left++;
        return Json.o("id", m.id, "tasks_left", left, "name", m.name, "description", m.description,
                "starts_at", m.startsAt, "ends_at", m.endsAt, "is_sequential", m.sequential);
    }

    private JsonObject task(Store.Task t, Store.User u) {
        JsonObject c = t.conditions == null ? new JsonObject() : t.conditions;
        Store.Value value = s.values.get(Json.num(c, "value_id", -1));
        Store.Done last = null;
        for (Store.Done d : s.done) if (d.userId == u.id && d.task == t) last = d;
        boolean done = complete(s, u, t);
        return Json.o("id", t.id, "mission_group_id", t.mission.id, "name", t.name, "event_type", t.eventType,
                "repetition", t.repetition, "target_id", t.targetId, "point", t.point,
                "current_sequence", !t.mission.sequential || t == current(s, u, t.mission), "is_event", t.mission.event,
                "missions_users_tasks", Json.o("id", t.id, "user_id", u.id, "repetition_count", count(s, u, t),
                        "completed_at", done && last != null ? last.at : null),
                "conditions", Json.o("label_id", Json.num(c, "label_id"), "hashtag", Json.str(c, "hashtag"),
                        "group", v.group(s.groups.get(Json.num(c, "group_id", -1)), u),
                        "min_character_required", Json.num(c, "min_character_required"),
                        "value", value == null ? null : v.value(value)));
    }

    private Store.User subject(Call c) {
        Store.User u = s.users.get(c.qi("user_id", c.me().id));
        if (u == null || u.org != c.me().org) throw new Fail(404, "User not found");
        return u;
    }

    /** PaginationDataModel over a list, paged by offset ("older_than" is where the next page starts). */
    private static JsonObject page(Call c, List<JsonObject> all) {
        int from = Math.max(c.qi("older_than", 0), 0), limit = c.qi("limit", 10);
        List<JsonObject> out = all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size()));
        Integer next = from + limit < all.size() ? from + limit : null;
        return Json.o("data", Json.a(out), "pagination", Json.o("next", next == null ? null : Json.o("older_than", next),
                "prev", null), "see_more", Math.max(all.size() - from - out.size(), 0), "last_updated", Store.now());
    }

    /** Learning plans by state (running or ended), or with league_id the event plans of a league. */
    private Object missions(Call c) {
        Store.User u = subject(c);
        Integer league = c.qi("league_id");
        String q = c.q("q") == null ? "" : c.q("q").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Mission m : s.missions.values()) {
            if (!member(m, u)) continue;
            if (league != null) {
                if (!league.equals(m.leagueId) || !m.name.toLowerCase(Locale.ROOT).contains(q)) continue;
                out.add(Json.o("id", m.id, "mission_group_id", m.id, "name", m.name, "is_event", m.event,
                        "current_sequence", false, "missions_users_tasks", null, "conditions", null));
            } else {
                boolean ended = Store.millis(m.endsAt) < System.currentTimeMillis();
                if ("ended".equals(c.q("state")) == ended) out.add(learning(m, u));
            }
        }
        return page(c, out);
    }

    private Object tasks(Call c) {
        Store.Mission m = s.missions.get(c.p(0));
        Store.User u = subject(c);
        if (m == null || !member(m, u)) throw new Fail(404, "Learning plan not found");
        List<JsonObject> out = new ArrayList<>();
        for (Store.Task t : m.tasks) out.add(task(t, u));
        return page(c, out);
    }

    /** What the user completed, newest first (LearningHistoryDataModel). */
    private Object history(Call c) {
        Store.User u = subject(c);
        List<JsonObject> out = new ArrayList<>();
        for (int i = s.done.size() - 1; i >= 0; i--) {
            Store.Done d = s.done.get(i);
            if (d.userId != u.id || count(s, u, d.task) < d.task.repetition) continue;
            Store.Task t = d.task;
            out.add(Json.o("id", d.id, "mission_task", Json.o("name", t.name, "event_type", t.eventType, "point", t.point),
                    "name", t.name, "event_type", t.eventType, "point", t.point,
                    "missions_users_tasks", Json.o("completed_at", d.at), "point_earned", t.point,
                    "activity_type", "achieve", "completed_at", d.at));
        }
        return page(c, out);
    }

    private Object leagues(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.League l : s.leagues.values()) {
            if (l.org != c.me().org) continue;
            Store.Mission latest = null;
            for (Store.Mission m : s.missions.values()) if (l.id == (m.leagueId == null ? -1 : m.leagueId) && running(m)) latest = m;
            out.add(Json.o("id", l.id, "name", l.name, "order_level", "", "is_event", l.event,
                    "new_event", latest == null ? null : Json.o("mission_id", latest.id, "mission_name", latest.name),
                    "source_info", ""));
        }
        return data(out);
    }

    /** The ranking of a league (by points, within one event plan when mission_id is given). */
    private List<JsonObject> ranking(Store.Org org, Integer leagueId, Integer missionId) {
        Store.League league = leagueId == null ? null : s.leagues.get(leagueId);
        if (league != null && league.event && missionId == null) {
            for (Store.Mission m : s.missions.values()) if (leagueId.equals(m.leagueId)) missionId = m.id;
        }
        List<Store.User> people = s.people(org);
        Map<Integer, Integer> points = new HashMap<>(), before = new HashMap<>();
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        for (Store.User u : people) {
            points.put(u.id, points(s, u, missionId));
            int old = 0;
            for (Store.Done d : s.done) {
                if (d.userId == u.id && (missionId == null || d.task.mission.id == missionId) && Store.millis(d.at) < yesterday
                        && count(s, u, d.task) >= d.task.repetition) {
                    old += d.task.point;
                }
            }
            before.put(u.id, old);
        }
        List<Store.User> now = new ArrayList<>(people), then = new ArrayList<>(people);
        now.sort((a, b) -> points.get(b.id) - points.get(a.id));
        then.sort((a, b) -> before.get(b.id) - before.get(a.id));
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : now) {
            int p = points.get(u.id);
            out.add(Json.o("user", v.userBrief(u), "current_point", p, "previous_position", then.indexOf(u) + 1,
                    "current_position", now.indexOf(u) + 1, "badge_title", badge(s, org, p), "badge_icon_url", ""));
        }
        return out;
    }

    private Object leaderboard(Call c) {
        List<JsonObject> rows = ranking(c.me().org, c.qi("league_id"), c.qi("mission_id"));
        Integer user = c.qi("user_id");
        if (user == null) return page(c, rows);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : rows) if (Json.num(Json.obj(row, "user"), "id", -1) == user) mine.add(row);
        return data(mine);
    }

    private Object share(Call c) {
        Store.Mission m = s.missions.get(c.p(0));
        if (m == null || !member(m, c.me())) throw new Fail(404, "Learning plan not found");
        String token = s.token();
        s.missionTokens.put(token, new int[]{m.id, c.me().id});
        return data(Json.o("token", token));
    }

    private Object viewShared(Call c) {
        int[] shared = s.missionTokens.get(c.q("token"));
        Store.Mission m = shared == null ? null : s.missions.get(shared[0]);
        if (m == null) throw new Fail(404, "The shared learning plan is no longer available");
        Store.User by = s.users.get(shared[1]);
        JsonObject pic = v.picture(by.picture);
        List<JsonObject> tasks = new ArrayList<>();
        for (Store.Task t : m.tasks) tasks.add(Json.o("id", t.id, "name", t.name, "event_type", t.eventType, "point", t.point));
        return data(Json.o("organization", Json.o("team_name", m.org.team, "logo_url", m.org.logo, "culture_app_name", m.org.appName,
                        "culture_android_url", ""),
                "mission", Json.o("id", m.id, "name", m.name, "status", running(m) ? "running" : "ended", "ends_at", m.endsAt,
                        "is_event", m.event, "starts_at", m.startsAt, "is_default", false, "member_ids", Json.a(m.members),
                        "description", m.description, "is_sequential", m.sequential,
                        "members_count", m.members.isEmpty() ? s.people(m.org).size() : m.members.size(), "mission_tasks", Json.a(tasks)),
                "user", Json.o("id", by.id, "full_name", by.fullName(), "profile_picture", pic == null ? null : Json.str(pic, "secure_url"))));
    }

    // ---- popup quizzes and pulse surveys

    /** A survey the user may answer: an expired one is refused with the app's error. */
    private Store.Survey open(Call c, int id) {
        Store.Survey sv = s.surveys.get(id);
        if (sv == null || sv.org != c.me().org) throw new Fail(404, "Survey not found");
        if (Store.millis(sv.endsAt) < System.currentTimeMillis()) throw new Fail(422, "This survey has expired");
        return sv;
    }

    JsonObject survey(Store.Survey sv, Store.User u) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject q : sv.questions) {
            int qid = Json.num(q, "id", 0);
            Map<Integer, String> answers = sv.answers.getOrDefault(qid, new HashMap<>());
            String mine = answers.get(u.id);
            List<JsonObject> options = new ArrayList<>();
            for (JsonElement e : Json.arr(q, "options")) {
                int oid = Json.num(e.getAsJsonObject(), "id", 0);
                int count = 0;
                for (String a : answers.values()) if (a.equals(String.valueOf(oid))) count++;
                options.add(Json.o("id", oid, "option", Json.str(e.getAsJsonObject(), "option"), "count", count,
                        "voted", String.valueOf(oid).equals(mine)));
            }
            String type = Json.str(q, "type", "poll");
            questions.add(Json.o("id", qid, "question", Json.str(q, "question"), "expiration", sv.endsAt, "voted", mine != null,
                    "voter_count", answers.size(), "participant_count", s.people(sv.org).size(), "order_level", questions.size(),
                    "type", type, "poll_options", Json.a(options), "answer", type.equals("essay") ? mine : null,
                    "question_point", Json.num(q, "point", 0)));
        }
        return Json.o("id", sv.id, "title", sv.title, "description", sv.description, "thank_message", sv.thanks,
                "polls", Json.a(questions), "questions", Json.a(questions));
    }

    private Store.Survey owner(Call c, int questionId) {
        for (Store.Survey sv : s.surveys.values()) {
            for (JsonObject q : sv.questions) if (Json.num(q, "id", 0) == questionId) return open(c, sv.id);
        }
        throw new Fail(404, "Question not found");
    }

    private JsonObject question(Store.Survey sv, int id) {
        for (JsonObject q : sv.questions) if (Json.num(q, "id", 0) == id) return q;
        return null;
    }

    /** The user's pending pulse survey: published, running, with a question still unanswered. */
    static Store.Survey pending(Store s, Store.User u) {
        for (Store.Survey sv : s.surveys.values()) {
            if (sv.org != u.org || !sv.published || Store.millis(sv.endsAt) < System.currentTimeMillis()) continue;
            for (JsonObject q : sv.questions) {
                Map<Integer, String> answers = sv.answers.get(Json.num(q, "id", 0));
                if (answers == null || !answers.containsKey(u.id)) return sv;
            }
        }
        return null;
    }

    private void answered(Store.Survey sv, Store.User u) {
        for (JsonObject q : sv.questions) {
            Map<Integer, String> answers = sv.answers.get(Json.num(q, "id", 0));
            if (answers == null || !answers.containsKey(u.id)) return;
        }
        record(s, u, "quiz.answer", null, null, sv.id);
    }

    private Object vote(Call c) {
        int qid = c.p(0), option = c.p(1);
        Store.Survey sv = owner(c, qid);
        JsonObject q = question(sv, qid);
        JsonObject chosen = null;
        for (JsonElement e : Json.arr(q, "options")) if (Json.num(e.getAsJsonObject(), "id", -1) == option) chosen = e.getAsJsonObject();
        if (chosen == null) throw new Fail(404, "Option not found");
        Map<Integer, String> answers = sv.answers.computeIfAbsent(qid, k -> new HashMap<>());
        if (answers.containsKey(c.me().id)) throw new Fail(422, "You have answered this question");
        answers.put(c.me().id, String.valueOf(option));
        boolean correct = Json.bool(chosen, "correct", false);
        int right = -1;
        for (JsonElement e : Json.arr(q, "options")) if (Json.bool(e.getAsJsonObject(), "correct", false)) right = Json.num(e.getAsJsonObject(), "id", -1);
        int earned = correct ? Json.num(q, "point", 0) : 0, total = 0;
        for (JsonObject x : sv.questions) {
            Map<Integer, String> a = sv.answers.getOrDefault(Json.num(x, "id", 0), new HashMap<>());
            for (JsonElement e : Json.arr(x, "options")) {
                JsonObject o = e.getAsJsonObject();
                if (Json.bool(o, "correct", false) && String.valueOf(Json.num(o, "id", 0)).equals(a.get(c.me().id))) {
                    total += Json.num(x, "point", 0);
                }
            }
        }
        answered(sv, c.me());
        return data(Json.o("id", s.next("vote"), "user_id", c.me().id, "poll_id", qid, "poll_option_id", option,
                "is_correct_option", right, "point_earned", earned, "total_point", total));
    }

    /** An essay answer: the text comes as a JSON string, an {"answer": ...} object or an answer query. */
    private Object essay(Call c) {
        int qid = c.p(0);
        Store.Survey sv = owner(c, qid);
        String text = c.q("answer");
        if (text == null) {
            String raw = new String(c.body, java.nio.charset.StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = com.google.gson.JsonParser.parseString(raw);
                text = e.isJsonObject() ? Json.str(e.getAsJsonObject(), "answer", Json.str(e.getAsJsonObject(), "body"))
                        : e.isJsonPrimitive() ? e.getAsString() : null;
            } catch (RuntimeException ex) {
                text = raw;
            }
        }
        if (text == null || text.trim().isEmpty()) throw new Fail(422, "Answer can't be blank");
        Map<Integer, String> answers = sv.answers.computeIfAbsent(qid, k -> new HashMap<>());
        if (answers.containsKey(c.me().id)) throw new Fail(422, "You have answered this question");
        answers.put(c.me().id, text.trim());
        answered(sv, c.me());
        return ok();
    }
}
