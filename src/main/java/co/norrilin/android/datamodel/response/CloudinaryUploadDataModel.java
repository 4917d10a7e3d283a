/*
 * Holds the fields of an upload result, such as public id, URLs, format, size in bytes and pixel
 * dimensions, as plain properties. The field names use underscores, so a mapper that reads field
 * names as JSON keys matches response keys like secure_url with no annotations. Renaming a field
 * would break that match.
 */
package co.norrilin.android.datamodel.response;

import java.util.List;

public class CloudinaryUploadDataModel {

    /**
     * Stored as an int, so a size above Integer.MAX_VALUE, about 2 GB, cannot be held.
     */
    private int bytes;
    private String created_at;
    private String etag;
    private String format;
    private int height;
    private String public_id;
    private String resource_type;
    private String secure_url;
    private String signature;
    /**
     * The element type is left open as List<?>, so callers reading tags must cast the entries or
     * treat them as Object.
     */
    private List<?> tags;
    private String type;
    private String url;
    private int version;
    private int width;

    public int getBytes() {
        return bytes;
    }

    /**
     * Accessor names keep the underscores of their fields, for example getSecure_url for
     * secure_url.
     */
    public String getCreated_at() {
        return created_at;
    }

    public String getEtag() {
        return etag;
    }

    public String getFormat() {
        return format;
    }

    public int getHeight() {
        return height;
    }

    public String getPublic_id() {
        return public_id;
    }

    public String getResource_type() {
        return resource_type;
    }

    public String getSecure_url() {
        return secure_url;
    }

    public String getSignature() {
        return signature;
    }

    public List<?> getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    public void setBytes(int bytes) {
        this.bytes = bytes;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPublic_id(String public_id) {
        this.public_id = public_id;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public void setSecure_url(String secure_url) {
        this.secure_url = secure_url;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTags(List<?> tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
