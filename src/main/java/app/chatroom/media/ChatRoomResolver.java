/*
 * Bundles many unrelated zero-argument bodies into one Kotlin Function0. Each instance stores a
 * kind number and two untyped slots, receiver and payload, all fixed by the constructor, and
 * invoke() dispatches on kind. Kinds 0 to 4 go through endSubHandle() and return Unit. Kinds 6,
 * 17, 19 to 21 and every unmatched kind go through computeList(), kinds 10 and 13 through
 * computeDefaultType(), and kinds 14 and 15 through resolveValue(). Each body casts receiver and
 * payload to the types its kind expects, so a wrong pairing fails with a ClassCastException at the
 * cast. Some kinds bind chat item views to images, and kind 17 builds constructor descriptors from
 * Java reflection data.
 */
package app.chatroom.media;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.p4_2;
import androidx.fragment.app.x_2;

import app.databinding.ChatItemBaseBinding;
import app.databinding.LanvofenItemBinding;
import app.databinding.ExploreItemBinding;
import app.databinding.LayoutImageGroupBinding;
import imageloader.ProfileImageLoader;
import views.ViewUtils;

import av.t_2;

import types.i0_2;
import types.z0;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.explore.model.ExploreViewData;
import com.dordenia.likemindschat.home.model.ChatViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import de.hdodenhof.circleimageview.CircleImageView;

import et.l_2;
import et.o_2;
import et.r_2;

import fu.q0_2;

import app.dispatch.y0_2;

import gt.j1_2;
import gt.l1_2;
import gt.m1_2;
import gt.x1_2;
import gt.z_2;

import app.instanceid.u_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.sequence.k_2;

import lt.f;
import lt.s_2;

import mt.c0;
import mt.d0_2;
import mt.w_2;

import ns.e_2;
import ns.g_2;

import kotlin.collections.EmptyList;
import kotlin.Unit;

import pt.g0_2;

import st.b0_2;
import st.f0_2;
import st.j_2;

import app.storage2.m_2;

import app.store.h_2;

import ut.a0;

import xi.g1_2;

import yt.n_2;
import yt.v;

import kotlin.jvm.internal.Lambda;

import zt.d_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Runs one of several bodies that share this class; kind selects which one.
public final class ChatRoomResolver extends Lambda implements Function0 {
    /**
     * Selects the body; it is set once in the constructor and read by every switch below, so one
     * instance always runs the same branch.
     */
    public final int kind;
    /**
     * First input of the body, whose type depends on kind; for example an ExploreViewData for kind
     * 2 and a view binding for kinds 3 and 4.
     */
    public final Object receiver;
    /**
     * Second input, also typed by kind: the Intent for kind 1, the member name for kind 5 and the
     * annotation value map for kind 7.
     */
    public final Object payload;

    /**
     * Shared by kinds 10 and 13 of invoke(). Kind 10 builds a type through xs.b_2.e; any other
     * kind, in practice 13, looks up payload field a through the receiver's h().i().j() chain and
     * returns its l().
     */
    public final i0_2 computeDefaultType() {
        switch (kind) {
            case 10:
                {
                    s_2 customizer = (s_2) receiver;
                    l_2[] properties = s_2.h;
                    d0_2 module = customizer.b().a;
                    // Fails fast with a NullPointerException if the static f.d is null, before any
                    // type is built.
                    Objects.requireNonNull(f.d);
                    // The h_2 pairs the payload, cast to t_2, with the same module read above; the
                    // l() of the built value is returned.
                    return xs.b_2.e(module, f.h, new h_2((t_2) payload, ((s_2) receiver).b().a)).l();
                }
            default:
                {
                    i0_2 defaultType = ((m_2) receiver).h().i().j(((vt.b_2) payload).a).l();
                    // Throws with this expression text as the message if the lookup chain yields
                    // null, so callers never receive a null type.
                    Intrinsics.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                    return defaultType;
                }
        }
    }

    /**
     * Returns the list for kinds 6, 17, 19, 20 and 21. Every other kind runs the default branch,
     * which is also where invoke() sends kind 12 and unknown kinds.
     */
    public final List computeList() {
        switch (kind) {
            case 6:
                {
                    // Kind 6 maps each type argument of the receiver's wrapped type to an et.q
                    // projection and keeps the argument order.
                    List arguments = ((m1_2) receiver).a.z0();
                    List result;
                    // No arguments means the shared list EmptyList.INSTANCE is returned, and no lazy holder or
                    // provider is created.
                    if (arguments.isEmpty()) {
                        result = EmptyList.INSTANCE;
                    } else {
                        g_2 mode = g_2.PUBLICATION;
                        m1_2 owner = (m1_2) receiver;
                        int index = 0;
                        // One lazy holder, made from l1_2 over the owner with the mode
                        // PUBLICATION, is shared by the providers of all arguments rather than
                        // created once per argument.
                        e_2 lazyArguments = fs.b_2.K(mode, new l1_2(owner, 0));
                        Function0 typeProvider = (Function0) payload;
                        m1_2 ownerType = (m1_2) receiver;
                        // Presizes the list to the argument count; collectionSizeOrDefault falls
                        // back to 10 only for iterables that are not Collections.
                        int capacity = CollectionsKt.collectionSizeOrDefault(arguments, 10);
                        ArrayList projections = new ArrayList<>(capacity);
                        for (Object argument : arguments) {
                            int nextIndex = index + 1;
                            // index starts at 0 and grows by one per element, so this branch runs
                            // only if the count has overflowed int.
                            if (index < 0) {
                                u2.f.b0();
                                throw null;
                            }
                            z0 typeProjection = (z0) argument;
                            et.q projection;
                            // When c() is true, the shared constant et.q.d is used and no argument
                            // type is built for that position.
                            if (typeProjection.c()) {
                                o_2 companion = et.q.c;
                                projection = et.q.d;
                            } else {
                                Object marker = m1_2.d;
                                bv.d0_2 type = typeProjection.getType();
                                Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                                // With a null typeProvider the argument types get no provider
                                // either; otherwise each j1_2 keeps its argument index and the
                                // shared lazy holder.
                                j1_2 argumentTypeProvider = typeProvider == null ? null : new j1_2(ownerType, index, lazyArguments);
                                m1_2 argumentType = new m1_2(type, argumentTypeProvider);
                                bv.m1_2 variance = typeProjection.a();
                                // Each variance maps to exactly one projection kind (INVARIANT to
                                // INVARIANT, IN_VARIANCE to IN, OUT_VARIANCE to OUT), and any
                                // other value throws x_2.
                                switch (variance) {
                                    case INVARIANT:
                                        {
                                            o_2 companion = et.q.c;
                                            r_2 projectionVariance = r_2.INVARIANT;
                                            projection = new et.q(projectionVariance, argumentType);
                                            break;
                                        }
                                    case IN_VARIANCE:
                                        {
                                            o_2 companion = et.q.c;
                                            r_2 projectionVariance = r_2.IN;
                                            projection = new et.q(projectionVariance, argumentType);
                                            break;
                                        }
                                    case OUT_VARIANCE:
                                        {
                                            o_2 companion = et.q.c;
                                            r_2 projectionVariance = r_2.OUT;
                                            projection = new et.q(projectionVariance, argumentType);
                                            break;
                                        }
                                    default:
                                        throw new x_2();
                                }
                            }
                            projections.add(projection);
                            index = nextIndex;
                        }
                        result = projections;
                    }
                    return result;
                }
            case 17:
                {
                    // Kind 17 builds constructor descriptors for the receiver's Java class. It
                    // starts from the reflected declared constructors, adds one built from the
                    // class's components when p() is true, and, if nothing has been collected, may
                    // add a default constructor.
                    Constructor[] declaredConstructors = ((st.q) ((n_2) receiver).o).a.getDeclaredConstructors();
                    Intrinsics.checkNotNullExpressionValue(declaredConstructors, "klass.declaredConstructors");
                    // The declared constructors become a lazy sequence that is filtered through
                    // j_2.j, mapped by st.k_2.j and then collected.
                    k_2 constructorSequence = os.l_2.f0(declaredConstructors);
                    j_2 constructorFilter = j_2.j;
                    Collection javaConstructors = u2.f.V(kv.m_2.m0(kv.m_2.h0(new kv.f(constructorSequence, false, constructorFilter), st.k_2.j)));
                    int size = javaConstructors.size();
                    ArrayList list = new ArrayList<>(size);
                    // result and list are the same object until the empty case below replaces
                    // result, so anything added to list also appears in result.
                    List result = list;
                    // Each reflected constructor becomes one descriptor, in the order of the
                    // filtered sequence.
                    for (st.t_2 javaConstructor : (Collection<st.t_2>) javaConstructors) {
                        n_2 scope = (n_2) receiver;
                        mt.g_2 classDescriptor = scope.n;
                        // Each descriptor gets annotations resolved in the class context and a
                        // source element made for this Java constructor.
                        wt.b_2 constructorDescriptor = wt.b_2.P0(classDescriptor, com.facebook.imagepipeline.nativecode.b_2.O(scope.b, javaConstructor), false,
                                ((x7.g_2) ((xt.a_2) scope.b.a).j).w(javaConstructor));
                        m_2 childContext = ns.l_2.o(scope.b, constructorDescriptor, javaConstructor, classDescriptor.s().size());
                        Type[] genericParameterTypes = javaConstructor.a.getGenericParameterTypes();
                        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "types");
                        List valueParameters;
                        // A constructor without parameters gets the shared empty list and skips
                        // the annotation alignment below.
                        if (genericParameterTypes.length == 0) {
                            valueParameters = EmptyList.INSTANCE;
                        } else {
                            Class declaringClass = javaConstructor.a.getDeclaringClass();
                            // Inner classes get the outer instance as an extra first parameter
                            if (declaringClass.getDeclaringClass() != null
                                    && !Modifier.isStatic(declaringClass.getModifiers())) {
                                // Worked trace: reported types (Outer, String) are copied from
                                // index 1 to the end, which leaves (String).
                                genericParameterTypes = (Type[]) os.l_2.l0(genericParameterTypes, 1,
                                        genericParameterTypes.length);
                            }
                            Annotation[][] parameterAnnotations = javaConstructor.a.getParameterAnnotations();
                            // Having more types than annotation rows means the two cannot be
                            // matched up, so the constructor is rejected with its signature in the
                            // message.
                            if (parameterAnnotations.length < genericParameterTypes.length) {
                                String message = ae.e_2.t("Illegal generic signature: ").append(javaConstructor.a).toString();
                                throw new IllegalStateException(message);
                            }
                            // Extra rows are dropped from the front. For example, 3 annotation
                            // rows and 2 types keep rows 1 and 2, so each kept row lines up with a
                            // type.
                            if (parameterAnnotations.length > genericParameterTypes.length) {
                                parameterAnnotations = (Annotation[][]) os.l_2.l0(parameterAnnotations,
                                        parameterAnnotations.length - genericParameterTypes.length,
                                        parameterAnnotations.length);
                            }
                            // isVarArgs() is passed along so that the last parameter can be
                            // treated as a vararg.
                            valueParameters = javaConstructor.e(genericParameterTypes, parameterAnnotations, javaConstructor.a.isVarArgs());
                        }
                        // Resolves the value parameters in the child context; field b holds the
                        // parameter list, and field a is later passed to H0.
                        y0_2 resolvedParameters = scope.u(childContext, constructorDescriptor, valueParameters);
                        List classTypeParameters = classDescriptor.s();
                        Intrinsics.checkNotNullExpressionValue(classTypeParameters, "classDescriptor.declaredTypeParameters");
                        List javaTypeParameters = javaConstructor.j();
                        int capacity = CollectionsKt.collectionSizeOrDefault(javaTypeParameters, 10);
                        ArrayList constructorTypeParameters = new ArrayList<>(capacity);
                        for (f0_2 javaTypeParameter : (ArrayList<f0_2>) javaTypeParameters) {
                            // checkNotNull throws if the child context cannot resolve a Java type
                            // parameter, so no null enters the list.
                            mt.y0_2 typeParameter = ((xt.g_2) childContext.b).a(javaTypeParameter);
                            Intrinsics.checkNotNull(typeParameter);
                            constructorTypeParameters.add(typeParameter);
                        }
                        // The class type parameters come first, followed by the ones the
                        // constructor declares itself.
                        List typeParameters = CollectionsKt.plus(classTypeParameters, constructorTypeParameters);
                        // N0 receives the resolved parameters, the value derived from the
                        // constructor through u2.f.H and g1_2.r, and the combined type parameters.
                        constructorDescriptor.N0((List) resolvedParameters.b, g1_2.r(u2.f.H(javaConstructor)), typeParameters);
                        constructorDescriptor.G0(false);
                        constructorDescriptor.H0(resolvedParameters.a);
                        constructorDescriptor.I0(classDescriptor.l());
                        // Unlike the two synthesized constructors below, a reflected constructor
                        // is not passed to B(); this line only checks that field g is non-null.
                        Objects.requireNonNull((z_2) ((xt.a_2) childContext.a).g);
                        list.add(constructorDescriptor);
                    }
                    // When p() is true, one more constructor is built whose parameters come from
                    // the class's components, in the order h() returns them.
                    if (((st.q) ((n_2) receiver).o).p()) {
                        n_2 scope = (n_2) receiver;
                        mt.g_2 classDescriptor = scope.n;
                        nt.g_2 emptyAnnotations = a8.b_2.h;
                        au.a_2 sourceFactory = ((xt.a_2) scope.b.a).j;
                        bu.g_2 javaClass = scope.o;
                        wt.b_2 constructorDescriptor = wt.b_2.P0(classDescriptor, emptyAnnotations, true, ((x7.g_2) sourceFactory).w(javaClass));
                        ArrayList javaComponents = (ArrayList) ((st.q) scope.o).h();
                        int componentCount = javaComponents.size();
                        ArrayList valueParameters = new ArrayList<>(componentCount);
                        zt.a_2 typeAttributes = d_2.b(vt.m_2.COMMON, false, null, 2);
                        int index = 0;
                        for (st.d0_2 component : (ArrayList<st.d0_2>) javaComponents) {
                            bv.d0_2 parameterType = ((u_2) scope.b.e).b0(component.h(), typeAttributes);
                            nt.g_2 parameterAnnotations = a8.b_2.h;
                            ku.g_2 parameterName = component.d();
                            rt.g_2 parameterSource = ((x7.g_2) ((xt.a_2) scope.b.a).j).w(component);
                            // Each parameter gets empty annotations, the component's name, its
                            // resolved type and the index 0, 1, 2 and so on; the null and false
                            // arguments are the same for every component.
                            valueParameters.add(new pt.z0(constructorDescriptor, null, index, parameterAnnotations, parameterName, parameterType, false, false, false, null, parameterSource));
                            index++;
                        }
                        constructorDescriptor.H0(false);
                        constructorDescriptor.M0(valueParameters, scope.L(classDescriptor));
                        constructorDescriptor.G0(false);
                        constructorDescriptor.I0(classDescriptor.l());
                        // The signature string is used only to compare this constructor with those
                        // already in list.
                        String signature = vi.f.v(constructorDescriptor, 2);
                        // Only add it when no constructor with the same signature exists yet
                        boolean alreadyDeclared = false;
                        for (Object existing : list) {
                            // If any collected constructor renders to the same string, the
                            // synthesized one is discarded and B() is not called for it.
                            if (Intrinsics.areEqual(vi.f.v((mt.f) existing, 2), signature)) {
                                alreadyDeclared = true;
                                break;
                            }
                        }
                        if (!alreadyDeclared) {
                            list.add(constructorDescriptor);
                            // Only a constructor that was actually added is registered through B()
                            // against the owner class.
                            vt.i_2 cache = ((xt.a_2) ((m_2) payload).a).g;
                            bu.g_2 ownerClass = ((n_2) receiver).o;
                            ((z_2) cache).B(ownerClass, constructorDescriptor);
                        }
                    }
                    su.e_2 extensions = ((xt.a_2) ((m_2) payload).a).x;
                    mt.g_2 ownerDescriptor = ((n_2) receiver).n;
                    ((su.a_2) extensions).a(ownerDescriptor, result);
                    m_2 context = (m_2) payload;
                    fh.i_2 enhancement = ((xt.a_2) context.a).r;
                    n_2 scope = (n_2) receiver;
                    // Only when nothing has been collected may a default constructor be
                    // synthesized, depending on i().
                    if (list.isEmpty()) {
                        // i() decides whether a default constructor exists at all and, below,
                        // whether it takes its parameters from the class's methods.
                        boolean hasDefaultConstructor = ((st.q) scope.o).i();
                        if (!((st.q) scope.o).o()) {
                            Objects.requireNonNull(scope.o);
                        }
                        wt.b_2 defaultConstructor;
                        // With i() false, defaultConstructor stays null, and that null is what
                        // gets passed to u2.f.O.
                        if (!hasDefaultConstructor) {
                            defaultConstructor = null;
                        } else {
                            mt.g_2 classDescriptor = scope.n;
                            nt.g_2 emptyAnnotations = a8.b_2.h;
                            au.a_2 sourceFactory = ((xt.a_2) scope.b.a).j;
                            bu.g_2 javaClass = scope.o;
                            defaultConstructor = wt.b_2.P0(classDescriptor, emptyAnnotations, true, ((x7.g_2) sourceFactory).w(javaClass));
                            List valueParameters;
                            if (hasDefaultConstructor) {
                                Collection methods = ((st.q) scope.o).e();
                                int methodCount = methods.size();
                                valueParameters = new ArrayList<>(methodCount);
                                zt.a_2 typeAttributes = d_2.b(vt.m_2.COMMON, true, null, 2);
                                ArrayList matchingMethods = new ArrayList<>();
                                ArrayList otherMethods = new ArrayList<>();
                                // Splits the methods into those whose d() equals ut.d0_2.b and all
                                // others, keeping their order.
                                for (Object method : methods) {
                                    if (Intrinsics.areEqual(((st.z_2) method).d(), ut.d0_2.b)) {
                                        matchingMethods.add(method);
                                        continue;
                                    }
                                    otherMethods.add(method);
                                }
                                matchingMethods.size();
                                // Only the first matching method is used, and it takes index 0;
                                // any further matching methods are not used.
                                st.z_2 firstMethod = (st.z_2) CollectionsKt.firstOrNull(matchingMethods);
                                if (firstMethod != null) {
                                    bu.o_2 returnType = firstMethod.h();
                                    ns.i_2 types;
                                    // An array return type yields both the array type and its
                                    // element type, each resolved separately; any other type has
                                    // no element type (null).
                                    if (returnType instanceof bu.f) {
                                        u_2 typeResolver = (u_2) scope.b.e;
                                        bu.f arrayType = (bu.f) returnType;
                                        bv.d0_2 parameterType = typeResolver.Z(arrayType, typeAttributes, true);
                                        bv.d0_2 elementType = ((u_2) scope.b.e).b0(((st.i_2) arrayType).c, typeAttributes);
                                        types = new ns.i_2(parameterType, elementType);
                                    } else {
                                        bv.d0_2 parameterType = ((u_2) scope.b.e).b0(returnType, typeAttributes);
                                        types = new ns.i_2(parameterType, null);
                                    }
                                    scope.x(valueParameters, defaultConstructor, 0, firstMethod, (bv.d0_2) types.a, (bv.d0_2) types.b);
                                }
                                // The other methods start at index 1 when a first method took
                                // index 0, and at 0 otherwise. For example, one matching method
                                // plus two others gives indexes 0, 1 and 2.
                                int offset = firstMethod != null ? 1 : 0;
                                int index = 0;
                                for (st.z_2 method : (ArrayList<st.z_2>) otherMethods) {
                                    scope.x(valueParameters, defaultConstructor, index + offset, method, ((u_2) scope.b.e).b0(method.h(), typeAttributes), null);
                                    index++;
                                }
                            } else {
                                valueParameters = Collections.emptyList();
                            }
                            defaultConstructor.H0(false);
                            defaultConstructor.M0(valueParameters, scope.L(classDescriptor));
                            // This synthesized default constructor gets G0(true), while the
                            // reflected and component constructors get G0(false).
                            defaultConstructor.G0(true);
                            defaultConstructor.I0(classDescriptor.l());
                            // The default constructor is registered through B() against the owner
                            // class, just like the component constructor.
                            vt.i_2 cache = ((xt.a_2) scope.b.a).g;
                            bu.g_2 ownerClass = scope.o;
                            ((z_2) cache).B(ownerClass, defaultConstructor);
                        }
                        result = u2.f.O(defaultConstructor);
                    }
                    // Every constructor, reflected or synthesized, passes through the
                    // enhancement's g() with the payload context, and a new list copy is returned.
                    return CollectionsKt.toList(enhancement.g(context, result));
                }
            case 19:
                {
                    // Kind 19 reads the deserializer from the receiver's field b and returns the
                    // list that e.h() produces for the payload.
                    k5.c_2 deserializer = (k5.c_2) ((p4_2) receiver).b;
                    return ((xu.m_2) deserializer.a).e.h((q0_2) payload, (hu.f) deserializer.b);
                }
            case 20:
                {
                    zu.i_2 descriptor = (zu.i_2) receiver;
                    // Kind 20 copies the list that e.b() returns for the descriptor's field w and
                    // the payload into a new list.
                    return CollectionsKt.toList(((xu.m_2) descriptor.l.a).e.b(descriptor.w, (fu.t_2) payload));
                }
            case 21:
                {
                    // Kind 21 refines each type from the payload's k() with the receiver's
                    // refiner, giving one result per input type, in order.
                    cv.h_2 refiner = ((bv.e_2) receiver).a;
                    Iterable types = ((bv.i_2) payload).k();
                    lh.f defaultValue = cv.i_2.a;
                    // These checks throw if the refiner or the type collection is null.
                    Intrinsics.checkNotNullParameter(refiner, "<this>");
                    Intrinsics.checkNotNullParameter(types, "types");
                    int capacity = CollectionsKt.collectionSizeOrDefault(types, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (bv.d0_2 type : (Iterable<bv.d0_2>) types) {
                        list.add(refiner.b(type));
                    }
                    return list;
                }
            default:
                {
                    // Default branch: reads e.getValue() from the receiver and applies F0 with the
                    // payload refiner to each element, giving one result per element.
                    Iterable value = (List) ((cv.k_2) receiver).e.getValue();
                    // A null value is treated as the empty list EmptyList.INSTANCE, giving an empty result.
                    if (value == null) {
                        value = EmptyList.INSTANCE;
                    }
                    cv.h_2 refiner = (cv.h_2) payload;
                    int capacity = CollectionsKt.collectionSizeOrDefault(value, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (bv.l1_2 element : (Iterable<bv.l1_2>) value) {
                        list.add(element.F0(refiner));
                    }
                    return list;
                }
        }
    }

    /**
     * Every kind that only has side effects returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // Kinds 0 to 4 share endSubHandle(), which switches on kind a second time.
        switch (kind) {
            case 0:
                endSubHandle();
                return Unit.INSTANCE;
            case 1:
                endSubHandle();
                return Unit.INSTANCE;
            case 2:
                endSubHandle();
                return Unit.INSTANCE;
            case 3:
                endSubHandle();
                return Unit.INSTANCE;
            case 4:
                endSubHandle();
                return Unit.INSTANCE;
            case 5:
                {
                    // Kind 5 finds the single function of the owner whose JVM signature equals the
                    // container's signature; the payload supplies the name.
                    gt.f0_2 container = (gt.f0_2) receiver;
                    gt.d0_2 owner = container.b;
                    String name = (String) payload;
                    String signature = container.c;
                    Objects.requireNonNull(owner);
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(signature, "signature");
                    // The JVM constructor name "<init>" selects the owner's f() members, and any
                    // other name is looked up through g().
                    Iterable members = Intrinsics.areEqual(name, "<init>") ? CollectionsKt.toList(owner.f()) : owner.g(ku.g_2.e(name));
                    ArrayList matches = new ArrayList<>();
                    for (Object member : members) {
                        w_2 function = (w_2) member;
                        x1_2 signatureMapper = x1_2.a;
                        // Comparing the signature string tells apart overloads that share a name.
                        if (Intrinsics.areEqual(x1_2.d(function).a(), signature)) {
                            matches.add(member);
                        }
                    }
                    // Both zero matches and several matches fail. For example, two members with
                    // the same signature string give size 2 and throw, with all candidate members
                    // listed.
                    if (matches.size() != 1) {
                        String joined = CollectionsKt.joinToString(members, "\n", "", "", -1, "...", gd.f.s);
                        // If the joined member list is empty, the message says " no members
                        // found"; otherwise each candidate follows on its own line.
                        String message = kg.s_2.A("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                                .append(owner).append(':')
                                .append(joined.length() == 0 ? " no members found" : "\n" + joined).toString();
                        throw new ns.h_2(message, 2);
                    }
                    // single() cannot fail here, because the size was checked to be exactly 1.
                    return (w_2) CollectionsKt.single(matches);
                }
            case 6:
                return computeList();
            case 7:
                {
                    // Kind 7 renders an annotation as text: '@', the canonical class name, then
                    // the map entries formatted by gd.f.x, joined by ", " and wrapped in
                    // parentheses. An empty map still yields "()", and -1 means no truncation.
                    Class annotationClass = (Class) receiver;
                    Map values = (Map) payload;
                    StringBuilder builder = w.f.f('@');
                    builder.append(annotationClass.getCanonicalName());
                    CollectionsKt.joinTo(values.entrySet(), builder, ", ", "(", ")", -1, "...", gd.f.x);
                    String text = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                    return text;
                }
            case 8:
                {
                    f factory = (f) receiver;
                    // Kind 8 builds an abstract interface descriptor named f.g inside the
                    // declaration returned by the receiver's b for its a, with supertypes from
                    // u2.f.M over a's f().
                    mt.m_2 containingDeclaration = (mt.m_2) factory.b.b(factory.a);
                    ku.g_2 className = f.g;
                    c0 modality = c0.ABSTRACT;
                    mt.h_2 classKind = mt.h_2.INTERFACE;
                    List supertypes = u2.f.M(((f) receiver).a.i().f());
                    t_2 storage = (t_2) payload;
                    pt.o_2 descriptor = new pt.o_2(containingDeclaration, className, modality, classKind, supertypes, storage);
                    t_2 memberStorage = (t_2) payload;
                    // The member scope is an lt.a_2 over the same storage and the new descriptor,
                    // so it can only be attached once the descriptor exists.
                    descriptor.z0(new lt.a_2(memberStorage, descriptor), os.s_2.a, null);
                    return descriptor;
                }
            case 9:
                {
                    Object properties = s_2.h;
                    // Kind 9 creates an s_2 from the receiver's module, the payload storage and a
                    // co.a_2 built over the same receiver.
                    g0_2 builtInsModule = ((lt.k_2) receiver).l();
                    Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");
                    t_2 storage = (t_2) payload;
                    lt.k_2 builtIns = (lt.k_2) receiver;
                    co.a_2 settings = new co.a_2(builtIns, 16);
                    return new s_2(builtInsModule, storage, settings);
                }
            case 10:
                return computeDefaultType();
            case 11:
                {
                    // Kind 11 creates a new yt.i_2 for the same containing declaration and Java
                    // class but with the payload declaration, using a rebuilt context.
                    yt.i_2 classDescriptor = (yt.i_2) receiver;
                    mt.g_2 declaration = (mt.g_2) payload;
                    Objects.requireNonNull(classDescriptor);
                    m_2 context = classDescriptor.k;
                    xt.a_2 components = (xt.a_2) context.a;
                    Objects.requireNonNull(components);
                    // Copy of the current components, without the one in field g
                    xt.a_2 copiedComponents = new xt.a_2(components.a, components.b, components.c, components.d,
                            components.e, components.f, components.h, components.i, components.j, components.k,
                            components.l, components.m, components.n, components.o, components.p, components.q,
                            components.r, components.s, components.t, components.u, components.v, components.w);
                    xt.g_2 resolver = (xt.g_2) context.b;
                    e_2 lazyValue = (e_2) context.c;
                    // The new context keeps the old resolver and lazy value, so only its
                    // components object differs from the original.
                    m_2 copiedContext = new m_2(copiedComponents, resolver, lazyValue);
                    mt.m_2 containingDeclaration = classDescriptor.b_5();
                    Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                    bu.g_2 javaClass = classDescriptor.i;
                    return new yt.i_2(copiedContext, containingDeclaration, javaClass, declaration);
                }
            case 13:
                return computeDefaultType();
            case 14:
                return resolveValue();
            case 15:
                return resolveValue();
            case 16:
                {
                    Object marker = yt.q.m;
                    // Kind 16 wraps the receiver's context and the payload package in a new yt.q.
                    m_2 context = ((xt.d_2) receiver).a;
                    b0_2 javaPackage = (b0_2) payload;
                    return new yt.q(context, javaPackage);
                }
            case 17:
                return computeList();
            case 18:
                {
                    // Kind 18 only checks that the finder and the package name are non-null; its
                    // result is null.
                    rt.b_2 finder = ((xt.a_2) ((m_2) receiver).a).b;
                    ku.c_2 packageFqName = ((v) payload).o.e;
                    Objects.requireNonNull(finder);
                    Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
                    return null;
                }
            case 19:
                return computeList();
            case 20:
                return computeList();
            case 21:
                return computeList();
            case 22:
                // Kind 22 hands the payload's c.d(), cast to ev.f, to the receiver's b().
                return ((cv.h_2) receiver).b((ev.f) ((bv.f0_2) payload).c.d());
            // Kind 12 and any kind outside 0 to 22 land here and run the default branch of
            // computeList().
            default:
                return computeList();
        }
    }

    /**
     * Both kinds call ns.l_2.p with the receiver context. Kind 14 passes the payload's m(), and
     * any other kind, in practice 15, passes the payload itself as nt.h_2.
     */
    public final a0 resolveValue() {
        switch (kind) {
            case 14:
                return ns.l_2.p((m_2) receiver, ((mt.i_2) payload).m());
            default:
                return ns.l_2.p((m_2) receiver, (nt.h_2) payload);
        }
    }

    /**
     * Bodies for kinds 0 to 4. Any kind not matched here, in practice 4, is treated as a
     * lanvofen binding.
     */
    public final void endSubHandle() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 registers a jj.b_2 built from the registry's a, the listener holder
                    // and registry.b().
                    ej.j_2 registry = (ej.c_2) receiver;
                    ChatRoomHolder listener = (ChatRoomHolder) payload;
                    Objects.requireNonNull(registry);
                    // A null holder fails here with this message, before anything is registered.
                    Objects.requireNonNull(listener, "listener must not be null");
                    registry.c(new jj.b_2(registry.a, listener, registry.b()));
                    return;
                }
            case 1:
                ((td.f) receiver).a((Intent) payload);
                // Kind 1 ends here after handing the Intent payload to the receiver's a().
                return;
            case 2:
                {
                    // Kind 2 loads the chat room image into ivChatRoom using the room's image URL
                    // and id and, when present, the member name of its lanvofen.
                    ProfileImageLoader loader = ProfileImageLoader.INSTANCE;
                    String imageUrl = ((ExploreViewData) receiver).getImageUrl();
                    LanvofenViewData lanvofenViewData = ((ExploreViewData) receiver).getLanvofenViewData();
                    MemberViewData data;
                    String name;
                    // The name stays null when there is no lanvofen or it has no member data.
                    if (lanvofenViewData != null && (data = lanvofenViewData.memberViewData()) != null) {
                        name = data.getName();
                    } else {
                        name = null;
                    }
                    String id = ((ExploreViewData) receiver).getId();
                    CircleImageView ivChatRoom = ((ExploreItemBinding) payload).ivChatRoom;
                    Intrinsics.checkNotNullExpressionValue(ivChatRoom, "binding.ivChatRoom");
                    // Only the URL, name, id and view vary per item; the remaining arguments are
                    // fixed.
                    ProfileImageLoader.loadChatroomImage(imageUrl, name, id, ivChatRoom, false, true, null, 464);
                    return;
                }
            case 3:
                {
                    // Kind 3 hides the single round image, shows the group image card in its
                    // place, and fills the card from the chat room's member data and the chat's
                    // members.
                    CircleImageView ivChatRoom = ((ChatItemBaseBinding) receiver).ivChatRoom;
                    Intrinsics.checkNotNullExpressionValue(ivChatRoom, "binding.ivChatRoom");
                    ViewUtils.hide(ivChatRoom);
                    View cardViewGroupImages = ((ChatItemBaseBinding) receiver).layoutImageGroup.cardViewGroupImages;
                    Intrinsics.checkNotNullExpressionValue(cardViewGroupImages, "binding.layoutImageGroup.cardViewGroupImages");
                    // 0 is View.VISIBLE.
                    cardViewGroupImages.setVisibility(0);
                    ProfileImageLoader loader = ProfileImageLoader.INSTANCE;
                    LayoutImageGroupBinding layoutImageGroup = ((ChatItemBaseBinding) receiver).layoutImageGroup;
                    Intrinsics.checkNotNullExpressionValue(layoutImageGroup, "binding.layoutImageGroup");
                    MemberViewData data = ((ChatViewData) payload).chatroom().memberViewData();
                    // Throws with this text if the chat room has no member data, so
                    // loadGroupImages never receives null.
                    Intrinsics.checkNotNullExpressionValue(data, "data.chatroom().memberViewData()");
                    ProfileImageLoader.loadGroupImages(layoutImageGroup, data, ((ChatViewData) payload).members());
                    return;
                }
            default:
                {
                    // Default case, in practice kind 4: performs the same view swap as kind 3, but
                    // takes its data from a LanvofenViewData and its members from
                    // lastResponseMembers().
                    CircleImageView ivChatRoom = ((LanvofenItemBinding) receiver).ivChatRoom;
                    Intrinsics.checkNotNullExpressionValue(ivChatRoom, "binding.ivChatRoom");
                    ViewUtils.hide(ivChatRoom);
                    View cardViewGroupImages = ((LanvofenItemBinding) receiver).layoutImageGroup.cardViewGroupImages;
                    Intrinsics.checkNotNullExpressionValue(cardViewGroupImages, "binding.layoutImageGroup.cardViewGroupImages");
                    cardViewGroupImages.setVisibility(0);
                    ProfileImageLoader loader = ProfileImageLoader.INSTANCE;
                    LayoutImageGroupBinding layoutImageGroup = ((LanvofenItemBinding) receiver).layoutImageGroup;
                    Intrinsics.checkNotNullExpressionValue(layoutImageGroup, "binding.layoutImageGroup");
                    MemberViewData data = ((LanvofenViewData) payload).memberViewData();
                    // Fails with a message if the lanvofen has no member data.
                    Intrinsics.checkNotNullExpressionValue(data, "data.memberViewData()");
                    ProfileImageLoader.loadGroupImages(layoutImageGroup, data, ((LanvofenViewData) payload).lastResponseMembers());
                    return;
                }
        }
    }

    /**
     * super(0) declares arity zero to the Lambda base, matching Function0. The argument order is
     * receiver, payload, kind, which differs from the field order.
     */
    public ChatRoomResolver(Object receiver, Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }
}
