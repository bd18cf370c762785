/*
 * Holds an immutable mobile number record of id, user id, number text, state and country code, and
 * gives it value-based equality, hashing and text form. All five values are required: the
 * constructor and every Builder setter throw NullPointerException on null, and build() throws
 * IllegalStateException naming whichever values were never set. A successful build() passes the
 * values to the concrete parcelable subclass, which writes them out as plain ints and a string.
 */
package com.dordenia.likemindschat.member.model;

abstract class $AutoValue_MobileData extends MobileData {

  private final Integer id;

  private final Integer userId;

  private final String mobileNo;

  private final Integer state;

  private final Integer countryCode;

  /**
   * Checks fields in declaration order, so when several are null the exception names the first, id
   * before userId and so on.
   */
  public $AutoValue_MobileData(Integer id, Integer userId, String mobileNo, Integer state, Integer countryCode) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (mobileNo == null) {
      throw new NullPointerException("Null mobileNo");
    }
    this.mobileNo = mobileNo;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MobileData and compares all five fields through the other object's accessors. No
    // null checks are needed because the constructor forbids null fields. Integer.equals compares
    // values, so two records with id 5 match even when they hold distinct Integer objects.
    if (o instanceof MobileData) {
      MobileData that = (MobileData) o;
      return (this.id.equals(that.id()))
           && (this.userId.equals(that.userId()))
           && (this.mobileNo.equals(that.mobileNo()))
           && (this.state.equals(that.state()))
           && (this.countryCode.equals(that.countryCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in turn by multiplying by 1000003 and XORing its hash, with int overflow
    // wrapping. An Integer's hash is its value, so an id of 7 turns 1000003 (0xF4243) into 1000004
    // (0xF4244) at the first XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= userId.hashCode();
    h$ *= 1000003;
    h$ ^= mobileNo.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= countryCode.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "MobileData{"
         + "id=" + id + ", "
         + "userId=" + userId + ", "
         + "mobileNo=" + mobileNo + ", "
         + "state=" + state + ", "
         + "countryCode=" + countryCode
        + "}";
  }

  @Override
  public Integer countryCode() {
    return countryCode;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String mobileNo() {
    return mobileNo;
  }

  @Override
  public Integer state() {
    return state;
  }

  @Override
  public Integer userId() {
    return userId;
  }

  /**
   * Setters may be called in any order and more than once, and each later call replaces the
   * earlier value.
   */
  public static class Builder extends MobileData.Builder {
    private Integer id;
    private Integer userId;
    private String mobileNo;
    private Integer state;
    private Integer countryCode;
    @Override
    public MobileData.Builder countryCode(Integer countryCode) {
      if (countryCode == null) {
        throw new NullPointerException("Null countryCode");
      }
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public MobileData.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public MobileData.Builder mobileNo(String mobileNo) {
      if (mobileNo == null) {
        throw new NullPointerException("Null mobileNo");
      }
      this.mobileNo = mobileNo;
      return this;
    }
    @Override
    public MobileData.Builder state(Integer state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public MobileData.Builder userId(Integer userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    public MobileData build() {
      // For example, a builder given only id and mobileNo fails with "Missing required properties:
      // userId state countryCode", with the names listed in field order.
      if (this.id == null
          || this.userId == null
          || this.mobileNo == null
          || this.state == null
          || this.countryCode == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.userId == null) {
          missing.append(" userId");
        }
        if (this.mobileNo == null) {
          missing.append(" mobileNo");
        }
        if (this.state == null) {
          missing.append(" state");
        }
        if (this.countryCode == null) {
          missing.append(" countryCode");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MobileData(
          this.id,
          this.userId,
          this.mobileNo,
          this.state,
          this.countryCode);
    }
  }

}
