/*
 * Abstract Parcelable value type for one phone record made of id, mobileNo, countryCode, state and
 * userId. Instances are made through builder(), which returns a new $AutoValue_MobileData.Builder.
 * countryCode is stored as an Integer separately from the mobileNo string.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcelable;

public abstract class MobileData implements Parcelable {

  public abstract Integer id();

  public abstract String mobileNo();

  public abstract Integer countryCode();

  public abstract Integer state();

  public abstract Integer userId();

  public static MobileData.Builder builder() {
    return new $AutoValue_MobileData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder id(Integer id);

    public abstract Builder mobileNo(String mobileNo);

    public abstract Builder countryCode(Integer countryCode);

    public abstract Builder state(Integer state);

    public abstract Builder userId(Integer userId);

    public abstract MobileData build();
  }
}
