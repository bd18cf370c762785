/*
 * Describes one email address record as an immutable value holding an id, a user id, the address,
 * a state number and primary and verified flags, none of which may be null. The constructor and
 * every Builder setter reject nulls, and build() refuses to proceed until all six values are set.
 * equals and hashCode compare and mix all six fields, and toString prints them all.
 */
package com.dordenia.likemindschat.member.model;

abstract class $AutoValue_EmailData extends EmailData {

  private final Integer id;

  private final Integer userId;

  private final String email;

  /**
   * Kept as a bare Integer; no range or meaning is checked for it here.
   */
  private final Integer state;

  private final Boolean isPrimary;

  private final Boolean verified;

  /**
   * Checks and assigns each argument in turn. When several arguments are null, the
   * NullPointerException names the first in parameter order, so id is reported before email.
   */
  public $AutoValue_EmailData(
      Integer id,
      Integer userId,
      String email,
      Integer state,
      Boolean isPrimary,
      Boolean verified) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (isPrimary == null) {
      throw new NullPointerException("Null isPrimary");
    }
    this.isPrimary = isPrimary;
    if (verified == null) {
      throw new NullPointerException("Null verified");
    }
    this.verified = verified;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Calls equals on each field without null guards, since the constructor guarantees none of
    // this instance's fields is null.
    if (obj instanceof EmailData) {
      EmailData that = (EmailData) obj;
      return this.id.equals(that.id())
           && this.userId.equals(that.userId())
           && this.email.equals(that.email())
           && this.state.equals(that.state())
           && this.isPrimary.equals(that.isPrimary())
           && this.verified.equals(that.verified());
    }
    return false;
  }

  /**
   * Starts at 1, and at each step multiplies by 1000003 and XORs in the next field's hash. For id
   * 5 the first step gives 1000003 ^ 5 = 1000006, since Integer.hashCode is the value itself;
   * userId, email, state and the two flags follow the same pattern.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.userId.hashCode();
    h$ *= 1000003;
    h$ ^= this.email.hashCode();
    h$ *= 1000003;
    h$ ^= this.state.hashCode();
    h$ *= 1000003;
    h$ ^= this.isPrimary.hashCode();
    h$ *= 1000003;
    h$ ^= this.verified.hashCode();
    return h$;
  }

  /**
   * Includes the email address in plain text, so the address appears wherever this string is
   * printed.
   */
  @Override
  public String toString() {
    return "EmailData{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "email=" + email + ", "
        + "state=" + state + ", "
        + "isPrimary=" + isPrimary + ", "
        + "verified=" + verified
        + "}";
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Integer userId() {
    return userId;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public Integer state() {
    return state;
  }

  @Override
  public Boolean isPrimary() {
    return isPrimary;
  }

  @Override
  public Boolean verified() {
    return verified;
  }

  /**
   * Setters reject null at once, so a null can reach build() only for a field that was never set.
   */
  public static class Builder extends EmailData.Builder {
    private Integer id;
    private Integer userId;
    private String email;
    private Integer state;
    private Boolean isPrimary;
    private Boolean verified;
    public Builder() {
    }
    @Override
    public EmailData.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public EmailData.Builder userId(Integer userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    public EmailData.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public EmailData.Builder state(Integer state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public EmailData.Builder isPrimary(Boolean isPrimary) {
      if (isPrimary == null) {
        throw new NullPointerException("Null isPrimary");
      }
      this.isPrimary = isPrimary;
      return this;
    }
    @Override
    public EmailData.Builder verified(Boolean verified) {
      if (verified == null) {
        throw new NullPointerException("Null verified");
      }
      this.verified = verified;
      return this;
    }
    /**
     * Checks all six fields and lists each unset one in field order. A builder given only id and
     * email fails with "Missing required properties: userId state isPrimary verified".
     */
    @Override
    public EmailData build() {
      if (this.id == null
          || this.userId == null
          || this.email == null
          || this.state == null
          || this.isPrimary == null
          || this.verified == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.userId == null) {
          missing.append(" userId");
        }
        if (this.email == null) {
          missing.append(" email");
        }
        if (this.state == null) {
          missing.append(" state");
        }
        if (this.isPrimary == null) {
          missing.append(" isPrimary");
        }
        if (this.verified == null) {
          missing.append(" verified");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order, and the constructor repeats the null
      // checks.
      return new AutoValue_EmailData(
          this.id,
          this.userId,
          this.email,
          this.state,
          this.isPrimary,
          this.verified);
    }
  }

}
