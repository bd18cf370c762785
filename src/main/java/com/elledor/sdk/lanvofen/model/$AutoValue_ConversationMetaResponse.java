/*
 * Holds a list of LanvofenAnswer conversations and a maxLastUpdated value as an immutable pair
 * that compares by content. The constructor rejects null for either, so the accessors, equals,
 * hashCode and toString use both fields with no null checks.
 */
package com.elledor.sdk.lanvofen.model;

import app.annotations.JsonField;
import java.util.List;

// What AutoValue generates for ConversationMetaResponse: the value fields, their accessors, equals, hashCode,
// toString and the Builder.
abstract class $AutoValue_ConversationMetaResponse extends ConversationMetaResponse {

  private final List<LanvofenAnswer> conversations;
  private final Long maxLastUpdated;

  $AutoValue_ConversationMetaResponse(
      List<LanvofenAnswer> conversations,
      Long maxLastUpdated) {
    if (conversations == null) {
      throw new NullPointerException("Null conversations");
    }
    this.conversations = conversations;
    if (maxLastUpdated == null) {
      throw new NullPointerException("Null maxLastUpdated");
    }
    this.maxLastUpdated = maxLastUpdated;
  }

  @Override
  public List<LanvofenAnswer> conversations() {
    return conversations;
  }

  @Override
  public Long maxLastUpdated() {
    return maxLastUpdated;
  }

  @Override
  public String toString() {
    return "ConversationMetaResponse{"
        + "conversations=" + conversations + ", "
        + "maxLastUpdated=" + maxLastUpdated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationMetaResponse) {
      ConversationMetaResponse that = (ConversationMetaResponse) o;
      // Any ConversationMetaResponse is equal when both values match through its accessors, so two
      // separately made instances with equal lists and the same Long are equal.
      return this.conversations.equals(that.conversations())
          && this.maxLastUpdated.equals(that.maxLastUpdated());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash. int overflow simply
    // wraps, and swapping the field order would change the result.
    h$ *= 1000003;
    h$ ^= conversations.hashCode();
    h$ *= 1000003;
    h$ ^= maxLastUpdated.hashCode();
    return h$;
  }
}
