// Stub backend (test only): the in-memory state every answer is read from, loaded from seed.json.
package co.norrilin.android.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Keeps the stub backend's state in memory and rebuilds it from the seed.json resource beside this
 * class, with each {host} in its text replaced by the server address. load builds files,
 * organisations, users, groups, values and skills, feelings, labels, missions with their tasks and
 * done records, leagues, surveys and posts in that order, because later records look up their
 * organisation by team name and posts need their author and a group. Seed posts take ids from
 * next, which counts each kind from 1001, and are dated an hour apart from 47 hours before
 * loading. reset clears every collection and the popup post, then loads again.
 */
final class Store {
    static final class Org {
        int id;
        String team, name, appName, logo, created;
        boolean tfa, disableLogOut, resetAllowed;
        JsonObject colors, locale, features, config, about, recognition;
        String localeModified;
    }

    static final class User {
        int id;
        Org org;
        String email, password, first, last, title, phone, role, status, division, department, google = "";
        /** Numbers a sign-in code may go to: {number, whatsapp}; the first is the profile's phone. */
        final List<JsonObject> phones = new ArrayList<>();
        JsonObject picture, cover;
        final Set<Integer> skills = new LinkedHashSet<>();
        final List<String> devices = new ArrayList<>();
        String chatDevice;

        String fullName() {
            return (first + " " + last).trim();
        }

        boolean admin() {
            return "admin".equals(role);
        }
    }

    static final class Session {
        String token, userToken, provision, otp, chatToken, deviceToken;
        int userId;
        boolean active;
    }

    static final class Group {
        int id, creatorId;
        Org org;
        String name, description, type, created;
        boolean general;
        JsonObject picture;
        final Set<Integer> members = new LinkedHashSet<>(), admins = new LinkedHashSet<>(),
                pending = new LinkedHashSet<>(), muted = new LinkedHashSet<>();
    }

    static final class Post {
        int id, userId;
        Org org;
        Integer groupId, sourceId;
        String type, created;
        JsonObject body;
        boolean anonymous, adminPost, pinned, highlighted, edited, deleted;
        final List<Integer> labels = new ArrayList<>(), tagged = new ArrayList<>();
        final List<String> hashtags = new ArrayList<>();
        final Set<Integer> lovers = new LinkedHashSet<>(), viewers = new LinkedHashSet<>(), savers = new LinkedHashSet<>(),
                muted = new LinkedHashSet<>(), sharers = new LinkedHashSet<>(), popupSeen = new LinkedHashSet<>();
        final Map<Integer, Set<Integer>> votes = new LinkedHashMap<>();
        final List<JsonObject> reports = new ArrayList<>();
    }

    static final class Comment {
        int id, postId, userId;
        Integer parentId;
        String content, created;
        JsonArray mentions;
        boolean deleted, edited, admin;
    }

    static final class Notice {
        int id, userId, actorId, resourceId;
        Integer groupId;
        String type, text, at, resourceType, status = "";
        boolean seen, counted = true;
    }

    static final class Conversation {
        int id, createdBy;
        final List<Integer> participants = new ArrayList<>();
        String created, updated;
    }

    static final class Message {
        int id, conversationId, userId;
        String body, created;
    }

    /** A value, a key behaviour (parentId set) or a skill (skill true). */
    static final class Value {
        int id;
        Org org;
        Integer parentId;
        String title, description;
        boolean skill;
    }

    static final class Feeling {
        int id;
        String title, type, color;
        final List<String> reasons = new ArrayList<>();
        final List<Integer> stickers = new ArrayList<>();
    }

    static final class Label {
        int id;
        Org org;
        String title, color, type;
        boolean admin, announcement;
        Integer groupId;
    }

    /** A learning plan (mission) and its tasks, done by its members (everyone when none are listed). */
    static final class Mission {
        int id;
        Org org;
        String name, description, startsAt, endsAt;
        boolean sequential, event;
        Integer leagueId;
        final List<Integer> members = new ArrayList<>();
        final List<Task> tasks = new ArrayList<>();
    }

    static final class Task {
        int id, repetition, point;
        Mission mission;
        String name, eventType;
        Integer targetId;
        JsonObject conditions;
    }

    /** One repetition of a task done by a user. */
    static final class Done {
        int id, userId;
        Task task;
        String at;
    }

    static final class League {
        int id;
        Org org;
        String name;
        boolean event;
    }

    /** A popup quiz or pulse survey; questions are {id, question, type, point, options: [{id, option, correct}]}. */
    static final class Survey {
        int id;
        Org org;
        String title, description, thanks, endsAt;
        boolean published;
        final List<JsonObject> questions = new ArrayList<>();
        /** Question id to user id to the option id or essay text answered. */
        final Map<Integer, Map<Integer, String>> answers = new HashMap<>();
    }

    final Map<Integer, Mission> missions = new LinkedHashMap<>();
    final List<Done> done = new ArrayList<>();
    final Map<Integer, League> leagues = new LinkedHashMap<>();
    final Map<Integer, Survey> surveys = new LinkedHashMap<>();
    final Map<String, Org> orgs = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, Conversation> conversations = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Integer, Value> values = new LinkedHashMap<>();
    final Map<Integer, Feeling> feelings = new LinkedHashMap<>();
    final Map<Integer, Label> labels = new LinkedHashMap<>();
    /** Codes sent by mail: "team|email" to code. */
    final Map<String, String> codes = new HashMap<>();
    /** Last message sent to an email address or phone number. */
    final Map<String, String> outbox = new HashMap<>();
    /** Uploaded files by path under /upload/. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>(), fileNames = new HashMap<>(), signatures = new HashMap<>();
    /** Public share tokens to the post or mission they name. */
    final Map<String, Integer> shareTokens = new HashMap<>();
    /** Public share tokens of learning plans: the plan and who shared it. */
    final Map<String, int[]> missionTokens = new HashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    /** This server's address, for the URLs it hands out. */
    final String host;
    /** The post every user is shown once as a pop-up. */
    Integer popupPostId;
    private final SecureRandom random = new SecureRandom();
    JsonObject seed;

    Store(String host) {
        this.host = host;
        load();
    }

    /** Back to the seed: every change since is dropped. */
    void reset() {
        for (Map<?, ?> m : java.util.Arrays.<Map<?, ?>>asList(orgs, users, sessions, groups, posts, comments, conversations,
                values, feelings, labels, missions, leagues, surveys, codes, outbox, files, fileTypes, fileNames, signatures, shareTokens, missionTokens, sequences)) {
            m.clear();
        }
        notices.clear();
        messages.clear();
        done.clear();
        popupPostId = null;
        load();
    }

    int next(String kind) {
        int n = sequences.getOrDefault(kind, 1000) + 1;
        sequences.put(kind, n);
        return n;
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    String code() {
        return String.format(Locale.US, "%06d", random.nextInt(1000000));
    }

    static String now() {
        return at(System.currentTimeMillis());
    }

    static String at(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** A time the app sends (ISO 8601 with or without offset, or epoch seconds or millis); 0 when unreadable. */
    static long millis(String at) {
        if (at == null) return 0;
        String t = at.trim();
        if (t.matches("\\d{9,13}")) return t.length() > 11 ? Long.parseLong(t) : Long.parseLong(t) * 1000;
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(t, pos);
            if (d != null && pos.getIndex() == t.length()) return d.getTime();
        }
        return 0;
    }

    /** Whether a deadline the app sent has passed; one that can't be read never passes. */
    static boolean past(String at) {
        long t = millis(at);
        return t != 0 && t < System.currentTimeMillis();
    }

    /** The start of a period the app sends (an empty bound is open). */
    static long since(String at) {
        return at == null || at.isEmpty() ? Long.MIN_VALUE : day(at, false);
    }

    static long until(String at) {
        return at == null || at.isEmpty() ? Long.MAX_VALUE : day(at, true);
    }

    private static long day(String at, boolean end) {
        if (at.length() == 10) {
            long start = millis(at + "T00:00:00.000+0000");
            return end ? start + 86_399_999L : start;
        }
        return millis(at);
    }

    // ---- look-ups

    Org org(String team) {
        return team == null ? null : orgs.get(team.trim().toLowerCase(Locale.ROOT));
    }

    User user(Org org, String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.org == org && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    List<User> usersByEmail(String email) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (email != null && u.email.equalsIgnoreCase(email.trim())) out.add(u);
        return out;
    }

    List<User> people(Org org) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (u.org == org && "active".equals(u.status)) out.add(u);
        return out;
    }

    Session open(User u) {
        Session s = new Session();
        s.token = token();
        s.userToken = token();
        s.chatToken = token();
        s.userId = u.id;
        s.active = true;
        sessions.put(s.token, s);
        return s;
    }

    Session byToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s != null && s.active ? s : null;
    }

    Session byUserToken(String userToken) {
        for (Session s : sessions.values()) if (s.userToken.equals(userToken)) return s;
        return null;
    }

    Session byChatToken(String chatToken) {
        for (Session s : sessions.values()) if (s.active && s.chatToken.equals(chatToken)) return s;
        return null;
    }

    void send(String to, String text) {
        outbox.put(to.toLowerCase(Locale.ROOT), text);
    }

    /** A notification about a post; "tagged" becomes the post kind's tagged type (thought.new.tagged...). */
    void notify(int userId, int actorId, String type, String text, Post p) {
        String kind = kind(p);
        notify(userId, actorId, type.equals("tagged") ? kind + ".new.tagged" : type, text, kind, p.id, "", p.groupId);
    }

    void notify(int userId, int actorId, String type, String text, String resourceType, int resourceId, String status,
                Integer groupId) {
        if (userId == actorId) return;
        Notice n = new Notice();
        n.id = next("notice");
        n.userId = userId;
        n.actorId = actorId;
        n.type = type;
        n.text = text;
        n.resourceType = resourceType;
        n.resourceId = resourceId;
        n.status = status;
        n.groupId = groupId;
        n.at = now();
        notices.add(n);
    }

    /** The resource type a notification opens a post as. */
    static String kind(Post p) {
        if (p.type.equals("media")) return Json.obj(p.body, "video_attributes") != null ? "video" : "photo";
        return p.type;
    }

    // ---- seed

    private void load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            java.util.Scanner text = new java.util.Scanner(new InputStreamReader(in, StandardCharsets.UTF_8)).useDelimiter("\\A");
            seed = JsonParser.parseString(text.next().replace("{host}", host)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stub backend: seed.json not readable", e);
        }
        for (Map.Entry<String, JsonElement> e : Json.obj(seed, "files").entrySet()) {
            JsonObject f = e.getValue().getAsJsonObject();
            String text = Json.str(f, "text");
            files.put(e.getKey(), text != null ? text.getBytes(StandardCharsets.UTF_8)
                    : picture(Json.str(f, "color", "#9E9E9E"), Json.num(f, "width", 128), Json.num(f, "height", 128)));
            fileTypes.put(e.getKey(), Json.str(f, "type", text != null ? "text/plain" : "image/png"));
        }
        for (JsonElement e : Json.arr(seed, "organizations")) {
            JsonObject j = e.getAsJsonObject();
            Org o = new Org();
            o.id = Json.num(j, "id", 0);
            o.team = Json.str(j, "team_name");
            o.name = Json.str(j, "name");
            o.appName = Json.str(j, "app_name", o.name);
            o.logo = Json.str(j, "logo_url", "");
            o.created = Json.str(j, "created_at", now());
            o.tfa = Json.bool(j, "use_tfa", false);
            o.disableLogOut = Json.bool(j, "disable_log_out", false);
            o.resetAllowed = Json.bool(j, "reset_password_allowed", true);
            o.colors = Json.obj(j, "color");
            o.locale = Json.obj(j, "locale");
            o.localeModified = o.created;
            o.features = Json.obj(j, "feature_config");
            o.config = Json.obj(j, "config");
            o.about = Json.obj(j, "about");
            o.recognition = Json.obj(j, "recognition_config");
            orgs.put(o.team, o);
        }
        for (JsonElement e : Json.arr(seed, "users")) {
            JsonObject j = e.getAsJsonObject();
            User u = new User();
            u.id = Json.num(j, "id", 0);
            u.org = org(Json.str(j, "organization"));
            u.email = Json.str(j, "email");
            u.password = Json.str(j, "password");
            u.first = Json.str(j, "first_name", "");
            u.last = Json.str(j, "last_name", "");
            u.title = Json.str(j, "title", "");
            u.phone = Json.str(j, "phone", "");
            u.phones.add(Json.o("number", u.phone, "whatsapp", Json.bool(j, "whatsapp", true)));
            for (JsonElement p : Json.arr(j, "other_phones")) u.phones.add(p.getAsJsonObject());
            u.role = Json.str(j, "culture_role", "employee");
            u.status = Json.str(j, "status", "active");
            u.division = Json.str(j, "division", "");
            u.department = Json.str(j, "department", "");
            u.skills.addAll(Json.ints(Json.arr(j, "skills")));
            users.put(u.id, u);
        }
        for (JsonElement e : Json.arr(seed, "groups")) {
            JsonObject j = e.getAsJsonObject();
            Group g = new Group();
            g.id = Json.num(j, "id", 0);
            g.org = org(Json.str(j, "organization"));
            g.name = Json.str(j, "name");
            g.description = Json.str(j, "description", "");
            g.type = Json.str(j, "group_type", "open");
            g.general = Json.bool(j, "general", false);
            g.created = g.org.created;
            g.admins.addAll(Json.ints(Json.arr(j, "admins")));
            g.creatorId = g.admins.isEmpty() ? 0 : g.admins.iterator().next();
            if (Json.bool(j, "everyone", false)) {
                for (User u : users.values()) if (u.org == g.org) g.members.add(u.id);
            }
            g.members.addAll(g.admins);
            g.members.addAll(Json.ints(Json.arr(j, "members")));
            g.pending.addAll(Json.ints(Json.arr(j, "pending")));
            groups.put(g.id, g);
        }
        for (JsonElement e : Json.arr(seed, "values")) {
            JsonObject j = e.getAsJsonObject();
            Value v = value(j, null, false);
            for (JsonElement k : Json.arr(j, "key_behaviors")) value(k.getAsJsonObject(), v, false);
        }
        for (JsonElement e : Json.arr(seed, "skills")) value(e.getAsJsonObject(), null, true);
        for (JsonElement e : Json.arr(seed, "feelings")) {
            JsonObject j = e.getAsJsonObject();
            Feeling f = new Feeling();
            f.id = Json.num(j, "id", 0);
            f.title = Json.str(j, "title");
            f.type = Json.str(j, "type", "");
            f.color = Json.str(j, "color_code", "#FFC107");
            f.reasons.addAll(Json.strs(Json.arr(j, "reasons")));
            f.stickers.addAll(Json.ints(Json.arr(j, "stickers")));
            feelings.put(f.id, f);
        }
        for (JsonElement e : Json.arr(seed, "labels")) {
            JsonObject j = e.getAsJsonObject();
            Label l = new Label();
            l.id = Json.num(j, "id", 0);
            l.org = org(Json.str(j, "organization"));
            l.title = Json.str(j, "title");
            l.color = Json.str(j, "color_code", "#607D8B");
            l.type = Json.str(j, "label_type", "general");
            l.admin = Json.bool(j, "admin_label", false);
            l.announcement = Json.bool(j, "announcement_label", false);
            l.groupId = Json.num(j, "group_id");
            labels.put(l.id, l);
        }
        long day = 86_400_000L, today = System.currentTimeMillis();
        for (JsonElement e : Json.arr(seed, "missions")) {
            JsonObject j = e.getAsJsonObject();
            Mission m = new Mission();
            m.id = Json.num(j, "id", 0);
            m.org = org(Json.str(j, "organization"));
            m.name = Json.str(j, "name");
            m.description = Json.str(j, "description", "");
            // Seed dates are days from today, so plans stay running (or ended) whatever the date.
            m.startsAt = at(today + Json.num(j, "starts_in_days", -7) * day);
            m.endsAt = at(today + Json.num(j, "ends_in_days", 30) * day);
            m.sequential = Json.bool(j, "is_sequential", false);
            m.event = Json.bool(j, "is_event", false);
            m.leagueId = Json.num(j, "league_id");
            m.members.addAll(Json.ints(Json.arr(j, "member_ids")));
            for (JsonElement t : Json.arr(j, "tasks")) {
                JsonObject k = t.getAsJsonObject();
                Task task = new Task();
                task.id = Json.num(k, "id", 0);
                task.mission = m;
                task.name = Json.str(k, "name");
                task.eventType = Json.str(k, "event_type");
                task.repetition = Json.num(k, "repetition", 1);
                task.point = Json.num(k, "point", 0);
                task.targetId = Json.num(k, "target_id");
                task.conditions = Json.obj(k, "conditions");
                m.tasks.add(task);
                // Seed users who did the task two days ago (points, history and ranking start from them).
                for (Integer by : Json.ints(Json.arr(k, "done_by"))) {
                    Done d = new Done();
                    d.id = next("done");
                    d.userId = by;
                    d.task = task;
                    d.at = at(today - 2 * day);
                    done.add(d);
                }
            }
            missions.put(m.id, m);
        }
        for (JsonElement e : Json.arr(seed, "leagues")) {
            JsonObject j = e.getAsJsonObject();
            League l = new League();
            l.id = Json.num(j, "id", 0);
            l.org = org(Json.str(j, "organization"));
            l.name = Json.str(j, "name");
            l.event = Json.bool(j, "is_event", false);
            leagues.put(l.id, l);
        }
        for (JsonElement e : Json.arr(seed, "surveys")) {
            JsonObject j = e.getAsJsonObject();
            Survey sv = new Survey();
            sv.id = Json.num(j, "id", 0);
            sv.org = org(Json.str(j, "organization"));
            sv.title = Json.str(j, "title");
            sv.description = Json.str(j, "description", "");
            sv.thanks = Json.str(j, "thank_message", "Thank you!");
            sv.endsAt = at(today + Json.num(j, "ends_in_days", 30) * day);
            sv.published = Json.bool(j, "published", false);
            for (JsonElement q : Json.arr(j, "questions")) sv.questions.add(q.getAsJsonObject());
            surveys.put(sv.id, sv);
        }
        long hour = 3600_000L, start = today - 48 * hour;
        for (JsonElement e : Json.arr(seed, "posts")) {
            JsonObject j = e.getAsJsonObject();
            Post p = post(users.get(Json.num(j, "user_id", 0)), j, at(start += hour));
            for (Integer id : Json.ints(Json.arr(j, "loved_by"))) p.lovers.add(id);
        }
    }

    /** Builds a post from the app's PostItemRequestModel; null when its type's part is missing. */
    Post post(User author, JsonObject item, String created) {
        String type = Json.str(item, "post_type", "thought");
        String key = type.equals("group_recognition") ? "group_recognition_attributes" : type + "_attributes";
        JsonObject body = Json.obj(item, key);
        if (body == null) return null;
        Post p = new Post();
        p.id = next("post");
        p.org = author.org;
        p.userId = author.id;
        p.type = type;
        p.created = created;
        p.body = body.deepCopy();
        Integer group = Json.num(item, "group_id");
        if (type.equals("group_recognition")) group = Json.num(body, "group_id");
        if (group == null || group <= 0 || !groups.containsKey(group)) group = generalGroup(author.org);
        p.groupId = group;
        p.anonymous = Json.bool(item, "anonymous", false);
        p.adminPost = Json.bool(item, "admin_post", false);
        if (type.equals("poll")) {
            JsonArray options = new JsonArray();
            for (JsonElement e : Json.arr(body, "poll_options_attributes")) {
                JsonObject o = e.getAsJsonObject();
                String text = Json.str(o, "option", Json.str(o, "title", Json.str(o, "name", "")));
                options.add(Json.o("id", next("option"), "option", text));
            }
            p.body.add("poll_options", options);
            if (Json.ints(Json.arr(item, "participation")).size() > 0) p.body.add("participation", Json.arr(item, "participation"));
        }
        edit(p, item);
        posts.put(p.id, p);
        return p;
    }

    /** Applies what an edit may change: labels, tagged users and the caption. */
    void edit(Post p, JsonObject item) {
        if (item.has("label_ids")) {
            p.labels.clear();
            p.labels.addAll(Json.ints(Json.arr(item, "label_ids")));
        }
        if (item.has("tagged_users")) {
            p.tagged.clear();
            p.tagged.addAll(Json.ints(Json.arr(item, "tagged_users")));
        }
        JsonObject edit = Json.obj(item, "edit_attributes");
        if (edit != null) {
            // A feeling's text is its reason.
            p.body.addProperty(p.type.equals("feeling") ? "feeling_reason" : "caption", Json.str(edit, "caption", ""));
            if (edit.has("meta_mentions")) p.body.add("meta_mentions", Json.arr(edit, "meta_mentions"));
            p.edited = true;
        }
        String text = Json.str(p.body, "caption", "") + " " + Json.str(p.body, "question", "") + " "
                + Json.str(p.body, "feeling_reason", "");
        p.hashtags.clear();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("#(\\w+)").matcher(text);
        while (m.find()) if (!p.hashtags.contains(m.group(1).toLowerCase(Locale.ROOT))) p.hashtags.add(m.group(1).toLowerCase(Locale.ROOT));
    }

    Integer generalGroup(Org org) {
        for (Group g : groups.values()) if (g.org == org && g.general) return g.id;
        return null;
    }

    /** A seed picture: a plain rectangle in one colour. */
    private static byte[] picture(String color, int width, int height) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.decode(color).getRGB();
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Value value(JsonObject j, Value parent, boolean skill) {
        Value v = new Value();
        v.id = Json.num(j, "id", 0);
        v.org = parent != null ? parent.org : org(Json.str(j, "organization"));
        v.parentId = parent == null ? null : parent.id;
        v.title = Json.str(j, "title");
        v.description = Json.str(j, "description", "");
        v.skill = skill;
        values.put(v.id, v);
        return v;
    }
}
