package visibility;

import modifiers.DescriptorVisibilities;
import modifiers.LocalVisibility;
import modifiers.PrivateVisibility;
import modifiers.PublicVisibility;
import modifiers.UnknownVisibility;
import modifiers.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }

    public final Visibility normalize() {
        return PublicVisibility.INSTANCE;
    }

    public final Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Equality is checked through Intrinsics.areEqual here, so an equal instance also returns
        // 0.
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        // Against the unknown visibility it returns null rather than a number. Otherwise it
        // returns 1 against private or local and -1 against anything else, so public gives -1.
        if (visibility == UnknownVisibility.INSTANCE) {
            return null;
        }
        DescriptorVisibilities descriptorVisibilities = DescriptorVisibilities.INSTANCE;
        return (visibility == PrivateVisibility.INSTANCE || visibility == LocalVisibility.INSTANCE) ? 1 : -1;
    }
}
