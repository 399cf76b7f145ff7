package com.stripe.cots.aidlservice;

import com.s.reflect.HiddenMemberException;

/**
 * A frame of the obfuscator's virtual machine, on which the services run their decoded opcode
 * programs: operands go in, results come out. The machine's operations belong to the obfuscator's
 * runtime, which this build does not hold, so each one fails with {@link HiddenMemberException}.
 */
class VmFrame {
    int intOperand;
    Object objectOperand;
    int intResult;
    long longResult;
    Object objectResult;
    /** The receiver and arguments of the method whose program runs on this frame. */
    final Object[] arguments;

    VmFrame(Object... arguments) {
        this.arguments = arguments;
    }

    int execute(int opcode) {
        throw new HiddenMemberException(opcode);
    }
}
