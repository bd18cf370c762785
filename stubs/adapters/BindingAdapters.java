/*
 * Each method ignores its arguments and has an empty body: the boolean methods answer false, the
 * int methods answer 0, the methods returning any other type answer null, and the void methods do
 * nothing.
 */
package adapters;

// Stand-in: a library internal (kotlin-reflect's ClassicTypeSystemContext defaults) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import app.typesystem.TypeSystemContext;
import java.util.Collection;
import java.util.List;
import model.CaptureStatus;
import captured.CapturedTypeConstructor;
import java.util.Collection;
import model.FlexibleTypeMarker;
import model.KotlinTypeMarker;
import java.util.List;
import types.ProxyState;
import model.SimpleType;
import model.SimpleTypeBuilder;
import model.SubtypeTypeMarker;
import model.TypeArgumentMarker;
import model.TypeConstructorMarker;
import types.TypeDescriptor;
import model.TypeParameterMarker;
import types.TypeProjection;
import model.TypeVariance;

public final class BindingAdapters {
    public static boolean areEqualTypeConstructors(TypeConstructorMarker arg0, TypeConstructorMarker arg1) {
        return false;
    }

    public static SimpleType asSimpleType(TypeSystemContext arg0, KotlinTypeMarker arg1) {
        return null;
    }

    public static TypeArgumentMarker asTypeArgument(TypeSystemContext arg0, SimpleType arg1) {
        return null;
    }

    public static TypeProjection asTypeProjection(KotlinTypeMarker arg0) {
        return null;
    }

    public static SimpleType captureType(SimpleType arg0, CaptureStatus arg1) {
        return null;
    }

    public static void clearTypeCache(Object arg0) {
    }

    public static SimpleType createFlexibleType(FlexibleTypeMarker arg0) {
        return null;
    }

    public static SimpleType createFlexibleUpperBound(FlexibleTypeMarker arg0) {
        return null;
    }

    public static KotlinTypeMarker createIntersectionType(List arg0) {
        return null;
    }

    public static SimpleType createSimpleType(SimpleTypeBuilder arg0) {
        return null;
    }

    public static TypeProjection createTypeProjection(CapturedTypeConstructor arg0) {
        return null;
    }

    public static int getArgumentCount(KotlinTypeMarker arg0) {
        return 0;
    }

    public static TypeParameterMarker getArgumentList(SimpleType arg0) {
        return null;
    }

    public static TypeProjection getArgumentOfType(TypeSystemContext arg0, SimpleType arg1, int arg2) {
        return null;
    }

    public static CapturedTypeConstructor getCaptureOf(TypeArgumentMarker arg0) {
        return null;
    }

    public static CaptureStatus getCaptureStatus(TypeArgumentMarker arg0) {
        return null;
    }

    public static KotlinTypeMarker getCaptureUpperBound(TypeArgumentMarker arg0) {
        return null;
    }

    public static TypeDescriptor getClassDescriptor(TypeSystemContext arg0, SimpleType arg1) {
        return null;
    }

    public static SubtypeTypeMarker getParameter(TypeConstructorMarker arg0, int arg1) {
        return null;
    }

    public static int getParameterCount(TypeConstructorMarker arg0) {
        return 0;
    }

    public static SimpleType getRepresentativeType(TypeSystemContext arg0, KotlinTypeMarker arg1) {
        return null;
    }

    public static Collection getSuperClasses(TypeSystemContext arg0, SimpleType arg1) {
        return null;
    }

    public static List getSupertypesList(TypeConstructorMarker arg0) {
        return null;
    }

    public static List getSupertypesOf(KotlinTypeMarker arg0) {
        return null;
    }

    public static TypeProjection getTypeArgumentAt(KotlinTypeMarker arg0, int arg1) {
        return null;
    }

    public static int getTypeArgumentCount(TypeSystemContext arg0, TypeParameterMarker arg1) {
        return 0;
    }

    public static TypeProjection getTypeArgumentFromParameter(TypeSystemContext arg0, TypeParameterMarker arg1, int arg2) {
        return null;
    }

    public static SimpleTypeBuilder getTypeArgumentsOf(SimpleType arg0) {
        return null;
    }

    public static FlexibleTypeMarker getTypeConstructorOrNull(KotlinTypeMarker arg0) {
        return null;
    }

    public static ProxyState getTypeDescriptor(FlexibleTypeMarker arg0) {
        return null;
    }

    public static Collection getTypeParameters(TypeConstructorMarker arg0) {
        return null;
    }

    public static TypeVariance getTypeVariance(SubtypeTypeMarker arg0) {
        return null;
    }

    public static boolean hasFlexibleBound(TypeSystemContext arg0, KotlinTypeMarker arg1) {
        return false;
    }

    public static KotlinTypeMarker intersect(TypeSystemContext arg0, SimpleType arg1, SimpleType arg2) {
        return null;
    }

    public static boolean isCapturedFlexible(TypeSystemContext arg0, KotlinTypeMarker arg1) {
        return false;
    }

    public static boolean isDynamicType(TypeSystemContext arg0, KotlinTypeMarker arg1) {
        return false;
    }

    public static boolean isErrorType(TypeConstructorMarker arg0) {
        return false;
    }

    public static boolean isFlexible(KotlinTypeMarker arg0) {
        return false;
    }

    public static boolean isIntegerLiteralType(TypeConstructorMarker arg0) {
        return false;
    }

    public static boolean isIntersectionOrUnion(TypeConstructorMarker arg0) {
        return false;
    }

    public static boolean isIntersectionType(TypeConstructorMarker arg0) {
        return false;
    }

    public static boolean isMarkedNullable(SimpleType arg0) {
        return false;
    }

    public static boolean isNotNullType(KotlinTypeMarker arg0) {
        return false;
    }

    public static boolean isNothingType(TypeConstructorMarker arg0) {
        return false;
    }

    public static boolean isSameTypeConstructor(SimpleType arg0, SimpleType arg1) {
        return false;
    }

    public static boolean isSubtypeOf(SubtypeTypeMarker arg0, TypeConstructorMarker arg1) {
        return false;
    }

    public static boolean isTypeAlias(TypeSystemContext arg0, KotlinTypeMarker arg1) {
        return false;
    }

    public static boolean isTypeConstructorArgument(TypeArgumentMarker arg0) {
        return false;
    }

    public static boolean isTypeVariable(TypeConstructorMarker arg0) {
        return false;
    }

    public static boolean isUninferredType(TypeConstructorMarker arg0) {
        return false;
    }

    public static TypeConstructorMarker lowerBound(SimpleType arg0) {
        return null;
    }

    public static KotlinTypeMarker makeNotNullable(KotlinTypeMarker arg0) {
        return null;
    }

    public static SimpleType makeNullable(SimpleType arg0, boolean arg1) {
        return null;
    }

    public static void recordType(SimpleType arg0) {
    }

    public static void releaseType(SimpleType arg0) {
    }

    public static KotlinTypeMarker unwrapFlexible(TypeSystemContext arg0, KotlinTypeMarker arg1) {
        return null;
    }

    public static SimpleType upperBoundOrNull(KotlinTypeMarker arg0) {
        return null;
    }
}
