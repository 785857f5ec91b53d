package app.locale;

import app.callbacks.VoidCallback;
import app.codecs.FifthCodec;
import app.codecs.FirstCodec;
import app.codecs.FourthCodec;
import app.codecs.SecondCodec;
import app.codecs.ThirdCodec;
import app.collections.CollectionUtil;
import app.descriptors.Descriptor;
import app.functions.AbstractLambda;
import app.logging.Logger;
import app.logging.LoggerProvider;
import app.loghelpers.CallerSecurityManager;
import app.loghelpers.LogUtil;
import app.support.ValueHolder;
import app.util.CapacityUtil;
import app.util.InstanceFactory;

import io.ktor.utils.io.r_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One class for many zero-argument factories; kind picks what invoke builds. Kinds 1-3 go through
 * newList, 11 and above through codecDescriptor.
 */
public final class ValueFactory extends AbstractLambda implements VoidCallback {
    public final int kind;

    public static final ValueFactory channelFactory = new ValueFactory(7);
    
    public static final ValueFactory firstCodecFactory = new ValueFactory(11);
    public static final ValueFactory fourthCodecFactory = new ValueFactory(14);
    
    public static final ValueFactory listFactory = new ValueFactory(4);
    public static final ValueFactory localeFactoryOne = new ValueFactory(1);
    public static final ValueFactory localeFactoryTwo = new ValueFactory(2);
    public static final ValueFactory loggerFactory = new ValueFactory(8);
    public static final ValueFactory mapFactory = new ValueFactory(3);
    public static final ValueFactory parserFactory = new ValueFactory(9);
    public static final ValueFactory rtlLanguages = new ValueFactory(0);
    public static final ValueFactory secondCodecFactory = new ValueFactory(12);
    public static final ValueFactory secondListFactory = new ValueFactory(5);
    public static final ValueFactory thirdCodecFactory = new ValueFactory(13);
    public static final ValueFactory thirdListFactory = new ValueFactory(6);

    public static final ValueFactory fifthCodecFactory = new ValueFactory(15);

    public ValueFactory(int i) {
        super(0);
        this.kind = i;

    }

    @Override
    public final Object invoke() {
        // Stays null unless the caller lookup in kind 9 succeeds; null skips the mismatch report.
        Class callerClass = null;
        int opcode = this.kind;
        switch (opcode) {
            case 0:
                {
                    // Both the old and new codes ("he"/"iw", "yi"/"ji") are listed, so a match
                    // works whichever form Locale.getLanguage returns.
                    String[] codes = {"ar", "dv", "fa", "ha", "he", "iw", "ji", "ps", "sd", "ug", "ur", "yi"};
                    // Initial capacity comes from the 12 entries added below; change both together
                    // if the list changes.
                    HashSet set = new HashSet<>(CapacityUtil.mapCapacity(12));
                    CollectionUtil.addAll(set, codes);
                    return set;
                }
            case 1:
                return newList();
            case 2:
                return newList();
            case 3:
                return newList();
            case 4:
                return InstanceFactory.create();
            case 5:
                return new LinkedHashMap<>();
            case 6:
                {
                    ArrayList list;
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
                    r_2 r_2Var = new r_2(false, io.ktor.utils.io.internal.f.c, 8);
                    r_2Var.i(null);
                    return r_2Var;
                }
            case 9:
                {
                    int state = LoggerProvider.state;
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
                            callerClass = clsArr[callerIndex];
                        }
                        // Reports only when the found caller is neither the logger's class nor a
                        // supertype of it.
                        if (callerClass != null && !callerClass.isAssignableFrom(io.ktor.utils.io.jvm.javaio.c.class)) {
                            LogUtil.report(String.format("Detected logger name mismatch. Given name: \"%s\"; computed name: \"%s\".", logger_.getName(), callerClass.getName()));
                            LogUtil.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
                        }
                    }
                    // The logger is returned whether or not a mismatch was reported.
                    return logger_;
                }
            case 10:
                return new ValueHolder();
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

    public final List newList() {
        switch (kind) {
            case 1:
                return new ArrayList<>();
            case 2:
                return new ArrayList<>();
            default:
                return new ArrayList<>();
        }
    }

}
