// Stand-in for an obfuscated library value type that app/ui/button/WrappedDelegate (an R8-merged class) hands on; nothing reads it here.
package qb;

public class q {
}
