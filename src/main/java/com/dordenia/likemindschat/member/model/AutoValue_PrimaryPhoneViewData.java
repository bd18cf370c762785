/*
 * Immutable holder of one MobileData used as the list item of view type 109, with equals, hashCode
 * and toString taken from that field alone. The nested Builder is the only way to create one, and
 * build() throws IllegalStateException if mobile was never set, so the field is never null here.
 */
package com.dordenia.likemindschat.member.model;

final class AutoValue_PrimaryPhoneViewData extends PrimaryPhoneViewData {

  private final MobileData mobile;

  private AutoValue_PrimaryPhoneViewData(
      MobileData mobile) {
    this.mobile = mobile;
  }

  @Override
  public MobileData mobile() {
    return mobile;
  }

  @Override
  public String toString() {
    return "PrimaryPhoneViewData{"
        + "mobile=" + mobile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrimaryPhoneViewData) {
      PrimaryPhoneViewData that = (PrimaryPhoneViewData) o;
      // Equality accepts any PrimaryPhoneViewData and compares only the mobile values.
      return this.mobile.equals(that.mobile());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying 1 by 1000003 and then XOR-ing gives 1000003 ^ mobile.hashCode().
    h$ *= 1000003;
    h$ ^= mobile.hashCode();
    return h$;
  }

  public static final class Builder extends PrimaryPhoneViewData.Builder {
    private MobileData mobile;
    @Override
    public PrimaryPhoneViewData.Builder mobile(MobileData mobile) {
      // Because null is rejected here, build() fails only when mobile() was never called.
      if (mobile == null) {
        throw new NullPointerException("Null mobile");
      }
      this.mobile = mobile;
      return this;
    }
    @Override
    public PrimaryPhoneViewData build() {
      String missing = "";
      if (this.mobile == null) {
        missing += " mobile";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PrimaryPhoneViewData(
          this.mobile);
    }
  }

}
