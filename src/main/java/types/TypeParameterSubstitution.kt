package types

import descriptors.TypeParameterDescriptor

/**
 * Substitution over a fixed collection of type constructors.
 * Returns a projection of the key's type parameter when the key is found in
 * [typeParameters], or null otherwise.
 */
public class TypeParameterSubstitution(
    private val typeParameters: List<TypeConstructor>,
) : TypeSubstitution() {
    /**
     * The key must be one of the listed constructors, and its declaration must be a
     * TypeParameterDescriptor, or the cast throws ClassCastException.
     */
    override fun getSubstitution(key: TypeConstructor): TypeProjection? {
        return if (typeParameters.contains(key)) {
            TypeUtils.projectionFor(key.declaration as TypeParameterDescriptor)
        } else {
            null
        }
    }

}
