/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package du;

public class q { public xu.g_2 g(d0_2 kotlinClass) { return null; } public Components c() { return null; } public static class Components { public Deserializer s; } public static class Deserializer { public mt.g_2 a(Object classId, Object classData) { return null; } } }
