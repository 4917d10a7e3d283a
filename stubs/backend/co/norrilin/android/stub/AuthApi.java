// Stub backend (test only): organisations, sign-in, activation, verification, session and settings calls.
package co.norrilin.android.stub;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

import static co.norrilin.android.stub.Router.data;
import static co.norrilin.android.stub.Router.ok;

final class AuthApi {
    private final Store s;
    private final Views v;

    AuthApi(Router r) {
        s = r.store;
        v = new Views(s);
        r.open("GET", "organizations/{team_name}", this::organization);
        r.open("GET", "password/check_user_status", this::userStatus);
        r.open("GET", "password/resend_password_token", this::sendCode);
        r.open("GET", "password/check_password_token", this::checkCode);
        r.open("POST", "password", this::setPassword);
        r.open("POST", "remind_team_domain", this::remind);
        r.open("POST", "login", this::login);
        r.open("POST", "request_device_otp", this::requestOtp);
        r.open("POST", "submit_device_otp", this::submitOtp);
        r.open("GET", "resource/data", this::strings);
        r.add("GET", "auth", this::auth);
        r.add("POST", "logout", this::logout);
        r.add("POST", "device", this::device);
        r.add("GET", "chat_token", c -> data(c.session.chatToken));
        r.add("GET", "organizations/information", this::about);
        r.add("GET", "config/recognition", this::recognitionConfig);
        r.add("GET", "users/me", c -> data(v.user(c.me())));
        r.add("PATCH", "users/update_password", this::changePassword);
        r.add("GET", "oauth/mobile/callback", this::googleCallback);
        r.add("DELETE", "oauth/mobile/callback", this::googleDisconnect);
        r.open("GET", "azure/authorize", this::azurePage);
        r.open("POST", "azure/authorize", this::azureSignIn);
        r.open("GET", "azure/done", c -> azureText("Signed in"));
        r.open("GET", "azure/logout", c -> azureText("Signed out"));
        r.chat("POST", "devices", this::chatDevice);
        r.chat("DELETE", "devices", this::chatDevice);
    }

    // ---- the organisation's Azure AD sign-in, stood in by a form: a good password ends at azure/done?token=

    private Object azurePage(Call c) {
        return azureText("<form method=\"post\"><input type=\"hidden\" name=\"team_name\" value=\"" + org(c.q("team_name")).team
                + "\"/><input name=\"email\"/><input name=\"password\" type=\"password\"/><button>Sign in</button></form>");
    }

    private Object azureSignIn(Call c) {
        HttpUrl form = HttpUrl.get("http://form/?" + new String(c.body, StandardCharsets.UTF_8));
        Store.User u = s.user(org(form.queryParameter("team_name")), form.queryParameter("email"));
        if (u == null || !u.password.equals(form.queryParameter("password"))) {
            return new MockResponse().setResponseCode(302).setHeader("Location", s.host + "/culture/azure/done?error=access_denied");
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", s.host + "/culture/azure/done?token=" + s.open(u).token);
    }

    private static MockResponse azureText(String html) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>" + html + "</body></html>");
    }

    private Store.Org org(String team) {
        Store.Org o = s.org(team);
        if (o == null) throw new Fail(404, "Organization not found");
        return o;
    }

    private Object organization(Call c) {
        return data(v.orgName(org(c.ps(0))));
    }

    private Object userStatus(Call c) {
        String email = c.q("email");
        String team = c.q("team_name");
        List<Store.User> found = new ArrayList<>();
        for (Store.User u : s.usersByEmail(email)) if (team == null || team.isEmpty() || u.org == org(team)) found.add(u);
        if (found.isEmpty()) throw new Fail(404, "Email not registered");
        Store.User u = found.get(0);
        return data(Json.o("user_status", u.status, "message", "", "multiple_organization", found.size() > 1,
                "use_tfa", u.org.tfa, "organization", v.orgName(u.org)));
    }

    private Store.User member(Call c, String team, String email) {
        Store.User u = s.user(org(team), email);
        if (u == null) throw new Fail(404, "Email not registered");
        return u;
    }

    /** Mails a code that proves the address: it activates an account or resets its password. */
    private Object sendCode(Call c) {
        Store.User u = member(c, c.q("team_name"), c.q("email"));
        String code = s.code();
        s.codes.put(u.org.team + "|" + code, u.email);
        s.send(u.email, "Your verification code for " + u.org.name + " is " + code);
        return data(Json.o("status", "sent", "message", "A verification code was sent to " + u.email));
    }

    private Object checkCode(Call c) {
        Store.Org o = org(c.q("team_name"));
        if (!s.codes.containsKey(o.team + "|" + c.q("token"))) throw new Fail(404, "Wrong verification code");
        return data(Json.o("status", "valid", "message", ""));
    }

    private Object setPassword(Call c) {
        JsonObject b = c.json();
        Store.Org o = org(Json.str(b, "team_name"));
        String email = s.codes.get(o.team + "|" + Json.str(b, "token"));
        if (email == null) throw new Fail(404, "Wrong verification code");
        String password = Json.str(b, "password", "");
        if (password.length() < 8) throw new Fail(422, "Password is too short (minimum is 8 characters)");
        if (!password.equals(Json.str(b, "confirmation_password"))) throw new Fail(422, "Password confirmation doesn't match");
        s.codes.remove(o.team + "|" + Json.str(b, "token"));
        Store.User u = s.user(o, email);
        u.password = password;
        u.status = "active";
        return ok();
    }

    private Object remind(Call c) {
        String email = Json.str(c.json(), "email");
        List<Store.User> found = s.usersByEmail(email);
        if (found.isEmpty()) throw new Fail(404, "Email not registered");
        StringBuilder teams = new StringBuilder();
        for (Store.User u : found) teams.append(teams.length() > 0 ? ", " : "").append(u.org.team);
        s.send(email, "Your organization name: " + teams);
        return ok();
    }

    private Object login(Call c) {
        JsonObject b = c.json();
        String target = Json.str(b, "target_team_name");
        if (target != null && !target.isEmpty()) return switchOrganization(b, target);
        Store.Org o = org(Json.str(b, "team_name"));
        Store.User u = s.user(o, Json.str(b, "username"));
        if (u != null && !"active".equals(u.status)) throw new Fail(422, "Your account is not active yet");
        if (u == null || !u.password.equals(Json.str(b, "password"))) throw new Fail(401, "Wrong email or password");
        Store.Session session = s.open(u);
        if (o.tfa && !trusted(u, Json.str(b, "provision_token"))) {
            // Two-factor: no access yet, the device must be verified by a code first.
            session.active = false;
            JsonObject j = loginData(session, u, "");
            j.add("verification_method", Json.a(methods(u)));
            List<JsonObject> phones = new ArrayList<>();
            for (int i = 0; i < u.phones.size(); i++) phones.add(Json.o("id", String.valueOf(i + 1), "number", Json.str(u.phones.get(i), "number")));
            j.add("phone_number", Json.a(phones));
            return j;
        }
        return loginData(session, u, session.token);
    }

    private boolean trusted(Store.User u, String provision) {
        if (provision == null || provision.isEmpty()) return false;
        for (Store.Session x : s.sessions.values()) if (x.userId == u.id && provision.equals(x.provision)) return true;
        return false;
    }

    private static List<JsonObject> methods(Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        out.add(Json.o("id", "0", "name", "sms"));
        out.add(Json.o("id", "1", "name", "whatsapp"));
        return out;
    }

    private Object switchOrganization(JsonObject b, String target) {
        Store.Session current = s.byToken(Json.str(b, "user_token"));
        if (current == null) throw new Fail(401, "Your session has expired. Please login again.");
        Store.User from = s.users.get(current.userId);
        Store.User to = s.user(org(target), from.email);
        if (to == null) throw new Fail(404, "You are not a member of " + target);
        return loginData(s.open(to), to, null);
    }

    private JsonObject loginData(Store.Session session, Store.User u, String access) {
        String token = access == null ? session.token : access;
        return Json.o("access_token", token, "token_type", "Bearer", "user_token", session.userToken,
                "created_at", Store.now(), "provision_token", session.provision == null ? "" : session.provision,
                "me", v.user(u), "verification_method", Json.a(null), "phone_number", Json.a(null), "culture_role", u.role,
                "data", Json.o("config", u.org.config, "organization", v.organization(u.org)));
    }

    private Object requestOtp(Call c) {
        JsonObject b = c.json();
        Store.Session session = s.byUserToken(Json.str(b, "user_token"));
        if (session == null) throw new Fail(401, "Your session has expired. Please login again.");
        Store.User u = s.users.get(session.userId);
        int index = Json.num(b, "phone_id", 1) - 1;
        if (index < 0 || index >= u.phones.size()) throw new Fail(422, "Unknown phone number");
        JsonObject phone = u.phones.get(index);
        String number = Json.str(phone, "number");
        if ("whatsapp".equals(Json.str(b, "method_name")) && !Json.bool(phone, "whatsapp", true)) {
            throw new Fail(422, "This number is not registered on Whatsapp");
        }
        session.otp = s.code();
        s.send(number, "Your " + u.org.appName + " code is " + session.otp);
        return Json.o("message", "The code was sent to " + number, "phone_number", number);
    }

    private Object submitOtp(Call c) {
        JsonObject b = c.json();
        Store.Session session = s.byUserToken(Json.str(b, "user_token"));
        if (session == null) throw new Fail(401, "Your session has expired. Please login again.");
        if (session.otp == null || !session.otp.equals(Json.str(b, "device_token"))) throw new Fail(422, "Wrong code");
        session.otp = null;
        session.active = true;
        session.provision = s.token();
        return loginData(session, s.users.get(session.userId), session.token);
    }

    /** The organisation's own strings; open so the app can fetch them before anyone signs in. */
    private Object strings(Call c) {
        Store.Org o = null;
        Store.Session session = c.auth == null ? null : s.byToken(c.auth.replace("Bearer ", "").trim());
        if (session != null) o = s.users.get(session.userId).org;
        if (o == null) o = s.orgs.values().iterator().next();
        return Json.o("data", o.locale, "last_modified", o.localeModified);
    }

    /** Answers both shapes read from this path: DataModel<AuthDataModel> and LoginDataModel. */
    private Object auth(Call c) {
        return loginData(c.session, c.me(), null);
    }

    private Object logout(Call c) {
        c.session.active = false;
        s.users.get(c.session.userId).devices.clear();
        s.users.get(c.session.userId).chatDevice = null;
        return data(Json.o("logout_url", ""));
    }

    private Object device(Call c) {
        JsonObject d = c.json("device");
        String token = Json.str(d, "token", "");
        if (!token.isEmpty() && !c.me().devices.contains(token)) c.me().devices.add(token);
        return data(Json.o("device_type", Json.str(d, "device_type", "android"), "token", token));
    }

    private Object chatDevice(Call c) {
        if (c.user == null) throw new Fail(401, "Unauthorized");
        c.user.chatDevice = c.method.equals("DELETE") ? null : Json.str(c.json(), "fcm_token");
        return Json.o("success", true, "errors", "");
    }

    private Object about(Call c) {
        Store.Org o = c.me().org;
        List<JsonObject> values = new ArrayList<>();
        for (Store.Value x : s.values.values()) if (x.org == o && x.parentId == null && !x.skill) values.add(v.value(x));
        JsonObject a = o.about;
        return data(Json.o("id", o.id, "name", o.name, "culture_host", Json.str(a, "culture_host", ""),
                "company_logo", o.logo, "description", Json.str(a, "description", ""),
                "mission", Json.str(a, "mission", ""), "vision", Json.str(a, "vision", ""), "created_at", o.created,
                "values", Json.a(values), "feature_config", o.features));
    }

    private Object recognitionConfig(Call c) {
        return data(c.me().org.recognition);
    }

    private Object changePassword(Call c) {
        JsonObject b = c.json();
        Store.User u = c.me();
        if (!u.password.equals(Json.str(b, "current_password"))) throw new Fail(422, "Current password is wrong");
        String next = Json.str(b, "new_password", "");
        if (next.length() < 8) throw new Fail(422, "Password is too short (minimum is 8 characters)");
        if (!next.equals(Json.str(b, "password_confirmation"))) throw new Fail(422, "Password confirmation doesn't match");
        u.password = next;
        return ok();
    }

    /** The Google account linked for activity data (learning missions). */
    private Object googleCallback(Call c) {
        if (c.q("error") != null) throw new Fail(422, "Google sign-in failed: " + c.q("error"));
        String email = c.q("email");
        if (c.q("code") == null || email == null) throw new Fail(422, "Google sign-in was not completed");
        c.me().google = email;
        return ok();
    }

    private Object googleDisconnect(Call c) {
        c.me().google = "";
        return ok();
    }
}
