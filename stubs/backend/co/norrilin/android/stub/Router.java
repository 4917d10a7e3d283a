// Stub backend (test only): the mockwebserver Dispatcher that routes the app's calls to the handlers.
package co.norrilin.android.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Paths of the old ApiService calls (provider/*.java) that ApiHelper doesn't declare; the rest share
 * ApiHelper's path for the same method name. Feeds answer DataModel<ArrayList<FeedDataModel>>, newest
 * first, the cursor being the id of the last post received:
 *   getGroupFeed(groupId, postType, cursor, limit)  GET feeds?group_id&post_type&cursor&limit
 *   getPostTypeFeed(postType, cursor)               GET feeds?post_type&cursor
 *   getLabelFeed(labelId, cursor)                   GET feeds?label_id&cursor
 *   getHashtagFeed(hashtag, cursor)                 GET feeds?hashtag&cursor
 *   getRecentGroupFeed / getRecentGroupFeedWithoutFeelings / getFeelingsGroupFeed / getPopularGroupFeed
 *       (groupId, cursor, limit)   GET feeds/recent | feeds/recent_without_feelings | feeds/feelings | feeds/popular
 *   getUserFeed(userId, postType, cursor, from, to) GET users/{id}/posts?post_type&cursor&period_begin&period_end
 *   getUserRecognitionFeed(userId, cursor, from, to) GET users/{id}/recognitions?cursor&period_begin&period_end
 *   getUserSavedPostsFeed(cursor, from, to)         GET saved_posts?cursor&period_begin&period_end
 *   getEditUserProfile(id), getUserProfile(id, from, to)  GET users/{id}?period_begin&period_end
 *   searchPost(q, groupId, cursor, limit, filter)   GET search_posts?q&group_id&cursor&limit -> SearchPostDataModel
 *   searchHashtags(q, type)                         GET search_hashtags?q&type
 *   searchEmployee(q, organizationId, limit)        GET search_users?q&organization_id&limit -> SearchDataModel
 *   getTargetGroupRecognition(q, limit)             GET search_groups?q&limit
 *   getGroupNonMembers(groupId, q, organizationId)  GET groups/{id}/non_members?q&organization_id -> SearchDataModel
 *   getAdminGroupMember / getAcceptedGroupMember / getPendingGroupMember(groupId, limit, cursor)
 *       GET groups/{id}/admins | members | pending_members?limit&cursor -> DataModel<ArrayList<UserDataModel>>
 *   acceptGroupMembers / rejectGroupMembers(groupId, userId)  POST groups/{id}/members/{user_id}/accept | reject
 *   removeMemberFromGroup(groupId, userId)          DELETE groups/{id}/members/{user_id}
 *   addAdminToGroup / removeAdminFromGroup(groupId, userId)   POST | DELETE groups/{id}/admins/{user_id}
 *   inviteGroupMembers(groupId, model)              POST groups/{id}/invite
 *   leaveGroup, muteGroupNotification, unmuteGroupNotification(groupId)  POST groups/{id}/leave | mute | unmute
 *   deleteGroup(groupId)                            DELETE groups/{id}
 *   reportPost(postId, model), remindPoll(postId)   POST posts/{id}/report | remind
 *   votePoll(postId, optionId)                      POST posts/{id}/vote/{option_id}
 *   unlovePost(postId)                              POST posts/{id}/unlove
 *   showSubComment(commentId, page, lastId, limit)  GET comments/{parent_id}/comments?last_id&limit
 *   getSkillsList(q), getSkillTypeList(), createSkill(model)  GET skills?q | GET skills/types | POST skills
 *   getSurvey(id)                                   GET surveys/{id}
 *   postSurveyOption(pollId, optionId)              POST poll/{poll_id}/vote/{option_id}
 *   postEssaySurvey(pollId, answer)                 POST poll/{poll_id}/answer (body: the text)
 *   signOut(model)                                  POST logout
 *   getGoogleCallback(code, email), deleteGoogleToken()  GET | DELETE oauth/mobile/callback
 *
 * Not the app's calls but the sign-in page it shows: azure/authorize (GET a form, POST it: redirect to
 * azure/done?token= or ?error=), azure/logout, standing in for the organisation's Azure AD.
 *
 * One server serves four bases: /culture/ (ApiRoutes.BASE_URL, also rewritten by ApiHelper.create
 * to "/", "//v1/" and "//google/"), /chat/ (the chat service), /upload/ (signed uploads and the
 * files they store) and /_stub/ (the test helpers of StubBackend).
 */
final class Router extends Dispatcher {
    interface Handler {
        Object handle(Call c);
    }

    /** An error answer in the app's ApiError shape. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Call {
        final String method, path;
        final HttpUrl url;
        final byte[] body;
        final String contentType, auth;
        final List<String> params = new ArrayList<>();
        Store.Session session;
        Store.User user;
        private JsonObject json;

        Call(RecordedRequest r, String path) {
            method = r.getMethod();
            this.path = path;
            url = r.getRequestUrl();
            body = r.getBody().readByteArray();
            contentType = r.getHeader("Content-Type");
            auth = r.getHeader("Authorization");
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, java.nio.charset.StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (Exception e) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /** The request body's object under key, or its only object when the wrapper has another name. */
        JsonObject json(String key) {
            JsonObject o = Json.obj(json(), key);
            if (o != null) return o;
            if (json().size() == 1) {
                JsonElement only = json().entrySet().iterator().next().getValue();
                if (only.isJsonObject()) return only.getAsJsonObject();
            }
            return json();
        }

        String q(String name) {
            return url.queryParameter(name);
        }

        Integer qi(String name) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() || v.equals("null") ? null : Integer.valueOf(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int qi(String name, int def) {
            Integer v = qi(name);
            return v == null ? def : v;
        }

        List<Integer> qis(String name) {
            List<Integer> out = new ArrayList<>();
            for (String v : url.queryParameterValues(name)) {
                try {
                    if (v != null) out.add(Integer.valueOf(v));
                } catch (NumberFormatException ignored) {
                    // a stray value filters nothing
                }
            }
            return out;
        }

        int p(int i) {
            try {
                return Integer.parseInt(params.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(404, "Not found");
            }
        }

        String ps(int i) {
            return params.get(i);
        }

        Store.User me() {
            if (user == null) throw new Fail(401, "Your session has expired. Please login again.");
            return user;
        }
    }

    private static final class Route {
        final String method, base;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String base, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.base = base;
            this.parts = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        /** The number of literal parts matched, or -1. */
        int match(String method, String base, String[] segs, List<String> params) {
            if (!this.method.equals(method) || !this.base.equals(base) || segs.length != parts.length) return -1;
            int literal = 0;
            params.clear();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.add(segs[i]);
                else if (parts[i].equals(segs[i])) literal++;
                else return -1;
            }
            return literal;
        }
    }

    final Store store;
    final MockWebServer server;
    private final List<Route> routes = new ArrayList<>();

    Router(Store store, MockWebServer server) {
        this.store = store;
        this.server = server;
        new AuthApi(this);
        new FeedApi(this);
        new GroupApi(this);
        new People(this);
        new ChatApi(this);
        new Uploads(this);
        new Culture(this);
        new Progress(this);
        new Control(this);
    }

    /** A call that needs a signed-in user of the main API. */
    void add(String method, String pattern, Handler h) {
        routes.add(new Route(method, "api", pattern, false, h));
    }

    /** A call open to anyone (sign-in and organisation look-ups). */
    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, "api", pattern, true, h));
    }

    void chat(String method, String pattern, Handler h) {
        routes.add(new Route(method, "chat", pattern, false, h));
    }

    void raw(String base, String method, String pattern, Handler h) {
        routes.add(new Route(method, base, pattern, true, h));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // The server keeps every request it records; drop them, the state is what counts.
        try {
            server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        List<String> segs = new ArrayList<>();
        for (String seg : request.getRequestUrl().pathSegments()) if (!seg.isEmpty()) segs.add(seg);
        String base = "api";
        if (!segs.isEmpty()) {
            switch (segs.get(0)) {
                case "chat":
                case "upload":
                case "_stub":
                    base = segs.remove(0);
                    break;
                case "culture":
                case "v1":
                case "google":
                    segs.remove(0);
                    break;
                default:
            }
        }
        String[] rest = segs.toArray(new String[0]);
        Call c = new Call(request, String.join("/", rest));
        synchronized (store) {
            try {
                return answer(route(c, base, rest));
            } catch (Fail f) {
                return error(f.status, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return error(500, "Something went wrong: " + e);
            }
        }
    }

    private Object route(Call c, String base, String[] segs) {
        Route best = null;
        int score = -1;
        List<String> params = new ArrayList<>();
        for (Route r : routes) {
            int s = r.match(c.method, base, segs, params);
            if (s > score) {
                score = s;
                best = r;
            }
        }
        if (best == null) throw new Fail(404, "Not found: " + c.method + " " + c.path);
        best.match(c.method, base, segs, c.params);
        if (!best.open || base.equals("chat")) authenticate(c, base);
        if (!best.open && c.user == null) throw new Fail(401, "Your session has expired. Please login again.");
        return best.handler.handle(c);
    }

    private void authenticate(Call c, String base) {
        String auth = c.auth;
        if (auth == null || auth.isEmpty()) return;
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        Store.Session s = base.equals("chat") ? store.byChatToken(token) : store.byToken(token);
        if (s != null) {
            c.session = s;
            c.user = store.users.get(s.userId);
        }
    }

    static MockResponse answer(Object result) {
        if (result instanceof MockResponse) return (MockResponse) result;
        String body = result instanceof String ? (String) result : Json.GSON.toJson(result == null ? Json.o() : result);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    static MockResponse error(int status, String message) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.GSON.toJson(Json.o("errors", Json.o("code", status, "message", message))));
    }

    /** The DataModel wrapper most calls answer with. */
    static JsonObject data(Object data) {
        return Json.o("data", data);
    }

    /** The answer of calls whose result the app doesn't read (Observable<Any>): never empty. */
    static JsonObject ok() {
        return Json.o("data", Json.o("success", true), "success", true);
    }
}
