/*
 * Implements the media option's value type around a single required fileType string, which is
 * never null. Both the constructor and Builder.fileType reject null, and build() refuses to run
 * until fileType has been set, so every instance holds a value. equals, hashCode and toString all
 * work from that one field, and toBuilder copies it into a fresh Builder. build() returns an
 * AutoValue_LanvofenAddMediaViewData, which extends this class.
 */
package com.dordenia.likemindschat.chatroom.create.model;

abstract class $AutoValue_LanvofenAddMediaViewData extends LanvofenAddMediaViewData {

  private final String fileType;

  public $AutoValue_LanvofenAddMediaViewData(
      String fileType) {
    if (fileType == null) {
      throw new NullPointerException("Null fileType");
    }
    this.fileType = fileType;
  }

  @Override
  public String fileType() {
    return fileType;
  }

  @Override
  public String toString() {
    return "LanvofenAddMediaViewData{"
         + "fileType=" + fileType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanvofenAddMediaViewData) {
      LanvofenAddMediaViewData that = (LanvofenAddMediaViewData) o;
      // Compares only fileType, and against any LanvofenAddMediaViewData, not just this class.
      return (this.fileType.equals(that.fileType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Only field mixed in; for a fileType with hash h the result is 1000003 ^ h.
    h$ ^= fileType.hashCode();
    return h$;
  }

  @Override
  public LanvofenAddMediaViewData.Builder toBuilder() {
    // The private copy constructor reads source.fileType(), so the copy starts out complete and
    // can be built straight away.
    return new $AutoValue_LanvofenAddMediaViewData.Builder(this);
  }

  public static class Builder extends LanvofenAddMediaViewData.Builder {
    private String fileType;
    public Builder() {
    }
    private Builder(LanvofenAddMediaViewData source) {
      this.fileType = source.fileType();
    }
    @Override
    public LanvofenAddMediaViewData.Builder fileType(String fileType) {
      if (fileType == null) {
        throw new NullPointerException("Null fileType");
      }
      this.fileType = fileType;
      return this;
    }
    @Override
    public LanvofenAddMediaViewData build() {
      // A Builder made with the public no-argument constructor must have fileType set first, or
      // this throws IllegalStateException naming the missing property.
      if (this.fileType == null) {
        String missing = " fileType";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LanvofenAddMediaViewData(
          this.fileType);
    }
  }

}
