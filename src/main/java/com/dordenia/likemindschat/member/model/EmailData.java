/*
 * Abstract Parcelable value type for one email record: the address plus id, state and userId, and
 * two Boolean flags, verified and isPrimary. Instances are made through builder(), which returns a
 * new $AutoValue_EmailData.Builder. The boxed types allow each field to be null unless that
 * builder forbids it.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcelable;

public abstract class EmailData implements Parcelable {

  public abstract String email();

  public abstract Integer id();

  public abstract Integer state();

  public abstract Integer userId();

  public abstract Boolean verified();

  public abstract Boolean isPrimary();

  public static EmailData.Builder builder() {
    return new $AutoValue_EmailData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder email(String email);

    public abstract Builder id(Integer id);

    public abstract Builder state(Integer state);

    public abstract Builder userId(Integer userId);

    public abstract Builder verified(Boolean verified);

    public abstract Builder isPrimary(Boolean isPrimary);

    public abstract EmailData build();
  }
}
