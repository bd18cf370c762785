/*
 * Diagnostics are ordered by their Severity alone, so two diagnostics with equal severity compare
 * as 0 whatever else they contain.
 */
package diagnostics;

import kotlin.jvm.internal.Intrinsics;

public abstract class DiagnosticBase implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        DiagnosticBase diagnosticBase = (DiagnosticBase) obj;
        Intrinsics.checkNotNullParameter(diagnosticBase, "other");
        Severity severity = getSeverity();
        return severity.compareTo(diagnosticBase.getSeverity());
    }

    public abstract Severity getSeverity();
}
