/*
 * Immutable holder of one EmailData used as the list item of view type 106, with equals, hashCode
 * and toString all taken from that single field. Instances come only from the nested Builder, and
 * its build() refuses to run without an email, so the field is never null and the methods below
 * use it without checks.
 */
package com.dordenia.likemindschat.member.model;

final class AutoValue_PrimaryEmailViewData extends PrimaryEmailViewData {

  private final EmailData email;

  private AutoValue_PrimaryEmailViewData(
      EmailData email) {
    this.email = email;
  }

  @Override
  public EmailData email() {
    return email;
  }

  @Override
  public String toString() {
    return "PrimaryEmailViewData{"
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrimaryEmailViewData) {
      PrimaryEmailViewData that = (PrimaryEmailViewData) o;
      // Any PrimaryEmailViewData counts as equal when its email() equals this one, whatever its
      // concrete class.
      return this.email.equals(that.email());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field this gives 1000003 ^ email.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    return h$;
  }

  public static final class Builder extends PrimaryEmailViewData.Builder {
    private EmailData email;
    @Override
    public PrimaryEmailViewData.Builder email(EmailData email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public PrimaryEmailViewData build() {
      String missing = "";
      if (this.email == null) {
        missing += " email";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PrimaryEmailViewData(
          this.email);
    }
  }

}
