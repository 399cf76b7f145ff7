package com.s.fi;

public interface PublicKeyCertificate {
    byte[] getSerialNumber();

    byte[] getModulus();

    byte[] getRemainder();

    int getModulusLength();
}
