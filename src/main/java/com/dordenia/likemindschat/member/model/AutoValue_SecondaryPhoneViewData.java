/*
 * Immutable holder of one MobileData used as the list item of view type 111, with equals, hashCode
 * and toString taken from that field alone. The nested Builder is the only way to create one, and
 * build() throws IllegalStateException when mobile was never set, so the field is never null here.
 */
package com.dordenia.likemindschat.member.model;

final class AutoValue_SecondaryPhoneViewData extends SecondaryPhoneViewData {

  private final MobileData mobile;

  private AutoValue_SecondaryPhoneViewData(
      MobileData mobile) {
    this.mobile = mobile;
  }

  @Override
  public MobileData mobile() {
    return mobile;
  }

  @Override
  public String toString() {
    return "SecondaryPhoneViewData{"
        + "mobile=" + mobile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecondaryPhoneViewData) {
      SecondaryPhoneViewData that = (SecondaryPhoneViewData) o;
      // Equality accepts any SecondaryPhoneViewData and compares only the mobile values.
      return this.mobile.equals(that.mobile());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying 1 by 1000003 and then XOR-ing gives 1000003 ^ mobile.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mobile.hashCode();
    return h$;
  }

  public static final class Builder extends SecondaryPhoneViewData.Builder {
    private MobileData mobile;
    @Override
    public SecondaryPhoneViewData.Builder mobile(MobileData mobile) {
      // Because null is rejected here, build() fails only when mobile() was never called.
      if (mobile == null) {
        throw new NullPointerException("Null mobile");
      }
      this.mobile = mobile;
      return this;
    }
    @Override
    public SecondaryPhoneViewData build() {
      String missing = "";
      if (this.mobile == null) {
        missing += " mobile";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SecondaryPhoneViewData(
          this.mobile);
    }
  }

}
