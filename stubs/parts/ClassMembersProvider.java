package parts;

// Stand-in: a library internal (kotlin-reflect's class member scope) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import descriptors.ClassDescriptor;
import java.util.Collection;
import names.Name;

public interface ClassMembersProvider {
    Collection getStaticScope(ClassDescriptor classDescriptor);
    Collection getAllConstructors(ClassDescriptor classDescriptor);
    Collection getContributedFunctions(Name name, ClassDescriptor classDescriptor);
    Collection getSupertypes(ClassDescriptor classDescriptor);
}
