// Library lambdas that R8 merged into ModuleDefinition (indices 15 to 25: the kotlin.coroutines
// CoroutineContext fold steps, the kotlinx.coroutines ThreadContext fold steps and the
// kotlinx.serialization parametrized-serializer caches), kept as the decompiler gave them, with the
// fields R8 made for those indices. Library internals: out of the build (app/pom.xml); the real
// libraries hold this code. ModuleDefinition keeps the app's Koin definitions, indices 0 to 14.
package app.di;

import app.flags.ErrorConverter;
import app.flags.ExceptionMapper;
import reflect.ContextBuffer;
import reflect.ContextElement;

import com.google.android.gms.internal.measurement.q0_2;

import coroutine.CombinedContext;
import coroutine.CoroutineContext;
import coroutine.CoroutineElement;
import coroutine.EmptyContext;
import coroutine.Interceptor;

import model.ResultModel;
import model.TypeArgsLambda;

import java.util.List;

import intrinsics.KotlinIntrinsics;

import function.SuspendFunction2;

import runtime.AbstractLambda;

import serializer.SerialModules;

import types.Payload;

import threading.ReferenceElement;

/**
 * Each instance runs the branch of its index; cases 15 to 23 are fold steps that take the
 * accumulator first and the element second, and 24 and above build serializer results through
 * createType.
 */
final class ModuleDefinitionLibraryCases extends AbstractLambda implements SuspendFunction2 {
    /**
     * Eleven shared ModuleDefinition instances are built once at class load, one for each index
     * from 15 to 25; the field order does not follow the index order, so match a field by its
     * constructor argument.
     */
    public static final ModuleDefinition utilityDefinition = new ModuleDefinition(22);
    public static final ModuleDefinition storageDefinition = new ModuleDefinition(16);
    public static final ModuleDefinition reserveDefinition = new ModuleDefinition(23);
    public static final ModuleDefinition networkDefinition = new ModuleDefinition(17);
    public static final ModuleDefinition parserDefinition = new ModuleDefinition(18);
    public static final ModuleDefinition cacheDefinition = new ModuleDefinition(19);
    public static final ModuleDefinition fallbackDefinition = new ModuleDefinition(15);
    public static final ModuleDefinition auxDefinition = new ModuleDefinition(24);
    public static final ModuleDefinition lastDefinition = new ModuleDefinition(25);
    public static final ModuleDefinition sessionDefinition = new ModuleDefinition(20);
    public static final ModuleDefinition extraDefinition = new ModuleDefinition(21);
    /**
     * Selects the branch in invoke, fold and createType, so two instances with the same index
     * behave the same.
     */
    public final int index;

    /**
     * Passes 2 to the superclass, matching the two arguments invoke takes; index cannot change
     * afterwards.
     */
    ModuleDefinitionLibraryCases(int i) {
        super(2);
        this.index = i;
    }

    // Adds element to combined, keeping the element stored under q0_2.k outermost.
    public final CoroutineContext fold(CoroutineElement element, CoroutineContext combined) {
        // Only index 16 gets the special ordering. Every other index, including 17, falls through
        // to plain combined.plus.
        switch (this.index) {
            // Example with no q0_2.k element: combined holds A and B, and a new element with B's
            // key is added; the result is CombinedContext(new, A), and the old B is dropped.
            case 16:
                // Both arguments are null-checked, under the names acc and element, before any
                // context is built.
                KotlinIntrinsics.checkParameter(combined, "acc");
                KotlinIntrinsics.checkParameter(element, "element");
                // The element's own key is removed first, so adding an element whose key is
                // already present replaces the old one instead of keeping both.
                CoroutineContext minusKey = combined.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If nothing else remains, the element alone is the result and no CombinedContext
                // is built.
                if (minusKey == empty) {
                    return element;
                }
                Interceptor interceptor = (Interceptor) minusKey.get(q0_2.k);
                if (interceptor == null) {
                    // With no q0_2.k element, the new element becomes the outer part and the
                    // remaining context becomes the inner part.
                    return new CombinedContext(element, minusKey);
                }
                // The q0_2.k element is pulled out and wrapped back on the outside, so it stays
                // outermost however many elements are added after it.
                CoroutineContext minusKey2 = minusKey.minusKey(q0_2.k);
                // With only the q0_2.k element left, the result is just that element followed by
                // the new one.
                return minusKey2 == empty ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, minusKey2));
            default:
                // No null checks are made here, so a null combined throws NullPointerException.
                return combined.plus(element);
        }
    }

    /**
     * Reached from invoke with obj as payload and obj2 as list. Each branch null-checks both,
     * resolves the list against SerialModules.DEFAULT, and fails the checkNotNull before forClass
     * runs if that resolution is null.
     */
    public final ResultModel createType(Payload payload, List list) {
        ResultModel result;
        switch (this.index) {
            // Index 24 returns the forClass result directly. The default branch passes a non-null
            // result through ErrorConverter.wrap and keeps null as null.
            case 24:
                KotlinIntrinsics.checkParameter(payload, "clazz");
                KotlinIntrinsics.checkParameter(list, "types");
                // Both branches pass the same true flag to forTypes; only the TypeArgsLambda tag
                // and the wrapping differ.
                List resolvedTypes = ExceptionMapper.forTypes(SerialModules.DEFAULT, list, true);
                KotlinIntrinsics.checkNotNull(resolvedTypes);
                // The TypeArgsLambda tag 0 or 1 follows the branch, so the two paths must not
                // share a lambda.
                return ExceptionMapper.forClass(payload, resolvedTypes, new TypeArgsLambda(0, list));
            default:
                KotlinIntrinsics.checkParameter(payload, "clazz");
                KotlinIntrinsics.checkParameter(list, "types");
                List resolvedTypes2 = ExceptionMapper.forTypes(SerialModules.DEFAULT, list, true);
                KotlinIntrinsics.checkNotNull(resolvedTypes2);
                ResultModel resolved = ExceptionMapper.forClass(payload, resolvedTypes2, new TypeArgsLambda(1, list));
                if (resolved != null) {
                    result = ErrorConverter.wrap(resolved);
                } else {
                    result = null;
                }
                return result;
        }
    }

    /**
     * Casts obj and obj2 to what the chosen branch expects, so a mismatched argument throws
     * ClassCastException; in cases 15 to 23, obj is the running accumulator and obj2 is the
     * current element.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used only by case 15 as a flag: it stays 1 only while the accumulated string is empty.
        int nextIndex = 1;
        switch (this.index) {
            case 15:
                // A null accumulator passes the cast and then fails checkParameter.
                String str = (String) obj;
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                KotlinIntrinsics.checkParameter(str, "acc");
                KotlinIntrinsics.checkParameter(coroutineElement, "element");
                // Joins element strings with ", ". For example, "" and A gives "A", then "A" and B
                // gives "A, B", with no leading separator.
                if (str.length() != 0) {
                    nextIndex = 0;
                }
                if (nextIndex != 0) {
                    return coroutineElement.toString();
                }
                return str + ", " + coroutineElement;
            // fold takes the element first, so invoke passes its arguments in reverse order here
            // and in case 17.
            case 16:
                // Index 16 reaches the ordering branch of fold.
                return fold((CoroutineElement) obj2, (CoroutineContext) obj);
            case 17:
                // Index 17 hits fold's default branch, so the result is just
                // combined.plus(element).
                return fold((CoroutineElement) obj2, (CoroutineContext) obj);
            case 18:
                // Returns the first argument and ignores the second. A non-Boolean throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 19:
                return Boolean.valueOf(KotlinIntrinsics.areEqual(obj, obj2));
            // A non-Number accumulator throws ClassCastException, and an accumulator of
            // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
            case 20:
                // Counts fold steps and ignores the element. For example, 3 becomes 4.
                return Integer.valueOf(((Number) obj).intValue() + 1);
            case 21:
                CoroutineElement coroutineElement2 = (CoroutineElement) obj2;
                // Non-ReferenceElement elements leave the accumulator untouched.
                if (coroutineElement2 instanceof ReferenceElement) {
                    // A non-Integer accumulator, such as an element returned earlier, counts as 1.
                    // So a second ReferenceElement after an element gives 2.
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int count;
                    // num is null both for a null accumulator and for any non-Integer one, so both
                    // take the count of 1.
                    if (num != null) {
                        count = num.intValue();
                    } else {
                        count = 1;
                    }
                    // A start value of 0 with a ReferenceElement returns that element itself
                    // instead of a number. A start value of 2 gives 3.
                    if (count == 0) {
                        return coroutineElement2;
                    }
                    return Integer.valueOf(count + 1);
                }
                return obj;
            case 22:
                // The accumulator is cast before the null check, so null passes but any other
                // non-ReferenceElement value throws ClassCastException.
                ReferenceElement referenceElement = (ReferenceElement) obj;
                CoroutineElement coroutineElement3 = (CoroutineElement) obj2;
                // Keeps the first ReferenceElement seen. Later ones are ignored once the
                // accumulator is non-null.
                if (referenceElement == null) {
                    // With a null accumulator, non-ReferenceElements keep it null, so the fold
                    // stays at null until the first ReferenceElement arrives.
                    if (coroutineElement3 instanceof ReferenceElement) {
                        return (ReferenceElement) coroutineElement3;
                    }
                    return null;
                }
                return referenceElement;
            // Fills contextBuffer in fold order and returns the same buffer each time. For
            // example, starting at index 0, the elements R1, X, R2, of which only R1 and R2 are
            // ReferenceElements, fill slots 0 and 1 and leave index at 2.
            case 23:
                ContextBuffer contextBuffer = (ContextBuffer) obj;
                CoroutineElement coroutineElement4 = (CoroutineElement) obj2;
                if (coroutineElement4 instanceof ReferenceElement) {
                    ReferenceElement referenceElement2 = (ReferenceElement) coroutineElement4;
                    // The buffer's context is read once for each element, and within this branch
                    // every updateContext call receives that same field.
                    CoroutineContext bufferContext = contextBuffer.context;
                    // Every ReferenceElement folded here must also be a ContextElement, or the
                    // cast throws ClassCastException.
                    ContextElement contextElement = (ContextElement) referenceElement2;
                    // updateContext receives the buffer's context, and its return value is stored
                    // beside the element at the same position.
                    Object value = contextElement.updateContext(bufferContext);
                    int position = contextBuffer.index;
                    // values and elements share one position, and the index moves once per
                    // ReferenceElement. Both arrays need a slot for each one, or the write throws
                    // ArrayIndexOutOfBoundsException.
                    contextBuffer.values[position] = value;
                    // Index moves before the elements write, so if that write throws, values and
                    // index have already been updated for this position.
                    contextBuffer.index = position + 1;
                    contextBuffer.elements[position] = contextElement;
                }
                return contextBuffer;
            case 24:
                // Both remaining branches go through createType, which branches on index itself.
                return createType((Payload) obj, (List) obj2);
            // Index 25 and any index outside 15 to 24 land here and take createType's default
            // branch, which wraps a non-null result.
            default:
                return createType((Payload) obj, (List) obj2);
        }
    }
}
