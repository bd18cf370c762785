/* Stand-in: a library internal (a parameter bundle the constructor ignores) that only codec/SdkComponents, an R8-merged copy of several libraries' internals, names; nothing runs it here. */
package params;

public class ParamBundle {
}
