/*
 * Immutable holder of one EmailData used as the list item of view type 108, with equals, hashCode
 * and toString all taken from that field. Instances come only from the nested Builder, whose
 * build() throws when email is unset, so the field is never null and is used below without checks.
 */
package com.dordenia.likemindschat.member.model;

final class AutoValue_SecondaryEmailViewData extends SecondaryEmailViewData {

  private final EmailData email;

  private AutoValue_SecondaryEmailViewData(
      EmailData email) {
    this.email = email;
  }

  @Override
  public EmailData email() {
    return email;
  }

  @Override
  public String toString() {
    return "SecondaryEmailViewData{"
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecondaryEmailViewData) {
      SecondaryEmailViewData that = (SecondaryEmailViewData) o;
      // Any SecondaryEmailViewData with an equal email() matches, whatever its concrete class.
      return this.email.equals(that.email());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    return h$;
  }

  public static final class Builder extends SecondaryEmailViewData.Builder {
    private EmailData email;
    @Override
    public SecondaryEmailViewData.Builder email(EmailData email) {
      // Because null is rejected here, build() fails only when email() was never called.
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public SecondaryEmailViewData build() {
      String missing = "";
      if (this.email == null) {
        missing += " email";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SecondaryEmailViewData(
          this.email);
    }
  }

}
