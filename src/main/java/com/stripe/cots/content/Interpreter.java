/*
 * Keeps five parallel 13-slot arrays (int, long, float, double, Object) indexed by one shared top,
 * plus a read cursor pointer. execute dispatches on an opcode, pushing or popping through top and
 * moving values between the public fields and the arrays. Constructors place their arguments in
 * object slots 5 to 10, which opcode 7 can later copy onto the stack. Callers set fields such as
 * offset, sdkValue and asValue before the opcode that consumes them, and read result, saasValue or
 * connectValue afterwards.
 */
package com.stripe.cots.content;

/**
 * Small stack machine: each call to {@link #execute} runs one opcode against the typed stacks.
 */
public class Interpreter {
  public Object saasValue;
  public Object sdkValue;
  public int result;
  public long connectValue;
  public long asValue;
  public int offset;
  public float billingValue;
  public double stripeValue;
  public float terminalValue;
  public double youValue;
  /**
   * Any index past 12 throws ArrayIndexOutOfBoundsException; because top is shared, a push onto
   * one array leaves the same slot unused in the others.
   */
  private final int[] intStack = new int[13];
  private final long[] longStack = new long[13];
  private final float[] floatStack = new float[13];
  private final double[] doubleStack = new double[13];
  private final Object[] objectStack = new Object[13];
  private int top;
  private int pointer;

  public Interpreter(Object string, Object schema) {
    objectStack[5] = string;
    objectStack[6] = schema;
    top = 0;
    // Opcodes 3, 9 and 13 read through pointer, so they would index -1 and throw if opcode 2 has
    // not set it first.
    pointer = -1;
  }

  public Interpreter(Object string, Object schema, Object tabs) {
    objectStack[5] = string;
    objectStack[6] = schema;
    objectStack[7] = tabs;
    top = 0;
    pointer = -1;
  }

  public Interpreter(Object string, Object schema, Object tabs, Object indent) {
    objectStack[5] = string;
    objectStack[6] = schema;
    objectStack[7] = tabs;
    objectStack[8] = indent;
    top = 0;
    pointer = -1;
  }

  public Interpreter(Object string) {
    objectStack[5] = string;
    top = 0;
    pointer = -1;
  }

  public Interpreter(Object string, Object schema, Object tabs, Object indent,
      Object max_blank) {
    objectStack[5] = string;
    objectStack[6] = schema;
    objectStack[7] = tabs;
    objectStack[8] = indent;
    objectStack[9] = max_blank;
    top = 0;
    pointer = -1;
  }

  public Interpreter(Object string, Object schema, Object tabs, Object indent,
      Object max_blank, Object null_origin) {
    objectStack[5] = string;
    objectStack[6] = schema;
    objectStack[7] = tabs;
    objectStack[8] = indent;
    objectStack[9] = max_blank;
    objectStack[10] = null_origin;
    top = 0;
    pointer = -1;
  }

  public int execute(int at) {
    switch (at) {
      case 1: {
        objectStack[top++] = sdkValue;
        return 0;
      }
      // Drops offset entries and puts the read cursor at the new top: top 6 with offset 2 leaves
      // both top and pointer at 4, so later reads take slots 4, 5 and upward.
      case 2: {
        top -= offset;
        pointer = top;
        return 0;
      }
      case 3: {
        // Reads the slot at pointer, advances pointer, then clears the slot that was read.
        int index = pointer++;
        saasValue = objectStack[index];
        objectStack[index] = null;
        return 0;
      }
      case 13: {
        result = intStack[pointer++];
        return 0;
      }
      case 4: {
        longStack[top++] = asValue;
        return 0;
      }
      case 30: {
        intStack[top++] = 2;
        intStack[top++] = 2;
        return 0;
      }
      case 9: {
        connectValue = longStack[pointer++];
        return 0;
      }
      case 23: {
        // Logical not: pops an int and sets result to 1 if it was 0, otherwise 0; opcode 28 sets
        // the opposite.
        boolean bool = intStack[--top] == 0;
        result = bool ? 1 : 0;
        return 0;
      }
      case 11: {
        longStack[6] = longStack[--top];
        return 0;
      }
      case 26: {
        intStack[top++] = 2;
        return 0;
      }
      case 32: {
        intStack[top++] = 31;
        return 0;
      }
      case 14: {
        intStack[top++] = offset;
        return 0;
      }
      // Uses the slot at top as scratch for 8, shifts the top value right by 8, then pops it and
      // adds it to the value below: [5, 768] becomes [8].
      case 33: {
        intStack[top] = 8;
        intStack[top - 1] = intStack[top - 1] >> intStack[top];
        int n = --top;
        intStack[top - 1] = intStack[top - 1] + intStack[n];
        return 0;
      }
      case 16: {
        intStack[top++] = 1;
        return 0;
      }
      case 12: {
        intStack[top++] = 0;
        return 0;
      }
      // Replaces the second value with its remainder modulo the top, then lowers top by two and
      // nulls that object slot; a zero divisor throws ArithmeticException.
      case 31: {
        intStack[top - 2] = intStack[top - 2] % intStack[top - 1];
        --top;
        objectStack[--top] = null;
        return 0;
      }
      case 7: {
        objectStack[top++] = objectStack[5];
        return 0;
      }
      // Writes 2 at top and top+1, advances top, then sets the old top slot to 2 % 2, so the net
      // effect is pushing 0.
      case 17: {
        intStack[top] = 2;
        intStack[top + 1] = 2;
        ++top;
        intStack[top - 1] = intStack[top - 1] % intStack[top];
        return 0;
      }
      case 10: {
        longStack[top++] = longStack[11];
        return 0;
      }
      // Adds 101 to the top int in place, then breaks to the shared return 0 at the end, as opcode
      // 19 does.
      case 20: {
        intStack[top] = 101;
        intStack[top - 1] = intStack[top - 1] + intStack[top];
        break;
      }
      case 15: {
        longStack[top++] = longStack[6];
        return 0;
      }
      case 21: {
        int n = top++;
        intStack[n] = intStack[n - 1];
        return 0;
      }
      case 18: {
        result = intStack[top - 1];
        return 0;
      }
      case 27: {
        intStack[top - 2] = intStack[top - 2] % intStack[--top];
        return 0;
      }
      // Copies the top object into slot 9; the temporary null write is undone, so the stack and
      // top end unchanged.
      case 5: {
        int current = top;
        int index = current - 1;
        Object object = objectStack[index];
        objectStack[index] = null;
        objectStack[9] = object;
        top = current;
        objectStack[index] = object;
        return 0;
      }
      // Increments the top int and then duplicates it: [4] becomes [5, 5].
      case 25: {
        intStack[top] = 1;
        intStack[top - 1] = intStack[top - 1] + intStack[top];
        int n = top++;
        intStack[n] = intStack[n - 1];
        return 0;
      }
      case 6: {
        int index = --top;
        longStack[11] = longStack[index];
        return 0;
      }
      case 22: {
        // Java % keeps the sign of the dividend, so -130 becomes -2 rather than 126.
        intStack[top] = 128;
        intStack[top - 1] = intStack[top - 1] % intStack[top];
        return 0;
      }
      case 19: {
        break;
      }
      case 24: {
        intStack[top] = 2;
        intStack[top - 1] = intStack[top - 1] % intStack[top];
        return 0;
      }
      case 28: {
        boolean bool = intStack[--top] != 0;
        result = bool ? 1 : 0;
        return 0;
      }
      case 29: {
        int index = top - 1;
        Object t = objectStack[index];
        objectStack[index] = null;
        saasValue = t;
        return 0;
      }
      case 8: {
        objectStack[--top] = null;
        return 0;
      }
      // Unknown opcodes return their own value and handled ones return 0, so a nonzero return
      // marks an unhandled code.
      default: {
        return at;
      }
    }
    return 0;
  }
}
