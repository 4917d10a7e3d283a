// Stub backend (test only): signed uploads (the app's S3 calls) stored and served back under /upload/.
package co.norrilin.android.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import co.norrilin.android.stub.Router.Call;
import co.norrilin.android.stub.Router.Fail;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static co.norrilin.android.stub.Router.data;

final class Uploads {
    private final Store s;
    /** Signatures handed out and not used yet, by path. */
    private final Map<String, String> signed;

    Uploads(Router r) {
        s = r.store;
        signed = s.signatures;
        r.add("GET", "uploads/aws_sign", c -> data(sign(c.q("file_type"), c.q("file_format"), null)));
        r.add("GET", "uploads/aws_sign_attachment", c -> data(sign(c.q("file_type"), null, c.q("file_name"))));
        r.add("GET", "uploads/aws_sign_video", c -> data(video(c.q("file_type"), c.q("file_format"))));
        r.add("POST", "uploads/aws_sign_multiple_media", this::signMany);
        r.raw("upload", "PUT", "{a}", this::put);
        r.raw("upload", "PUT", "{a}/{b}", this::put);
        r.raw("upload", "PUT", "{a}/{b}/{c}", this::put);
        r.raw("upload", "PUT", "{a}/{b}/{c}/{d}", this::put);
        r.raw("upload", "GET", "{a}", this::get);
        r.raw("upload", "GET", "{a}/{b}", this::get);
        r.raw("upload", "GET", "{a}/{b}/{c}", this::get);
        r.raw("upload", "GET", "{a}/{b}/{c}/{d}", this::get);
    }

    /** A presigned address to PUT one file to, and the address it is then served from. */
    private JsonObject sign(String type, String format, String name) {
        if (type == null || type.isEmpty()) throw new Fail(422, "file_type is missing");
        String key = s.token();
        String path;
        if (name != null && !name.isEmpty()) {
            path = type + "/" + key + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            s.fileNames.put(path, name);
        } else {
            if (format == null || format.isEmpty()) throw new Fail(422, "file_format is missing");
            path = type + "/" + key + "." + format;
        }
        String signature = s.token();
        signed.put(path, signature);
        return Json.o("presigned_url", s.host + "/upload/" + path + "?signature=" + signature,
                "secure_url", s.host + "/upload/" + path);
    }

    private JsonObject video(String type, String format) {
        return Json.o("video", sign(type == null ? "video" : type, format == null ? "mp4" : format, null),
                "thumbnail", sign("thumbnail", "jpg", null));
    }

    private Object signMany(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(c.json(), "files")) {
            JsonObject f = e.getAsJsonObject();
            String type = Json.str(f, "file_type", "");
            JsonObject one;
            if (type.equals("video")) {
                JsonObject v = video(type, Json.str(f, "file_format"));
                one = Json.obj(v, "video").deepCopy();
                one.add("video", Json.obj(v, "video"));
                one.add("thumbnail", Json.obj(v, "thumbnail"));
            } else {
                one = sign(type, Json.str(f, "file_format"), type.equals("attachment") ? Json.str(f, "file_name") : null);
                one.add("video", null);
                one.add("thumbnail", null);
            }
            out.add(one);
        }
        return data(out);
    }

    private Object put(Call c) {
        String path = String.join("/", c.params);
        String signature = signed.get(path);
        if (signature == null || !signature.equals(c.q("signature"))) {
            return new MockResponse().setResponseCode(403).setBody("<Error><Code>SignatureDoesNotMatch</Code></Error>");
        }
        // Each signature works for one PUT only, because it is removed here once used; an S3
        // presigned URL can be used again until it expires.
        signed.remove(path);
        s.files.put(path, c.body);
        s.fileTypes.put(path, c.contentType == null ? "application/octet-stream" : c.contentType);
        return new MockResponse().setResponseCode(200);
    }

    private Object get(Call c) {
        String path = String.join("/", c.params);
        byte[] bytes = s.files.get(path);
        String type = s.fileTypes.get(path);
        if (bytes == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }
}
