package visibility;

import modifiers.DescriptorVisibilities;
import modifiers.LocalVisibility;
import modifiers.PrivateVisibility;
import modifiers.PublicVisibility;
import modifiers.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override // modifiers.Visibility
    public final String getDisplayName() {
        return "public/*package*/";
    }

    @Override // modifiers.Visibility
    public final Visibility normalize() {
        return PublicVisibility.INSTANCE;
    }

    /**
     * Returns 0 for itself, 1 against private or local, and -1 against any other visibility, e.g.
     * compareTo(PublicVisibility.INSTANCE) gives -1.
     */
    @Override // modifiers.Visibility
    public final Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        DescriptorVisibilities descriptorVisibilities = DescriptorVisibilities.INSTANCE;
        return (visibility == PrivateVisibility.INSTANCE || visibility == LocalVisibility.INSTANCE) ? 1 : -1;
    }
}
