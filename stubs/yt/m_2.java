/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package yt;

public class m_2 { public m_2(n_2 scope, int kind) { } }
