/*
 * Interprets single integer opcodes for SimulatedTtpService, keeping typed stacks that share one
 * stack pointer along with result fields the caller writes and reads between calls. The caller
 * sets popCount or pending before an opcode that consumes them and reads target or flag
 * afterwards. Opcode 3 must run before opcodes 4 and 27, which read upward from pc.
 */
package com.stripe.cots.aidlservice.simulated;

/**
 * Small stack machine driven by {@link #execute(int)}. Codes it does not handle are returned to
 * the caller unchanged.
 */
public class StackMachine {
    public float floatResult;
    public long longResult;
    /**
     * Number of entries opcode 3 drops; opcode 11 also pushes it as an int.
     */
    public int popCount;
    public long secondLongResult;
    public int flag;
    public float secondFloatResult;
    public double doubleResult;
    /**
     * Value set by the caller and pushed onto the object stack by opcode 1.
     */
    public Object pending;
    public double secondDoubleResult;
    /**
     * Where opcodes 4 and 10 deliver an object for the caller to read.
     */
    public Object target;
    /**
     * The five arrays are parallel and all indexed by sp; with eleven slots each, object slots 8,
     * 9 and 10 hold the owner, the continuation and the copy made by opcode 5.
     */
    private final int[] intStack;
    private final long[] longStack;
    private final float[] floatStack;
    private final double[] doubleStack;
    private final Object[] objectStack;

    private int sp;
    /**
     * Read cursor set by opcode 3 and advanced by opcodes 4 and 27; it is -1 until opcode 3 runs.
     */
    private int pc;

    public StackMachine(Object ctx, Object cont) {
        intStack = new int[11];
        longStack = new long[11];
        floatStack = new float[11];
        doubleStack = new double[11];
        objectStack = new Object[11];
        objectStack[8] = ctx;
        objectStack[9] = cont;
        sp = 0;
        pc = -1;
    }

    public int execute(int op) {
        switch (op) {
            case 0x01: objectStack[sp++] = pending; break; // push pending result
            case 0x02: objectStack[sp++] = objectStack[8]; break; // push owner object
            // Example: with sp 5 and popCount 2, sp and pc both become 3, so two takes return
            // slots 3 and then 4.
            case 0x03: pc = sp -= popCount; break; // drop popCount entries, read them from pc
            case 0x04: target = objectStack[pc++]; objectStack[pc - 1] = null; break; // take next operand
            case 0x05: { Object top = objectStack[sp - 1]; objectStack[sp - 1] = null; objectStack[10] = top; objectStack[sp - 1] = top; break; } // copy top to slot 10
            case 0x06: intStack[sp++] = 2; break; // push 2
            case 0x07: sp--; intStack[sp - 1] = intStack[sp - 1] % intStack[sp]; break; // irem
            case 0x08: objectStack[--sp] = null; break; // pop
            case 0x09: break; // nop
            // Unlike opcode 8, this clears the slot but leaves sp unchanged.
            case 0x0A: { Object top = objectStack[sp - 1]; objectStack[sp - 1] = null; target = top; break; } // take top
            case 0x0B: intStack[sp++] = popCount; break; // push popCount
            // Pushes three ints: 79, a copy of the previous top, and 79 again.
            case 0x0C: { int top = sp; intStack[top] = 79; sp = top + 3; intStack[top + 2] = intStack[top]; intStack[top + 1] = intStack[top - 1]; break; }
            case 0x0D: { int top = sp; sp = top + 2; intStack[top + 1] = intStack[top - 1]; intStack[top] = intStack[top - 2]; break; } // dup2
            case 0x0E: intStack[sp++] = -1; break; // push -1
            case 0x0F: { int top = sp; intStack[top - 2] = intStack[top - 1] ^ intStack[top - 2]; intStack[top - 3] = intStack[top - 2] ^ intStack[top - 3]; sp = top - 3; objectStack[sp] = null; break; }
            case 0x10: { int top = sp; intStack[top - 2] = intStack[top - 2] & intStack[top - 1]; int moved = intStack[top - 1] = intStack[top - 2]; intStack[top - 2] = intStack[top - 3]; intStack[top - 3] = intStack[top - 4]; intStack[top - 4] = moved; break; }
            case 0x11: { int top = sp; objectStack[top - 1] = null; intStack[top] = intStack[top - 2]; intStack[top - 1] = intStack[top - 3]; intStack[top - 1] = intStack[top] ^ intStack[top - 1]; break; }
            case 0x12: { int top = sp; int moved = intStack[top] = intStack[top - 1]; intStack[top - 1] = intStack[top - 2]; intStack[top - 2] = intStack[top - 3]; intStack[top - 3] = moved; objectStack[top] = null; break; }
            case 0x13: { int top = sp; intStack[top - 2] = intStack[top - 1] & intStack[top - 2]; sp = top - 2; intStack[top - 3] = intStack[top - 2] | intStack[top - 3]; intStack[top - 3] = -intStack[top - 3]; break; }
            case 0x14: { int top = sp; intStack[top - 1] = -intStack[top - 1]; intStack[top - 2] = intStack[top - 2] | intStack[top - 1]; intStack[top - 1] = 1; break; }
            case 0x15: sp--; intStack[sp - 1] = intStack[sp - 1] << intStack[sp]; break; // ishl
            case 0x16: { int top = sp; sp = top + 1; int moved = intStack[top] = intStack[top - 1]; intStack[top - 1] = intStack[top - 2]; intStack[top - 2] = intStack[top - 3]; intStack[top - 3] = moved; break; } // dup_x2
            case 0x17: sp--; objectStack[sp] = null; intStack[sp - 1] = -intStack[sp - 1]; break; // ineg after pop
            case 0x18: sp--; intStack[sp - 1] = intStack[sp - 1] ^ intStack[sp]; break; // ixor
            case 0x19: sp--; intStack[sp - 1] = intStack[sp - 1] - intStack[sp]; break; // isub
            // Pushes the top modulo 128 as a new entry; Java's remainder keeps the dividend's
            // sign, so 300 gives 44 and -5 gives -5.
            case 0x1A: { int top = sp; intStack[top] = intStack[top - 1]; intStack[top + 1] = 128; sp = top + 1; intStack[top] %= intStack[top + 1]; break; }
            case 0x1B: flag = intStack[pc++]; break; // read flag from operands
            // Any nonzero int becomes 1, so flag only ever holds 0 or 1 after this opcode.
            case 0x1C: flag = intStack[--sp] == 0 ? 0 : 1; break; // pop flag
            default: return op;
        }
        return 0;
    }
}
