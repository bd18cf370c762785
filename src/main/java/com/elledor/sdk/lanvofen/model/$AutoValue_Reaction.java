/*
 * A Reaction pairs a Member with a reaction string, and both are required: the constructor, each
 * Builder setter and build() all reject a missing value. toBuilder seeds a new Builder from an
 * existing reaction, so one field can be replaced while the other is kept.
 */
package com.elledor.sdk.lanvofen.model;

import com.elledor.sdk.member.model.Member;

// What AutoValue generates for Reaction: the value fields, their accessors, equals, hashCode,
// toString and the Builder.
abstract class $AutoValue_Reaction extends Reaction {

  private final Member member;
  private final String reaction;

  $AutoValue_Reaction(
      Member member,
      String reaction) {
    if (member == null) {
      throw new NullPointerException("Null member");
    }
    this.member = member;
    if (reaction == null) {
      throw new NullPointerException("Null reaction");
    }
    this.reaction = reaction;
  }

  @Override
  public Member member() {
    return member;
  }

  @Override
  public String reaction() {
    return reaction;
  }

  @Override
  public String toString() {
    return "Reaction{"
        + "member=" + member + ", "
        + "reaction=" + reaction
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reaction) {
      Reaction that = (Reaction) o;
      return this.member.equals(that.member())
          && this.reaction.equals(that.reaction());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Mixes in member's hash first and then reaction's, each after a multiply by 1000003. This
    // matches equals, which compares the same two fields.
    h$ ^= member.hashCode();
    h$ *= 1000003;
    h$ ^= reaction.hashCode();
    return h$;
  }

  @Override
  public Reaction.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends Reaction.Builder {
    private Member member;
    private String reaction;

    Builder() {
    }

    /**
     * Reads through the accessors, so it copies from any Reaction, and both fields start non-null.
     */
    private Builder(Reaction source) {
      this.member = source.member();
      this.reaction = source.reaction();
    }

    @Override
    public Reaction.Builder member(Member member) {
      if (member == null) {
        throw new NullPointerException("Null member");
      }
      this.member = member;
      return this;
    }

    @Override
    public Reaction.Builder reaction(String reaction) {
      if (reaction == null) {
        throw new NullPointerException("Null reaction");
      }
      this.reaction = reaction;
      return this;
    }

    @Override
    public Reaction build() {
      // Names of unset fields are gathered first. A builder with neither field set fails once with
      // "Missing required properties: member reaction" rather than stopping on the first gap.
      String missing = "";
      if (this.member == null) {
        missing += " member";
      }
      if (this.reaction == null) {
        missing += " reaction";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Reaction(
          this.member,
          this.reaction);
    }
  }
}
