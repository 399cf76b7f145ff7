package com.stripe.core.aidlrpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Tap to Pay service's binder interface, in the shape the AIDL tool gives: one raw-message call
 * that carries a request name and an encoded request, and answers with the encoded response.
 */
public interface AidlRpc extends IInterface {
    String DESCRIPTOR = "com.stripe.core.aidlrpc.AidlRpc";

    byte[] rawMessage(String requestName, byte[] request) throws RemoteException;

    abstract class Stub extends Binder implements AidlRpc {
        static final int TRANSACTION_rawMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlRpc asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof AidlRpc) {
                return (AidlRpc) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_rawMessage) {
                data.enforceInterface(DESCRIPTOR);
                byte[] result = rawMessage(data.readString(), data.createByteArray());
                reply.writeNoException();
                reply.writeByteArray(result);
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements AidlRpc {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public byte[] rawMessage(String requestName, byte[] request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(requestName);
                    data.writeByteArray(request);
                    remote.transact(TRANSACTION_rawMessage, data, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
