/*
 * Holds an immutable uri/type pair with value-based equality, a readable string form and a nested
 * builder that returns the concrete AutoValue_FileMeta. The constructor and the builder setters
 * both reject null, so every instance has a non-null uri and type, and equals and hashCode rely on
 * that without null checks.
 */
package com.elledor.sdk.utils.model;


import com.elledor.sdk.lanvofen.model.LanvofenHelpers;


abstract class $$AutoValue_FileMeta extends FileMeta {

  private final String uri;

  private final String type;

  public $$AutoValue_FileMeta(
      String uri,
      String type) {
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String uri() {
    return uri;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return new StringBuilder("FileMeta{uri=").append(uri).append(", type=").append(type).append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FileMeta, not only this class, and compares through its accessors, so another
    // subclass with the same uri and type strings counts as equal.
    if (o instanceof FileMeta) {
      FileMeta that = (FileMeta) o;
      return (this.uri.equals(that.uri()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes by multiplying and XOR-ing, and int overflow wraps around; for a uri of
    // "a" (hash 97), h is 1000003 ^ 97 = 999970 before the second multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uri.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  public static class Builder extends FileMeta.Builder {
    private String uri;
    private String type;
    public Builder() {
    }
    @Override
    public FileMeta.Builder uri(String uri) {
      if (uri == null) {
        throw new NullPointerException("Null uri");
      }
      this.uri = uri;
      return this;
    }
    @Override
    public FileMeta.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public FileMeta build() {
      // Names each missing property in field order, so a builder with neither property set passes
      // " uri type" to concatBuilder for the exception message.
      if (uri == null || type == null) {
        StringBuilder missing = new StringBuilder();
        if (uri == null) {
          missing.append(" uri");
        }
        if (type == null) {
          missing.append(" type");
        }
        throw new IllegalStateException(LanvofenHelpers.concatBuilder("Missing required properties:", missing));
      }
      return new AutoValue_FileMeta(
          this.uri,
          this.type);
    }
  }

}
