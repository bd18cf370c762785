/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package yt;

public class i_2 { public i_2(tv.m_2 context, Object owner, bu.g_2 javaClass, Object outer) { } }
