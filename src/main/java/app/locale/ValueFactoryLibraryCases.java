// Library factories that R8 merged into ValueFactory (kinds 4-15: kotlinx/Ktor collections and
// channels, an SLF4J logger lookup, kotlinx.serialization codec descriptors), kept as the decompiler
// gave them. Library internals: out of the build (app/pom.xml); the real libraries hold this code.
// ValueFactory keeps the app's kinds 0-3.
package app.locale;

import app.codecs.FifthCodec;
import app.codecs.FirstCodec;
import app.codecs.FourthCodec;
import app.codecs.SecondCodec;
import app.codecs.ThirdCodec;
import app.descriptors.Descriptor;
import app.logging.Logger;
import app.logging.LoggerProvider;
import app.loghelpers.CallerSecurityManager;
import app.loghelpers.LogUtil;
import app.support.ValueHolder;
import app.util.InstanceFactory;

import io.ktor.utils.io.r_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds a value per call according to kind. Kind 4 delegates to InstanceFactory, 5 to 7 and 10
 * make new containers, 8 makes a prepared r_2, 9 looks up a logger with an optional name check,
 * and 11 upward return static descriptors.
 */
final class ValueFactoryLibraryCases {
    /**
     * Selects the branch in both invoke and codecDescriptor.
     */
    public final int kind;

    /**
     * Static instances, each built once when the class loads, with the kind shown.
     */
    public static final ValueFactory channelFactory = new ValueFactory(7);
    public static final ValueFactory firstCodecFactory = new ValueFactory(11);
    public static final ValueFactory fourthCodecFactory = new ValueFactory(14);
    public static final ValueFactory listFactory = new ValueFactory(4);
    public static final ValueFactory loggerFactory = new ValueFactory(8);
    public static final ValueFactory parserFactory = new ValueFactory(9);
    public static final ValueFactory secondCodecFactory = new ValueFactory(12);
    public static final ValueFactory secondListFactory = new ValueFactory(5);
    public static final ValueFactory thirdCodecFactory = new ValueFactory(13);
    public static final ValueFactory thirdListFactory = new ValueFactory(6);
    public static final ValueFactory fifthCodecFactory = new ValueFactory(15);

    /**
     * Kinds 5 to 8 and 10 return a new object on every call; kinds 9 and up return objects from
     * LoggerProvider or from static descriptor fields.
     */
    public final Object invoke() {
        // Stays null unless the caller lookup in kind 9 succeeds; null skips the mismatch report.
        Class callerClass = null;
        int opcode = this.kind;
        switch (opcode) {
            case 4:
                // Kind 4 returns whatever InstanceFactory.create produces.
                return InstanceFactory.create();
            case 5:
                // Kind 5 returns a new insertion-ordered map on each call.
                return new LinkedHashMap<>();
            case 6:
                {
                    ArrayList list;
                    // Both branches build an empty ArrayList, so the result is the same whichever
                    // branch runs.
                    switch (opcode) {
                        case 6:
                            list = new ArrayList<>();
                            break;
                        default:
                            list = new ArrayList<>();
                            break;
                    }
                    return list;
                }
            case 7:
                {
                    ArrayList list;
                    // As in kind 6, either branch yields a new empty ArrayList.
                    switch (opcode) {
                        case 6:
                            list = new ArrayList<>();
                            break;
                        default:
                            list = new ArrayList<>();
                            break;
                    }
                    return list;
                }
            case 8:
                {
                    // Built with false, the static io.ktor.utils.io.internal.f.c and 8; i(null) is
                    // applied before the object is returned.
                    r_2 r_2Var = new r_2(false, io.ktor.utils.io.internal.f.c, 8);
                    r_2Var.i(null);
                    return r_2Var;
                }
            case 9:
                {
                    int state = LoggerProvider.state;
                    // The name looked up is that of io.ktor.utils.io.jvm.javaio.c, the same class
                    // the mismatch test below checks against.
                    Logger logger_ = LoggerProvider.getLogger(io.ktor.utils.io.jvm.javaio.c.class.getName());
                    // Reports when the logger's name does not match the class that asked for it
                    if (LoggerProvider.detectNameMismatch) {
                        CallerSecurityManager securityManager = LogUtil.securityManager;
                        // The caller-finding manager is built at most once: the created flag stops
                        // retries even when construction threw SecurityException and left it null.
                        if (securityManager == null) {
                            if (LogUtil.securityManagerCreated) {
                                securityManager = null;
                            } else {
                                securityManager = null;
                                try {
                                    securityManager = new CallerSecurityManager();
                                } catch (SecurityException e) {}
                                LogUtil.securityManager = securityManager;
                                LogUtil.securityManagerCreated = true;
                            }
                        }
                        if (securityManager != null) {
                            // getClassContext gives the current call stack as classes, innermost
                            // frame first.
                            Class[] clsArr = securityManager.getClassContext();
                            String name = LogUtil.class.getName();
                            int i;
                            // Scans the stack for LogUtil; the requesting class is taken two
                            // frames after it.
                            for (i = 0; i < clsArr.length && !name.equals(clsArr[i].getName()); i++) {}
                            int callerIndex;
                            // Also throws when LogUtil is the last or second-to-last frame, since
                            // the caller index would fall outside the array.
                            if (i >= clsArr.length || (callerIndex = i + 2) >= clsArr.length) {
                                throw new IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                            }
                            // For example, with the stack [X, LogUtil, Y, Z], the scan stops at i
                            // = 1 and the caller is Z at index 3.
                            callerClass = clsArr[callerIndex];
                        }
                        // Reports only when the found caller is neither the logger's class nor a
                        // supertype of it.
                        if (callerClass != null && !callerClass.isAssignableFrom(io.ktor.utils.io.jvm.javaio.c.class)) {
                            // Two reports go out, the mismatch line naming both classes and then a
                            // second explanatory line.
                            LogUtil.report(String.format("Detected logger name mismatch. Given name: \"%s\"; computed name: \"%s\".", logger_.getName(), callerClass.getName()));
                            LogUtil.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
                        }
                    }
                    // The logger is returned whether or not a mismatch was reported.
                    return logger_;
                }
            case 10:
                // Kind 10 returns a new ValueHolder on each call.
                return new ValueHolder();
            // Kinds 11 and up, and any kind not matched above, go to codecDescriptor, which
            // switches on kind a second time; for example kind 13 yields ThirdCodec.descriptor.
            case 11:
                return codecDescriptor();
            case 12:
                return codecDescriptor();
            case 13:
                return codecDescriptor();
            case 14:
                return codecDescriptor();
            default:
                return codecDescriptor();
        }
    }

    /**
     * Any kind outside 11-14 falls to the fifth descriptor, including kinds below 11 if called
     * directly.
     */
    public final Descriptor codecDescriptor() {
        // Reads static fields, so each call for a given kind returns whatever reference that field
        // holds at the time.
        switch (kind) {
            case 11:
                return FirstCodec.descriptor;
            case 12:
                return SecondCodec.descriptor;
            case 13:
                return ThirdCodec.descriptor;
            case 14:
                return FourthCodec.descriptor;
            default:
                return FifthCodec.descriptor;
        }
    }

}
