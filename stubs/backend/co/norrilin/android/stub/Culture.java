// Stub backend (test only): feelings and their reasons and stickers, values, key behaviours and skills.
package co.norrilin.android.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

import static co.norrilin.android.stub.Router.data;

final class Culture {
    private final Store s;
    private final Views v;

    Culture(Router r) {
        s = r.store;
        v = new Views(s);
        r.add("GET", "feelings", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Store.Feeling f : s.feelings.values()) out.add(v.feeling(f));
            return data(out);
        });
        r.add("GET", "feelings/{id}/reasons", this::reasons);
        r.add("GET", "feelings/{id}/stickers", this::stickers);
        r.add("GET", "values", c -> values(c, c.qi("parent_id") == null ? "value" : "key_behavior", c.qi("parent_id")));
        r.add("GET", "behaviors", c -> values(c, c.q("behavior_type"), c.qi("parent_id")));
        r.add("GET", "skills", this::skills);
        r.add("GET", "skills/types", this::skillTypes);
        r.add("POST", "skills", this::createSkill);
    }

    private Store.Feeling feeling(Call c) {
        Store.Feeling f = s.feelings.get(c.p(0));
        if (f == null) throw new Fail(404, "Feeling not found");
        return f;
    }

    private Object reasons(Call c) {
        Store.Feeling f = feeling(c);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < f.reasons.size(); i++) {
            JsonObject j = v.feeling(f);
            j.addProperty("id", f.id * 100 + i);
            j.addProperty("title", f.reasons.get(i));
            j.addProperty("reason", f.reasons.get(i));
            out.add(j);
        }
        return data(out);
    }

    private Object stickers(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : feeling(c).stickers) out.add(v.sticker(id));
        return data(out);
    }

    /** Values (no parent), the key behaviours under one value, or every key behaviour. */
    private Object values(Call c, String type, Integer parent) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Value x : s.values.values()) {
            if (x.org != c.me().org || x.skill) continue;
            boolean keep = parent != null && parent > 0 ? parent.equals(x.parentId)
                    : "key_behavior".equals(type) ? x.parentId != null : x.parentId == null;
            if (keep) out.add(v.value(x));
        }
        return Json.o("data", Json.a(out), "next_cursor", 0);
    }

    private List<Store.Value> skills(Store.Org org, String q) {
        List<Store.Value> out = new ArrayList<>();
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        for (Store.Value x : s.values.values()) {
            if (x.org == org && x.skill && x.title.toLowerCase(Locale.ROOT).contains(needle)) out.add(x);
        }
        return out;
    }

    private Object skills(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Value x : skills(c.me().org, c.q("q"))) out.add(v.value(x));
        return data(out);
    }

    /** The viewer's own skills first, then the rest of the organisation's. */
    private Object skillTypes(Call c) {
        List<JsonObject> important = new ArrayList<>(), others = new ArrayList<>();
        for (Store.Value x : skills(c.me().org, null)) (c.me().skills.contains(x.id) ? important : others).add(v.value(x));
        return data(Json.o("important", Json.a(important), "others", Json.a(others)));
    }

    private Object createSkill(Call c) {
        JsonObject b = c.json("skill");
        String title = Json.str(b, "title", Json.str(b, "name", "")).trim();
        if (title.isEmpty()) throw new Fail(422, "Skill name can't be blank");
        for (Store.Value x : skills(c.me().org, null)) {
            if (x.title.equalsIgnoreCase(title)) return data(v.value(x));
        }
        Store.Value x = new Store.Value();
        x.id = s.next("skill");
        x.org = c.me().org;
        x.title = title;
        x.description = "";
        x.skill = true;
        s.values.put(x.id, x);
        return data(v.value(x));
    }
}
