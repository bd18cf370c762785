/*
 * Implements AWSFileResponse as an immutable value whose eleven fields are set only through the
 * nested Builder, either a fresh one or one copied from an existing instance by toBuilder(). The
 * builder rejects null for name, awsFolderPath, transferObserver, index and fileType, and it
 * refuses to build while any of them is unset. Width, height, isThumbnail, hasThumbnail, meta and
 * uuid may stay null. equals and hashCode follow this split: they dereference the five required
 * fields directly and null-check the optional ones.
 */
package com.elledor.sdk.utils.model;


import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.elledor.sdk.lanvofen.model.AttachmentMeta;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;


final class AutoValue_AWSFileResponse extends AWSFileResponse {

  private final String name;

  private final String awsFolderPath;

  /**
   * Required, so equals and hashCode call the observer's own equals and hashCode without a null
   * check.
   */
  private final TransferObserver transferObserver;

  private final Integer index;

  private final String fileType;

  private final Integer width;

  private final Integer height;

  private final Boolean isThumbnail;

  private final Boolean hasThumbnail;

  private final AttachmentMeta meta;

  private final String uuid;

  /**
   * Private, so new instances come from Builder.build(), which has already checked the five
   * required fields; the constructor itself stores every argument as given.
   */
  private AutoValue_AWSFileResponse(
      String name,
      String awsFolderPath,
      TransferObserver transferObserver,
      Integer index,
      String fileType,
      Integer width,
      Integer height,
      Boolean isThumbnail,
      Boolean hasThumbnail,
      AttachmentMeta meta,
      String uuid) {
    this.name = name;
    this.awsFolderPath = awsFolderPath;
    this.transferObserver = transferObserver;
    this.index = index;
    this.fileType = fileType;
    this.width = width;
    this.height = height;
    this.isThumbnail = isThumbnail;
    this.hasThumbnail = hasThumbnail;
    this.meta = meta;
    this.uuid = uuid;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String awsFolderPath() {
    return awsFolderPath;
  }

  @Override
  public TransferObserver transferObserver() {
    return transferObserver;
  }

  @Override
  public Integer index() {
    return index;
  }

  @Override
  public String fileType() {
    return fileType;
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
  public Boolean isThumbnail() {
    return isThumbnail;
  }

  @Override
  public Boolean hasThumbnail() {
    return hasThumbnail;
  }

  @Override
  public AttachmentMeta meta() {
    return meta;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  /**
   * Appends every field, with nulls printed as "null" by StringBuilder, and calls toString on the
   * observer and meta objects.
   */
  @Override
  public String toString() {
    return new StringBuilder("AWSFileResponse{name=").append(name)
        .append(", awsFolderPath=").append(awsFolderPath)
        .append(", transferObserver=").append(transferObserver)
        .append(", index=").append(index)
        .append(", fileType=").append(fileType)
        .append(", width=").append(width)
        .append(", height=").append(height)
        .append(", isThumbnail=").append(isThumbnail)
        .append(", hasThumbnail=").append(hasThumbnail)
        .append(", meta=").append(meta)
        .append(", uuid=").append(uuid).append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AWSFileResponse, not only this class, can compare equal. Required fields are compared
    // with equals called on this side's non-null values, while each optional pair is equal when
    // both are null or when equals holds.
    if (o instanceof AWSFileResponse) {
      AWSFileResponse that = (AWSFileResponse) o;
      return (this.name.equals(that.name()))
           && (this.awsFolderPath.equals(that.awsFolderPath()))
           && (this.transferObserver.equals(that.transferObserver()))
           && (this.index.equals(that.index()))
           && (this.fileType.equals(that.fileType()))
           && ((this.width == null) ? (that.width() == null) : this.width.equals(that.width()))
           && ((this.height == null) ? (that.height() == null) : this.height.equals(that.height()))
           && ((this.isThumbnail == null) ? (that.isThumbnail() == null) : this.isThumbnail.equals(that.isThumbnail()))
           && ((this.hasThumbnail == null) ? (that.hasThumbnail() == null) : this.hasThumbnail.equals(that.hasThumbnail()))
           && ((this.meta == null) ? (that.meta() == null) : this.meta.equals(that.meta()))
           && ((this.uuid == null) ? (that.uuid() == null) : this.uuid.equals(that.uuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the eleven hashes in field order by multiplying by 1000003 and XOR-ing, and int
    // overflow wraps around. A null optional field contributes 0, so instances that equals treats
    // as equal on null fields also hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= awsFolderPath.hashCode();
    h$ *= 1000003;
    h$ ^= transferObserver.hashCode();
    h$ *= 1000003;
    h$ ^= index.hashCode();
    h$ *= 1000003;
    h$ ^= fileType.hashCode();
    h$ *= 1000003;
    h$ ^= (width == null) ? 0 : width.hashCode();
    h$ *= 1000003;
    h$ ^= (height == null) ? 0 : height.hashCode();
    h$ *= 1000003;
    h$ ^= (isThumbnail == null) ? 0 : isThumbnail.hashCode();
    h$ *= 1000003;
    h$ ^= (hasThumbnail == null) ? 0 : hasThumbnail.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : meta.hashCode();
    h$ *= 1000003;
    h$ ^= (uuid == null) ? 0 : uuid.hashCode();
    return h$;
  }

  @Override
  public AWSFileResponse.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable, and nothing is checked as a whole until build(), so setters can be called in any
   * order and repeated, with the last value winning.
   */
  public static final class Builder extends AWSFileResponse.Builder {
    private String name;
    private String awsFolderPath;
    private TransferObserver transferObserver;
    private Integer index;
    private String fileType;
    private Integer width;
    private Integer height;
    private Boolean isThumbnail;
    private Boolean hasThumbnail;
    private AttachmentMeta meta;
    private String uuid;
    public Builder() {
    }
    /**
     * Copies through the accessors without the null checks that the setters apply, so nulls in
     * optional fields carry over as they are.
     */
    private Builder(AWSFileResponse source) {
      this.name = source.name();
      this.awsFolderPath = source.awsFolderPath();
      this.transferObserver = source.transferObserver();
      this.index = source.index();
      this.fileType = source.fileType();
      this.width = source.width();
      this.height = source.height();
      this.isThumbnail = source.isThumbnail();
      this.hasThumbnail = source.hasThumbnail();
      this.meta = source.meta();
      this.uuid = source.uuid();
    }
    @Override
    public AWSFileResponse.Builder name(String name) {
      // Required setters throw NullPointerException at once, so a null is reported at the call
      // site rather than later in build().
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public AWSFileResponse.Builder awsFolderPath(String awsFolderPath) {
      if (awsFolderPath == null) {
        throw new NullPointerException("Null awsFolderPath");
      }
      this.awsFolderPath = awsFolderPath;
      return this;
    }
    @Override
    public AWSFileResponse.Builder transferObserver(TransferObserver transferObserver) {
      if (transferObserver == null) {
        throw new NullPointerException("Null transferObserver");
      }
      this.transferObserver = transferObserver;
      return this;
    }
    @Override
    public AWSFileResponse.Builder index(Integer index) {
      if (index == null) {
        throw new NullPointerException("Null index");
      }
      this.index = index;
      return this;
    }
    @Override
    public AWSFileResponse.Builder fileType(String fileType) {
      if (fileType == null) {
        throw new NullPointerException("Null fileType");
      }
      this.fileType = fileType;
      return this;
    }
    @Override
    public AWSFileResponse.Builder width(Integer width) {
      // Optional setters accept null, which also clears a value copied in by toBuilder().
      this.width = width;
      return this;
    }
    @Override
    public AWSFileResponse.Builder height(Integer height) {
      this.height = height;
      return this;
    }
    @Override
    public AWSFileResponse.Builder isThumbnail(Boolean isThumbnail) {
      this.isThumbnail = isThumbnail;
      return this;
    }
    @Override
    public AWSFileResponse.Builder hasThumbnail(Boolean hasThumbnail) {
      this.hasThumbnail = hasThumbnail;
      return this;
    }
    @Override
    public AWSFileResponse.Builder meta(AttachmentMeta meta) {
      this.meta = meta;
      return this;
    }
    @Override
    public AWSFileResponse.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public AWSFileResponse build() {
      // Required fields still unset are collected in declaration order; for example, with name and
      // index unset the list is " name index", and IllegalStateException is thrown instead of
      // building.
      if (this.name == null
          || this.awsFolderPath == null
          || this.transferObserver == null
          || this.index == null
          || this.fileType == null) {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.awsFolderPath == null) {
          missing.append(" awsFolderPath");
        }
        if (this.transferObserver == null) {
          missing.append(" transferObserver");
        }
        if (this.index == null) {
          missing.append(" index");
        }
        if (this.fileType == null) {
          missing.append(" fileType");
        }
        throw new IllegalStateException(LanvofenHelpers.concatBuilder("Missing required properties:", missing));
      }
      // Every field, set or not, is passed to the private constructor, so an unset optional field
      // becomes null in the instance.
      return new AutoValue_AWSFileResponse(
          this.name,
          this.awsFolderPath,
          this.transferObserver,
          this.index,
          this.fileType,
          this.width,
          this.height,
          this.isThumbnail,
          this.hasThumbnail,
          this.meta,
          this.uuid);
    }
  }

}
