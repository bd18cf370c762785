/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package av;

public class k_2 { public k_2(p_2 storage, Object computation) { } }
