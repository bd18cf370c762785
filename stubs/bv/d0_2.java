/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package bv;

public class d0_2 implements ev.f { public Object m() { return null; } }
