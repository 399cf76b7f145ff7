/*
 * Runs a small interpreted program to build the message handler object. createMessageHandler
 * decodes text from the static table with decodeString and breaks it by reflection into parts,
 * which become integer opcodes. It feeds those opcodes one at a time to a StackMachine seeded with
 * this service and the continuation. Codes the machine hands back negative are handled here as
 * jumps, conditional branches, flag transfers, or reflective calls whose results are pushed back
 * onto the machine's object stack. decodeTable must be filled by the static initializer before any
 * decoding. Failures are unwrapped one level and rethrown without checked-exception wrapping.
 */
package com.stripe.cots.aidlservice.simulated;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.s.reflect.MethodCache;
import com.stripe.cots.aidlservice.AbstractTtpService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

public final class SimulatedTtpService extends AbstractTtpService {
    /**
     * Difference table read by decodeString; it is filled once by initDecodeTable from the static
     * initializer, and every decode in createMessageHandler reads it, so its contents fully
     * determine the decoded program, class names and method names.
     */
    private static byte[] decodeTable;

    // Rebuilds a hidden string from the difference table, writing it to out[0].
    private static void decodeString(int start, byte lastIndex, int offset, Object[] out) {
        byte[] table = decodeTable;
        // The first character is start + 44, and each later one is derived from the character
        // before it, so changing one table entry shifts every character that follows it.
        int value = start + 44;
        // Offset picks where the differences begin: position is raised before it is used, so
        // offset 160 starts at 3, the second character reads table[4], the third table[5], and so
        // on.
        int position = 163 - offset;
        // lastIndex is the index of the last character, not the length, so the result has
        // lastIndex + 1 characters and the loop stops right after writing that index.
        byte[] chars = new byte[lastIndex + 1];
        int index = -1;
        if (table == null) {
            value = value + -position + 2;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            chars[index] = (byte) value;
            if (index == lastIndex) {
                // The byte constructor with high byte 0 turns each byte into the char of its
                // unsigned value, so every character lies in 0 to 255 and the running arithmetic
                // effectively wraps modulo 256.
                out[0] = new String(chars, 0);
                return;
            }
            // Next character = current - table[position] + 2, kept as an int and truncated only
            // when stored; for example a current value of 100 with a table entry of 7 gives 95.
            value = value + -table[position] + 2;
        }
    }
    private static int unusedCode;
    /**
     * Written from machine.flag whenever the program hands back -12, so it holds the last flag the
     * program chose to export.
     */
    private static int sdkFlag;
    /**
     * Used as popCount when the program hands back -11, so opcode 11 then pushes this value,
     * initially 1, onto the machine's int stack.
     */
    private static int buildFlag;

    static {
        // Must run before any decodeString call, since decoding reads the table without filling
        // it.
        initDecodeTable();
        sdkFlag = 0;
        buildFlag = 1;
    }

    static void initDecodeTable() {
        decodeTable = new byte[]{18, 102, 73, -44, -2, 7, 1, -3, 8, -4, 8, 1, -4, 9, 1, -5, 10, 1, -6, 11, 1, -7, 12, -7, 11, 1, -8, 13, 1, -9, 14, -8, 12, -8, 12, -9, 13, -10, 14, 1, -10, 15, -11, 15, 1, -2, 3, 6, 1, -2, 2, 7, -3, 1, 8, -3, 0, 9, -3, -1, 10, -3, -2, 11, -3, -3, 12, -3, -4, 13, -3, -5, 14, -3, -6, 15, -3, 0, 9, -4, 4, 6, -4, 3, 7, -4, 2, 8, -4, 1, 9, -4, 0, 10, -4, -1, 11, -4, -2, 12, 1, -2, 1, 8, -8, 12, -9, 13, 1, -2, 0, 9, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -2, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18};
        unusedCode = 114;
    }

    // Decodes the opcode list, then runs it; negative codes handed back by the machine are handled here.
    @Override
    public Object createMessageHandler(Continuation<? super Object> continuation) {
        // Everything below sits in one try so that any Throwable, checked or not, leaves through
        // rethrowUnchecked.
        try {
            // The machine starts with this service and the continuation in its fixed object slots
            // 8 and 9, where opcode 2 can push the service for the reflective cases below.
            StackMachine machine = new StackMachine(this, continuation);
            byte[] table = decodeTable;
            byte textSeed = (byte) table[6];
            Object[] textOut = new Object[1];
            // Decodes the program text; its last index comes from a table entry OR'ed with a
            // constant, so the table also decides how much text is produced.
            decodeString(textSeed, (byte) (textSeed | 0x76), (short) 160, textOut);
            String programText = (String) textOut[0];
            byte argumentSeed = (byte) table[56];
            byte argumentLength = (byte) argumentSeed;
            Object[] argumentOut = new Object[1];
            // This second decoded string is the single argument later passed to the reflective
            // method that breaks the program text into parts.
            decodeString(argumentSeed, argumentLength, (short) (argumentLength | 0x29), argumentOut);
            String textArgument = (String) argumentOut[0];
            Throwable thrown;
            decode: {
                byte classSeed;
                short classOffset;
                Object[] parts;
                try {
                    Object[] textArgs = {textArgument};
                    classSeed = (byte) 62;
                    byte classLength = (byte) table[41];
                    classOffset = (short) 41;
                    Object[] classNameOut = new Object[1];
                    // classSeed and classOffset are kept in the outer scope because the same pair
                    // decodes the parameter type here and again for every part inside the
                    // conversion loop.
                    decodeString(classSeed, classLength, classOffset, classNameOut);
                    Class<?> textClass = Class.forName((String) classNameOut[0]);
                    byte methodLength = (byte) table[80];
                    Object[] methodNameOut = new Object[1];
                    decodeString((byte) 71, methodLength, (short) 26, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterLength = (byte) table[41];
                    Object[] parameterNameOut = new Object[1];
                    decodeString(classSeed, parameterLength, classOffset, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    // The decoded method is invoked on the program text itself with one argument
                    // and must return an Object[]; any failure is stored in thrown and jumps
                    // straight to the rethrow after the block.
                    parts = (Object[]) textClass.getMethod(methodName, parameterTypes).invoke(programText, textArgs);
                } catch (Throwable error) {
                    thrown = error;
                    break decode;
                }
                // Parts map to opcodes in order, so array index i is program position i, which the
                // jump targets below refer to.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {part};
                            // Per part, a class and a static parse method are decoded and resolved
                            // again, the static call turns the part into a boxed value, and a
                            // no-argument instance call on that value yields the int opcode.
                            byte numberLength = (byte) (classSeed & 0x50);
                            short numberOffset = (short) (numberLength | 6);
                            Object[] numberClassOut = new Object[1];
                            decodeString(classSeed, numberLength, numberOffset, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte[] currentTable = decodeTable;
                            byte parseSeed = (byte) (currentTable[2] + 1);
                            byte parseLength = (byte) currentTable[47];
                            Object[] parseNameOut = new Object[1];
                            decodeString(parseSeed, parseLength, (short) parseLength, parseNameOut);
                            String parseName = (String) parseNameOut[0];
                            Class[] parseTypes = new Class[1];
                            byte parseTypeLength = (byte) currentTable[41];
                            Object[] parseTypeOut = new Object[1];
                            decodeString(classSeed, parseTypeLength, classOffset, parseTypeOut);
                            parseTypes[0] = Class.forName((String) parseTypeOut[0]);
                            Object boxed = numberClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            Object[] boxedClassOut = new Object[1];
                            decodeString(classSeed, numberLength, numberOffset, boxedClassOut);
                            Class<?> boxedClass = Class.forName((String) boxedClassOut[0]);
                            byte unboxLength = (byte) currentTable[5];
                            short unboxOffset = (short) currentTable[56];
                            Object[] unboxNameOut = new Object[1];
                            decodeString((byte) 61, unboxLength, unboxOffset, unboxNameOut);
                            // The unboxed result must be an Integer; any failure stops the
                            // conversion loop and reaches the shared rethrow.
                            opcode = (Integer) boxedClass.getMethod((String) unboxNameOut[0], null).invoke(boxed, null);
                        } catch (Throwable error) {
                            thrown = error;
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Interpreter loop over opcodes: the only normal exit is the -10 case, and
                    // running past the end raises ArrayIndexOutOfBoundsException, which leaves
                    // through the outer handler like other failures.
                    int position = 0;
                    while (true) {
                        // nextPosition is the fall-through target; jump cases assign position
                        // themselves and continue, skipping it.
                        int nextPosition = position + 1;
                        step: {
                            Throwable failure;
                            fail: {
                                Object result;
                                // execute returns 0 for codes the machine handled and hands back
                                // the rest, so zero and any value not listed fall to default and
                                // simply advance; for example a -9 sets position to 1 and restarts
                                // the loop there.
                                switch (machine.execute(opcodes[position])) {
                                    case -15:
                                        position = 15;
                                        continue;
                                    case -14:
                                        position = 40;
                                        continue;
                                    case -13:
                                        {
                                            // Opcode 28 pops an int into flag as 0 or 1; a zero
                                            // jumps to position 39, anything else falls through to
                                            // the next position.
                                            machine.execute(28);
                                            if (machine.flag == 0) {
                                                position = 39;
                                                continue;
                                            }
                                            break step;
                                        }
                                    case -12:
                                        {
                                            // Drops one entry and points pc at it, then opcode 27
                                            // reads that int slot into flag, which is copied to
                                            // sdkFlag.
                                            machine.popCount = 1;
                                            machine.execute(3);
                                            machine.execute(27);
                                            sdkFlag = machine.flag;
                                            break step;
                                        }
                                    case -11:
                                        {
                                            // With buildFlag at its initial 1, opcode 11 pushes 1
                                            // onto the int stack.
                                            machine.popCount = buildFlag;
                                            machine.execute(11);
                                            break step;
                                        }
                                    case -10:
                                        {
                                            // Opcode 10 moves the top object into target, and that
                                            // object becomes the method's return value.
                                            machine.execute(10);
                                            return machine.target;
                                        }
                                    case -9:
                                        position = 1;
                                        continue;
                                    case -8:
                                        position = 17;
                                        continue;
                                    case -7:
                                        {
                                            // Pops one operand into target to serve as the
                                            // receiver of a no-argument method.
                                            machine.popCount = 1;
                                            machine.execute(3);
                                            machine.execute(4);
                                            Object receiver = machine.target;
                                            Object value;
                                            try {
                                                // The member is looked up in MethodCache by key and
                                                // resolved only on a miss; either way it is used as
                                                // a Method and invoked on the receiver with no
                                                // arguments.
                                                Object member = MethodCache.getCached(515942323);
                                                if (member == null) {
                                                    // The arguments mix fixed numbers with framework
                                                    // calls on constant inputs and are passed exactly as
                                                    // computed, together with the name string and an
                                                    // empty parameter list.
                                                    member = MethodCache.resolveMember(Color.blue(0) + 53,
                                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                            18986 - Color.red(0), -1247752842, false, "Build",
                                                            new Class[0]);
                                                }
                                                value = ((Method) member).invoke(receiver, null);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break fail;
                                            }
                                            // The call's return value goes to pending and opcode 1
                                            // pushes it, so later opcodes can take it as an
                                            // operand.
                                            machine.pending = value;
                                            machine.execute(1);
                                            break step;
                                        }
                                    case -6:
                                        {
                                            // Same pattern as -7 with a different cache key and
                                            // resolution arguments: one operand is taken as
                                            // receiver and the no-argument result is pushed.
                                            machine.popCount = 1;
                                            machine.execute(3);
                                            machine.execute(4);
                                            Object receiver = machine.target;
                                            Object value;
                                            try {
                                                Object member = MethodCache.getCached(-276308545);
                                                if (member == null) {
                                                    // The timeout and CPU time matter only through their
                                                    // sign, each reduced to -1, 0 or 1 before being
                                                    // combined with a fixed number.
                                                    int keyPart = ImageFormat.getBitsPerPixel(0) + 61;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    member = MethodCache.resolveMember(keyPart,
                                                            (char) (44050 - (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                            + 18860, 1156036474, false, "Billing", new Class[0]);
                                                }
                                                value = ((Method) member).invoke(receiver, null);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break fail;
                                            }
                                            machine.pending = value;
                                            machine.execute(1);
                                            break step;
                                        }
                                    case -5:
                                        {
                                            // popCount 2 leaves pc at the lower of the two
                                            // entries, so the first take yields the receiver
                                            // pushed earlier and the second the argument pushed
                                            // after it.
                                            machine.popCount = 2;
                                            machine.execute(3);
                                            machine.execute(4);
                                            Object receiver = machine.target;
                                            machine.execute(4);
                                            Object argument = machine.target;
                                            try {
                                                Object[] args = {argument};
                                                Object member = MethodCache.getCached(1565362418);
                                                if (member == null) {
                                                    // On a miss, the single parameter type is itself
                                                    // resolved through MethodCache.resolveClass before
                                                    // the method lookup.
                                                    member = MethodCache.resolveMember(108 - AndroidCharacter.getMirror('0'),
                                                            (char) (44049 - Drawable.resolveOpacity(0, 0)),
                                                            18861 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                            -164765129, false, "Billing",
                                                            new Class[]{(Class) MethodCache.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                                            >> 16) + 16, (char) KeyEvent.keyCodeFromString(""),
                                                            23533 - Color.argb(0, 0, 0, 0))});
                                                }
                                                // break leaves the switch with result set, joining
                                                // the shared push of the result after the switch.
                                                result = ((Method) member).invoke(receiver, args);
                                                break;
                                            } catch (Throwable error) {
                                                failure = error;
                                                break fail;
                                            }
                                        }
                                    case -4:
                                        {
                                            // Takes an Application operand and passes it to a
                                            // constructor resolved for one Application parameter;
                                            // the new instance becomes the result.
                                            machine.popCount = 1;
                                            machine.execute(3);
                                            machine.execute(4);
                                            Application application = (Application) machine.target;
                                            try {
                                                Object[] args = {application};
                                                Object member = MethodCache.getCached(-979105234);
                                                if (member == null) {
                                                    member = MethodCache.resolveMember(16 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                            (char) KeyEvent.getDeadChar(0, 0),
                                                            23533 - (android.os.Process.myPid() >> 22), 1858363627,
                                                            false, null, new Class[]{Application.class});
                                                }
                                                result = ((Constructor) member).newInstance(args);
                                                break;
                                            } catch (Throwable error) {
                                                failure = error;
                                                break fail;
                                            }
                                        }
                                    case -3:
                                        {
                                            machine.popCount = 1;
                                            machine.execute(3);
                                            machine.execute(4);
                                            // The operand must be a SimulatedTtpService, such as
                                            // the owner pushed by opcode 2; otherwise the
                                            // ClassCastException propagates to the outer handler.
                                            result = ((SimulatedTtpService) machine.target).getApplication();
                                            break;
                                        }
                                    case -2:
                                        try {
                                            // Static no-argument method invoked with a null
                                            // receiver, so no operand is consumed before its
                                            // result is pushed.
                                            Object member = MethodCache.getCached(1978247870);
                                            if (member == null) {
                                                member = MethodCache.resolveMember((byte) KeyEvent.getModifierMetaStateMask() + 52,
                                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 24772),
                                                        18809 - TextUtils.indexOf("", '0'), -561397637, false,
                                                        "Dashboard", new Class[0]);
                                            }
                                            result = ((Method) member).invoke(null, null);
                                            break;
                                        } catch (Throwable error) {
                                            failure = error;
                                            break fail;
                                        }
                                    case -1:
                                        position = 10;
                                        continue;
                                    default:
                                        break step;
                                }
                                // Shared tail for -5, -4, -3 and -2: the value lands in pending
                                // and opcode 1 pushes it onto the object stack.
                                machine.pending = result;
                                machine.execute(1);
                                break step;
                            }
                            // Reflection wraps exceptions from the invoked code in
                            // InvocationTargetException, so throwing the cause surfaces the
                            // original exception; a failure without a cause is thrown as is.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        position = nextPosition;
                    }
                }
            }
            // Same unwrapping for failures while decoding the program or converting its parts.
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; writing throw in front of it satisfies the compiler
            // that this path always exits.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged even when
     * it is a checked exception the caller does not declare.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
