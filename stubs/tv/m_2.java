/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package tv;

public class m_2 { public Object a; public av.t_2 i() { return null; } }
