/* Stand-in for data binding's DataBindingComponent (generated per app; this app's adapters are
 * all static, so it names no adapter instances). */
package androidx.databinding;

public interface DataBindingComponent {
}
