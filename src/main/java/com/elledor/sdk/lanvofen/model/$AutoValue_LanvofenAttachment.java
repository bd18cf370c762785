/*
 * Holds an immutable value for one attachment and provides its value semantics and a builder. The
 * constructor and the builder setters reject a null url or type, and every other property may be
 * null. equals and hashCode read the same seventeen properties, so equal values always hash alike.
 * toBuilder copies an instance into a mutable Builder; build() checks the two required properties
 * and then creates an AutoValue_LanvofenAttachment from the builder's values.
 */
package com.elledor.sdk.lanvofen.model;

import app.annotations.JsonField;

/**
 * Instances are immutable because all fields are final and no setters exist; use toBuilder() to
 * derive a changed copy.
 */
abstract class $AutoValue_LanvofenAttachment extends LanvofenAttachment {

    /**
     * Apart from url and type, every field is a boxed type or reference that can hold null, and
     * null stands for an absent value.
     */
    private final Integer id;
    private final String name;
    private final String url;
    private final String type;
    private final Integer index;
    private final Integer width;
    private final Integer height;
    private final String awsFolderPath;
    private final String localFilePath;
    private final String thumbnail;
    private final String thumbnailAWSFolderPath;
    private final String thumbnailLocalFilePath;
    private final AttachmentMeta meta;
    private final Long createdAt;
    private final Long updatedAt;
    private final Boolean isRecording;
    private final String about;

    /**
     * The parameter order must match the argument order in Builder.build(). Swapping two
     * parameters of the same type, such as width and height, would still compile but would store
     * each value in the other's field.
     */
    public $AutoValue_LanvofenAttachment(Integer id, String name, String url, String type, Integer index, Integer width, Integer height, String awsFolderPath, String localFilePath, String thumbnail, String thumbnailAWSFolderPath, String thumbnailLocalFilePath, AttachmentMeta meta, Long createdAt, Long updatedAt, Boolean isRecording, String about) {
        this.id = id;
        this.name = name;
        // This check, together with the one for type, lets equals, hashCode and the accessors use
        // url and type without guarding against null.
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.index = index;
        this.width = width;
        this.height = height;
        this.awsFolderPath = awsFolderPath;
        this.localFilePath = localFilePath;
        this.thumbnail = thumbnail;
        this.thumbnailAWSFolderPath = thumbnailAWSFolderPath;
        this.thumbnailLocalFilePath = thumbnailLocalFilePath;
        this.meta = meta;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isRecording = isRecording;
        this.about = about;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LanvofenAttachment implementation can match, because the other side is read through
        // its accessors. Boxed values are compared with equals, so two separate Integer objects
        // both holding 200 count as equal, while a null isRecording does not equal Boolean.FALSE.
        if (o instanceof LanvofenAttachment) {
            LanvofenAttachment that = (LanvofenAttachment) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                 && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                 && (this.url.equals(that.url()))
                 && (this.type.equals(that.type()))
                 && (this.index == null ? that.index() == null : this.index.equals(that.index()))
                 && (this.width == null ? that.width() == null : this.width.equals(that.width()))
                 && (this.height == null ? that.height() == null : this.height.equals(that.height()))
                 && (this.awsFolderPath == null ? that.awsFolderPath() == null : this.awsFolderPath.equals(that.awsFolderPath()))
                 && (this.localFilePath == null ? that.localFilePath() == null : this.localFilePath.equals(that.localFilePath()))
                 && (this.thumbnail == null ? that.thumbnail() == null : this.thumbnail.equals(that.thumbnail()))
                 && (this.thumbnailAWSFolderPath == null ? that.thumbnailAWSFolderPath() == null : this.thumbnailAWSFolderPath.equals(that.thumbnailAWSFolderPath()))
                 && (this.thumbnailLocalFilePath == null ? that.thumbnailLocalFilePath() == null : this.thumbnailLocalFilePath.equals(that.thumbnailLocalFilePath()))
                 && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
                 && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                 && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
                 && (this.isRecording == null ? that.isRecording() == null : this.isRecording.equals(that.isRecording()))
                 && (this.about == null ? that.about() == null : this.about.equals(that.about()));
        }
        // Objects that are not LanvofenAttachment, including null, are never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 in wrapping int arithmetic and XORs in one field's hash,
        // with 0 for null. Example: with id and name both null, h$ becomes 1000003 after id; after
        // the next multiply, 1000006000009 wraps to -721379959, and XOR with 0 leaves that value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        // url and type are hashed without a null check because the constructor guarantees they are
        // present.
        h$ ^= url.hashCode();
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= (index == null) ? 0 : this.index.hashCode();
        h$ *= 1000003;
        h$ ^= (width == null) ? 0 : this.width.hashCode();
        h$ *= 1000003;
        h$ ^= (height == null) ? 0 : this.height.hashCode();
        h$ *= 1000003;
        h$ ^= (awsFolderPath == null) ? 0 : this.awsFolderPath.hashCode();
        h$ *= 1000003;
        h$ ^= (localFilePath == null) ? 0 : this.localFilePath.hashCode();
        h$ *= 1000003;
        h$ ^= (thumbnail == null) ? 0 : this.thumbnail.hashCode();
        h$ *= 1000003;
        h$ ^= (thumbnailAWSFolderPath == null) ? 0 : this.thumbnailAWSFolderPath.hashCode();
        h$ *= 1000003;
        h$ ^= (thumbnailLocalFilePath == null) ? 0 : this.thumbnailLocalFilePath.hashCode();
        h$ *= 1000003;
        h$ ^= (meta == null) ? 0 : this.meta.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        h$ *= 1000003;
        h$ ^= (isRecording == null) ? 0 : this.isRecording.hashCode();
        h$ *= 1000003;
        h$ ^= (about == null) ? 0 : this.about.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", so the output always lists all
        // seventeen properties.
        return "LanvofenAttachment{"
             + "id=" + id
             + ", name=" + name
             + ", url=" + url
             + ", type=" + type
             + ", index=" + index
             + ", width=" + width
             + ", height=" + height
             + ", awsFolderPath=" + awsFolderPath
             + ", localFilePath=" + localFilePath
             + ", thumbnail=" + thumbnail
             + ", thumbnailAWSFolderPath=" + thumbnailAWSFolderPath
             + ", thumbnailLocalFilePath=" + thumbnailLocalFilePath
             + ", meta=" + meta
             + ", createdAt=" + createdAt
             + ", updatedAt=" + updatedAt
             + ", isRecording=" + isRecording
             + ", about=" + about
             + "}";
    }

    @JsonField("id")
    @Override
    public Integer id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    /**
     * This is the only accessor whose annotation lists alternate keys besides its primary one.
     */
    @JsonField(alternate={"image_url", "video_url", "file_url"}, value="url")
    @Override
    public String url() {
        return url;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public Integer index() {
        return index;
    }

    @Override
    public Integer width() {
        return width;
    }

    @Override
    public Integer height() {
        return height;
    }

    @Override
    public String awsFolderPath() {
        return awsFolderPath;
    }

    @Override
    public String localFilePath() {
        return localFilePath;
    }

    @JsonField("thumbnail_url")
    @Override
    public String thumbnail() {
        return thumbnail;
    }

    @Override
    public String thumbnailAWSFolderPath() {
        return thumbnailAWSFolderPath;
    }

    @Override
    public String thumbnailLocalFilePath() {
        return thumbnailLocalFilePath;
    }

    @JsonField("meta")
    @Override
    public AttachmentMeta meta() {
        return meta;
    }

    @JsonField("created_at")
    @Override
    public Long createdAt() {
        return createdAt;
    }

    @JsonField("updated_at")
    @Override
    public Long updatedAt() {
        return updatedAt;
    }

    @JsonField("is_recording")
    @Override
    public Boolean isRecording() {
        return isRecording;
    }

    @JsonField("about")
    @Override
    public String about() {
        return about;
    }

    @Override
    public LanvofenAttachment.Builder toBuilder() {
        // The copy is independent of this instance, so changing the returned builder never alters
        // this immutable value.
        return new $AutoValue_LanvofenAttachment.Builder(this);
    }

    /**
     * A mutable counterpart with the same seventeen properties. Every setter returns the builder
     * itself, so calls can be chained before build().
     */
    public static class Builder extends LanvofenAttachment.Builder {
        private Integer id;
        private String name;
        private String url;
        private String type;
        private Integer index;
        private Integer width;
        private Integer height;
        private String awsFolderPath;
        private String localFilePath;
        private String thumbnail;
        private String thumbnailAWSFolderPath;
        private String thumbnailLocalFilePath;
        private AttachmentMeta meta;
        private Long createdAt;
        private Long updatedAt;
        private Boolean isRecording;
        private String about;
        /**
         * A new builder starts with every property null, so build() throws until both url and type
         * have been set.
         */
        public Builder() {
        }
        /**
         * This copies through the accessors, so it works for any LanvofenAttachment, not only
         * this implementation.
         */
        private Builder(LanvofenAttachment source) {
            this.id = source.id();
            this.name = source.name();
            this.url = source.url();
            this.type = source.type();
            this.index = source.index();
            this.width = source.width();
            this.height = source.height();
            this.awsFolderPath = source.awsFolderPath();
            this.localFilePath = source.localFilePath();
            this.thumbnail = source.thumbnail();
            this.thumbnailAWSFolderPath = source.thumbnailAWSFolderPath();
            this.thumbnailLocalFilePath = source.thumbnailLocalFilePath();
            this.meta = source.meta();
            this.createdAt = source.createdAt();
            this.updatedAt = source.updatedAt();
            this.isRecording = source.isRecording();
            this.about = source.about();
        }
        @Override
        public LanvofenAttachment.Builder id(Integer id) {
            this.id = id;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder name(String name) {
            this.name = name;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder url(String url) {
            // The builder rejects null immediately, so once url is set it cannot be cleared back
            // to null; type follows the same rule.
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder index(Integer index) {
            this.index = index;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder width(Integer width) {
            this.width = width;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder height(Integer height) {
            this.height = height;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder awsFolderPath(String awsFolderPath) {
            this.awsFolderPath = awsFolderPath;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder localFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder thumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder thumbnailAWSFolderPath(String thumbnailAWSFolderPath) {
            this.thumbnailAWSFolderPath = thumbnailAWSFolderPath;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder thumbnailLocalFilePath(String thumbnailLocalFilePath) {
            this.thumbnailLocalFilePath = thumbnailLocalFilePath;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder meta(AttachmentMeta meta) {
            this.meta = meta;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder updatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder isRecording(Boolean isRecording) {
            this.isRecording = isRecording;
            return this;
        }
        @Override
        public LanvofenAttachment.Builder about(String about) {
            this.about = about;
            return this;
        }
        @Override
        public LanvofenAttachment build() {
            // All missing required properties are reported together rather than stopping at the
            // first one. If only type was set, missing holds " url"; if neither was set, it holds
            // " url type".
            if (this.url == null
                 || this.type == null) {
                StringBuilder missing = new StringBuilder();
                if (this.url == null) {
                    missing.append(" url");
                }
                if (this.type == null) {
                    missing.append(" type");
                }
                throw new IllegalStateException(LanvofenHelpers.concatBuilder(
                    "Missing required properties:", missing));
            }
            // The arguments follow the field declaration order, so adding a property means
            // updating this call, the constructor and the copying Builder constructor together.
            return new AutoValue_LanvofenAttachment(
                this.id,
                this.name,
                this.url,
                this.type,
                this.index,
                this.width,
                this.height,
                this.awsFolderPath,
                this.localFilePath,
                this.thumbnail,
                this.thumbnailAWSFolderPath,
                this.thumbnailLocalFilePath,
                this.meta,
                this.createdAt,
                this.updatedAt,
                this.isRecording,
                this.about);
        }
    }

}
