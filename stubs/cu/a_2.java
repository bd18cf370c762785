/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package cu;

public class a_2 { public ev.f a; public ut.a0 b; public a_2(ev.f type, ut.a0 qualifiers, ev.j_2 parameter) { a = type; b = qualifiers; } }
