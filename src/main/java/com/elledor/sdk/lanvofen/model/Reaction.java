/*
 * Immutable AutoValue pairing a Member with the reaction string; builder() creates instances,
 * toBuilder() copies one for changes, and typeAdapter supplies Gson's generated adapter.
 */
package com.elledor.sdk.lanvofen.model;

import com.elledor.sdk.member.model.Member;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Reaction {

    public abstract Member member();

    public abstract String reaction();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_Reaction.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder member(Member val);

        public abstract Builder reaction(String val);

         /**
          * Both properties are non-nullable, so build() fails if either is unset.
          */
         public abstract Reaction build();
    }

    public static TypeAdapter typeAdapter(Gson val) {
        return new AutoValue_Reaction.GsonTypeAdapter(val);
    }
}
