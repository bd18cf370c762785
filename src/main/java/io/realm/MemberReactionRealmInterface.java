/*
 * Declares getter and setter pairs for a member reference and a reaction string.
 */
package io.realm;

import com.elledor.sdk.db.model.MemberRO;

public interface MemberReactionRealmInterface {
    
    public MemberRO realmGet$member();
    public void realmSet$member(MemberRO member);
    public String realmGet$reaction();
    public void realmSet$reaction(String reaction);
}
